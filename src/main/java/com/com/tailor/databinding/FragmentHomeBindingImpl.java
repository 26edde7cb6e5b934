/*
 * Concrete binding for the home layout. mapBindings walks the inflated tree into a twelve-slot
 * array: slot 0 is the root SwipeRefreshLayout, and slots 1 to 11 are the views whose ids are
 * listed in sViewsWithIds. The private constructor casts each slot to its view type and passes it
 * to the base fields. The dirty-flag word, guarded by this instance's lock, marks a pending
 * rebind. executeBindings only clears it, because no view is driven by an expression.
 */
package com.com.tailor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;

@SuppressWarnings("ALL")
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 is the root. For example, adView is mapped to
        // slot 8.
        sViewsWithIds.put(R.id.mShimmerViewContainer2, 1);
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.tvViewCategory, 5);
        sViewsWithIds.put(R.id.mShimmerViewContainer1, 6);
        sViewsWithIds.put(R.id.recyclerViewCategory, 7);
        sViewsWithIds.put(R.id.adView, 8);
        sViewsWithIds.put(R.id.tvViewPhotoCatalog, 9);
        sViewsWithIds.put(R.id.mShimmerViewContainer, 10);
        sViewsWithIds.put(R.id.recyclerVideo, 11);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. adView comes first but reads slot 8, and the
        // three shimmer containers come from slots 10, 6 and 1 in that order.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The root is refreshLayout, so its tag is cleared through that field before setRootTag
        // tags root with this binding.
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
        // Only the id routed to setHomeLayout is accepted; other ids return false and leave the
        // stored fragment untouched.
        if (8 == variableId) {
            setHomeLayout((com.com.tailor.fragment.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeLayout(@Nullable com.com.tailor.fragment.HomeFragment HomeLayout) {
        // Only stores the fragment. No rebind follows, because executeBindings reads nothing from
        // it.
        this.mHomeLayout = HomeLayout;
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
