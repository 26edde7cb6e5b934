/*
 * Concrete binding for fragment_beginner_course, built on a 15-slot bindings array filled by
 * mapBindings. The private constructor passes ten named views to the parent, keeps the id-less
 * LinearLayout and up to four placeholder bindings, and clears their tags. mDirtyFlags, guarded by
 * the instance lock, links invalidateAll, hasPendingBindings and executeBindings: the first sets
 * it, the second reads it and the third zeroes it. No view content is assigned during a rebind.
 */
package com.com.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.com.tailor.R;

@SuppressWarnings("ALL")
public class FragmentBeginnerCourseBindingImpl extends FragmentBeginnerCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 14 belong to views with ids. Slots 0 to 5 come from tags: the root, a
        // LinearLayout and four placeholder views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout1, 6);
        sViewsWithIds.put(R.id.mShimmerViewContainer, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.relativeLayoutCongratulation, 9);
        sViewsWithIds.put(R.id.animationView, 10);
        sViewsWithIds.put(R.id.tvMessage, 11);
        sViewsWithIds.put(R.id.tvSubjectName, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.tvMsg, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderItemsBinding mboundView11;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderItemsBinding mboundView12;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderItemsBinding mboundView13;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderItemsBinding mboundView14;

    public FragmentBeginnerCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, since the highest mapped slot is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBeginnerCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // linearLayout takes slot 13 and linearLayout1 takes slot 6, so parameter order differs
        // from slot order. Slot 0, the root, is the SwipeRefreshLayout exposed as refreshLayout.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each of slots 2 to 5 may be missing from the tree, in which case its placeholder binding
        // stays null instead of binding a null view.
        this.mboundView11 = bindings[2] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[5]) : null;
        // Clears the binding tag left on the root and on slot 1 once their views have been
        // captured.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the single flag 0x2 in place of the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 maps to setPaidCourseFragment; every other id reports false without
        // changing anything.
        if (10 == variableId) {
            setPaidCourseFragment((com.com.tailor.fragment.course.BeginnerCourseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaidCourseFragment(@Nullable com.com.tailor.fragment.course.BeginnerCourseFragment PaidCourseFragment) {
        // Only assigns the field; nothing is marked dirty, so no rebind is requested by this call.
        this.mPaidCourseFragment = PaidCourseFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind; none are tracked,
        // because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a rebind is clearing the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
