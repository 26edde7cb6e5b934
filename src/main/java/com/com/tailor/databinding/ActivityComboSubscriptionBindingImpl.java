/*
 * Binds the combo subscription screen's layout by finding 23 id-tagged views plus the root and
 * passing them to the superclass constructor. The sViewsWithIds table gives each view id a slot in
 * the array that mapBindings fills, and the private constructor takes entries from that array by
 * slot. The only variable it accepts, a ComboSubscriptionActivity, is stored and nothing else. No
 * expression reads it, so executeBindings just clears the dirty flags that invalidateAll sets.
 */
package com.com.tailor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;

public class ActivityComboSubscriptionBindingImpl extends ActivityComboSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 23, with slot 0 left for the root, which is why mapBindings is asked
        // for 24 entries.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.relativeLayoutBeforeSub, 5);
        sViewsWithIds.put(R.id.linearlogo, 6);
        sViewsWithIds.put(R.id.textview, 7);
        sViewsWithIds.put(R.id.animation_view, 8);
        sViewsWithIds.put(R.id.linear, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.linear1, 11);
        sViewsWithIds.put(R.id.text1, 12);
        sViewsWithIds.put(R.id.text2, 13);
        sViewsWithIds.put(R.id.text3, 14);
        sViewsWithIds.put(R.id.tvCourse, 15);
        sViewsWithIds.put(R.id.btMember, 16);
        sViewsWithIds.put(R.id.relativeLayoutAfterSub, 17);
        sViewsWithIds.put(R.id.relativelayout, 18);
        sViewsWithIds.put(R.id.linearlogo1, 19);
        sViewsWithIds.put(R.id.animationView, 20);
        sViewsWithIds.put(R.id.textview1, 21);
        sViewsWithIds.put(R.id.tvUserName, 22);
        sViewsWithIds.put(R.id.btViewContent, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityComboSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityComboSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 8
        // (animation_view) and the next is slot 20 (animationView). A layout change therefore
        // means updating both the slot table and these indexes.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer's all-ones value has already been set, and
        // invalidateAll replaces it so that the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs, and requestRebind schedules that run.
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
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // unchanged, and a non-null value that is not a ComboSubscriptionActivity throws
        // ClassCastException.
        if (2 == variableId) {
            setComboSubscriptionLayout((com.com.tailor.activity.ComboSubscriptionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComboSubscriptionLayout(@Nullable com.com.tailor.activity.ComboSubscriptionActivity ComboSubscriptionLayout) {
        // Stores the activity without setting a dirty flag or notifying, so nothing is rebound.
        this.mComboSubscriptionLayout = ComboSubscriptionLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change reported by a field never schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
