/*
 * Concrete binding for fragment_advance_course. It collects the layout's views into an array,
 * passes the named ones to the parent constructor and keeps the rest privately. The state its
 * methods share is mDirtyFlags, guarded by synchronizing on the instance: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. A rebind
 * writes nothing to the views, and setting the fragment variable only stores it, so this cycle
 * never changes what is shown.
 */
package com.com.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.com.tailor.R;

@SuppressWarnings("ALL")
public class FragmentAdvanceCourseBindingImpl extends FragmentAdvanceCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 5 are not listed:
        // mapBindings fills them from view tags, which the constructor later clears with
        // setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mShimmerViewContainer, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.animation_view, 8);
        sViewsWithIds.put(R.id.relativeLayoutCongratulation, 9);
        sViewsWithIds.put(R.id.animationView, 10);
        sViewsWithIds.put(R.id.tvMessage, 11);
        sViewsWithIds.put(R.id.tvSubjectName, 12);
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

    public FragmentAdvanceCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the highest slot used, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAdvanceCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order. animationView gets slot 8, the view with id
        // animation_view, while animationView1 gets slot 10, the view with id animationView. Slot
        // 0 is the root, the SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 5 are null when the tree lacks that view, so each placeholder binding is
        // created only for a view that was found.
        this.mboundView11 = bindings[2] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[5]) : null;
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the requested rebind runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only bit 0x2; executeBindings resets it
                // to 0.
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
        // Only variable id 10 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (10 == variableId) {
            setPaidCourseFragment((com.com.tailor.fragment.course.AdvanceCourseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaidCourseFragment(@Nullable com.com.tailor.fragment.course.AdvanceCourseFragment PaidCourseFragment) {
        // Stores the reference without touching mDirtyFlags or notifying observers, so no rebind
        // follows from this call.
        this.mPaidCourseFragment = PaidCourseFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. After it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
