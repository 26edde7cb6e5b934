/*
 * Concrete binding for the bookmark layout. It maps the layout's views into a fixed array of
 * slots, hands the named views up to ActivityBookmarkBinding, and wraps up to six placeholder item
 * sub-layouts in their own bindings. A dirty-flag field records pending work: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero. No binding expressions are evaluated and no fields are observed, so a rebind only
 * resets the flags.
 */
package com.com.tailor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;

public class ActivityBookmarkBindingImpl extends ActivityBookmarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.animation_view goes to slot 14 and becomes the first view passed to the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.tvMainTitle, 11);
        sViewsWithIds.put(R.id.mShimmerViewContainer, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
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

    public ActivityBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slots 0 to 14. The highest of these, slot 14, belongs
        // to animation_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 14 is the first view
        // argument and slot 8 the second. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and the first LinearLayout once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 7 may be null. Each present slot is wrapped with
        // PlaceholderItemsBinding.bind, and an absent one leaves its field null.
        this.mboundView11 = bindings[2] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? com.com.tailor.databinding.PlaceholderItemsBinding.bind((android.view.View) bindings[7]) : null;
        // Marks the root view as belonging to this binding before the first invalidation.
        setRootTag(root);
        // Replaces the flag field's all-ones starting value, set when the field initializer ran
        // after the super call, with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped before the rebind
                // request.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings has run, this returns false
            // until the next invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the generated id of the userDetailsLayout variable
        if (19 == variableId) {
            // The cast is unchecked, so a value of another type under this id throws
            // ClassCastException.
            setUserDetailsLayout((com.com.tailor.activity.BookmarkActivity) variable);
        }
        else {
            // Unknown ids return false instead of throwing, so the caller can tell the variable
            // was not recognized.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDetailsLayout(@Nullable com.com.tailor.activity.BookmarkActivity UserDetailsLayout) {
        // Only stores the value. It neither sets a dirty flag nor requests a rebind.
        this.mUserDetailsLayout = UserDetailsLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
