/*
 * Binds the product-view layout's nine named views to ActivityViewProductBinding's fields.
 * mapBindings returns a ten-slot array: slot 0 is the root LinearLayout, slots 1 to 9 come from
 * sViewsWithIds. The private constructor reorders the slots into the base class's alphabetical
 * parameter list, tags the root and calls invalidateAll. mDirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings. setVariable accepts only id 13 and hands it to setProductListLayout.
 */
package com.com.tailor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;

public class ActivityViewProductBindingImpl extends ActivityViewProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots follow layout order from viewPager at 1 to adView at 9. The constructor below
        // reads each view by these numbers.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSalesPrice, 5);
        sViewsWithIds.put(R.id.tvRegPrice, 6);
        sViewsWithIds.put(R.id.linearLayoutDes, 7);
        sViewsWithIds.put(R.id.tvDes, 8);
        sViewsWithIds.put(R.id.adView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityViewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityViewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base order adView, indicator, linearLayoutDes, tvDes,
        // tvName, tvRegPrice, tvSalesPrice, tvTitle, viewPager, giving 9, 2, 7, 8, 4, 6, 5, 3, 1;
        // e.g. viewPager is slot 1 yet passed last.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (me.relex.circleindicator.CircleIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so the following setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all nine fields and the root are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x2 over the all-ones initial value, so hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // requestRebind asks for a later pending-bindings pass that ends in executeBindings.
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
        // Other ids return false. A value that is not a ViewProductActivity throws
        // ClassCastException; null is accepted.
        if (13 == variableId) {
            setProductListLayout((com.com.tailor.activity.ViewProductActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductListLayout(@Nullable com.com.tailor.activity.ViewProductActivity ProductListLayout) {
        // Stores the reference only; mDirtyFlags is unchanged and nothing is rebound.
        this.mProductListLayout = ProductListLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, since there are no observable local fields (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; none of the nine views is written from mProductListLayout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
