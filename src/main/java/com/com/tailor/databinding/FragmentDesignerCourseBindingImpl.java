/*
 * Concrete binding for the designer course layout. mapBindings fills a fifteen-slot array from the
 * inflated tree, and the private constructor turns it into fields. Slot 0 is the root refresh
 * layout, and slot 1 is a LinearLayout kept only privately. Slots 2 to 5 are wrapped as
 * PlaceholderItemsBinding instances, and slots 6 to 14 are the named views listed in
 * sViewsWithIds. The dirty-flag cycle matches the other bindings: invalidateAll marks work, and
 * executeBindings clears it without touching any view.
 */
package com.com.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.com.tailor.R;

@SuppressWarnings("ALL")
public class FragmentDesignerCourseBindingImpl extends FragmentDesignerCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Named views start at slot 6 because slots 0 to 5 are taken by the root, mboundView1 and
        // the four placeholder views. For example, tvMsg goes to slot 14.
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

    public FragmentDesignerCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the slot count: one root, one private LinearLayout, four placeholders and
        // nine named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDesignerCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name order. So animationView comes from slot 10,
        // and refreshLayout, the root, comes from slot 0.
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
        // Each placeholder slot is bound only when mapBindings found a view for it. An empty slot
        // leaves the field null, which is why these four fields are nullable.
        this.mboundView11 = bindings[2] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[5]) : null;
        // refreshLayout is the root, so its tag is cleared here before setRootTag records this
        // binding on the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the id that routes to setPaidCourseFragment is accepted; other ids return false.
        if (10 == variableId) {
            setPaidCourseFragment((com.com.tailor.fragment.course.DesignerCourseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaidCourseFragment(@Nullable com.com.tailor.fragment.course.DesignerCourseFragment PaidCourseFragment) {
        this.mPaidCourseFragment = PaidCourseFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
