/*
 * Concrete binding for the category videos layout. mapBindings collects the layout's views into
 * sixteen slots, the named views go up to ActivityCategoryVideosBinding, and up to seven
 * placeholder item sub-layouts each get their own binding. Pending work lives in a dirty-flag
 * field that invalidateAll sets, executeBindings clears and hasPendingBindings tests. The layout
 * has no binding expressions or observed fields, so a rebind does nothing beyond clearing that
 * field.
 */
package com.com.tailor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;

public class ActivityCategoryVideosBindingImpl extends ActivityCategoryVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Named views take slots 9 to 15. They come after the root at 0, the LinearLayout at 1 and
        // the seven placeholder slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.imgBack, 11);
        sViewsWithIds.put(R.id.tvMainTitle, 12);
        sViewsWithIds.put(R.id.mShimmerViewContainer, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        // recyclerView takes slot 15, the highest index, so mapBindings must produce at least 16
        // entries.
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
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
    @Nullable
    private final com.com.tailor.databinding.PlaceholderItemsBinding mboundView15;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderItemsBinding mboundView16;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderItemsBinding mboundView17;

    public ActivityCategoryVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 sets the length of the bindings array, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are out of sequence: slot 15
        // for recyclerView comes before slot 14 for refreshLayout. The 0 tells the base that no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and its first LinearLayout once mapping has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 through 8 may be null. A present slot is wrapped with
        // PlaceholderItemsBinding.bind, and an absent one leaves its field null.
        this.mboundView11 = bindings[2] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView17 = bindings[8] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[8]) : null;
        setRootTag(root);
        // The first invalidation replaces the flag field's all-ones initial value with 0x2 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only bit 0x2 remains set when the rebind is
                // requested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Once executeBindings has cleared the flags, this
            // returns false until the next invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the generated id of the viewCategoryLayout variable
        if (20 == variableId) {
            // The cast is unchecked, so a value of another type passed under this id throws
            // ClassCastException.
            setViewCategoryLayout((com.com.tailor.activity.CategoryVideosActivity) variable);
        }
        else {
            // Other ids return false, which tells the caller the variable was not recognized.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCategoryLayout(@Nullable com.com.tailor.activity.CategoryVideosActivity ViewCategoryLayout) {
        // Only records the activity. It sets no flag and requests no rebind.
        this.mViewCategoryLayout = ViewCategoryLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as dirtying the
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing bindings only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
