/*
 * Concrete binding for the course subscription layout. mapBindings fills a 27-slot array: slot 0
 * is the root RelativeLayout and slots 1 to 26 come from the id table. The private constructor
 * casts each slot and passes them to the base class in its parameter order. A single dirty-flag
 * word tracks pending work: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package com.com.tailor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;

public class ActivityCourseSubscriptionBindingImpl extends ActivityCourseSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a distinct slot from 1 to 26, and slot 0 is left for the root. For example
     * R.id.tvMessage goes to slot 26, which the constructor passes last but one as tvMessage.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.relativeLayoutNotification, 5);
        sViewsWithIds.put(R.id.relativeLayoutBeforeSub, 6);
        sViewsWithIds.put(R.id.linearlogo, 7);
        sViewsWithIds.put(R.id.textview, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
        sViewsWithIds.put(R.id.linear, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.linear1, 12);
        sViewsWithIds.put(R.id.text1, 13);
        sViewsWithIds.put(R.id.text2, 14);
        sViewsWithIds.put(R.id.text3, 15);
        sViewsWithIds.put(R.id.tvBenifit, 16);
        sViewsWithIds.put(R.id.btMember, 17);
        sViewsWithIds.put(R.id.relativeLayoutAfterSub, 18);
        sViewsWithIds.put(R.id.relativeLayout, 19);
        sViewsWithIds.put(R.id.textview1, 20);
        sViewsWithIds.put(R.id.tvCourseName, 21);
        sViewsWithIds.put(R.id.btViewContent, 22);
        sViewsWithIds.put(R.id.tvCoursePhotos, 23);
        sViewsWithIds.put(R.id.tvCourseSyllabus, 24);
        sViewsWithIds.put(R.id.cardViewLiveVideos, 25);
        sViewsWithIds.put(R.id.tvMessage, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCourseSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 27 is one more than the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCourseSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order because the base constructor's parameters follow the
        // field order, not the slot order; for example animationView comes first but reads
        // bindings[9].
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once it has been read into its slot.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after setRootTag and every field assignment, so the rebind it schedules works on
        // a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is ever set here. requestRebind then schedules a binding pass.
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

    /**
     * Id 4 stores the value cast to CourseSubscriptionActivity; a value of another type throws
     * ClassCastException, while null is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the courseSubscriptionLayout variable
        if (4 == variableId) {
            setCourseSubscriptionLayout((com.com.tailor.activity.CourseSubscriptionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without marking anything dirty.
     */
    public void setCourseSubscriptionLayout(@Nullable com.com.tailor.activity.CourseSubscriptionActivity CourseSubscriptionLayout) {
        this.mCourseSubscriptionLayout = CourseSubscriptionLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base class was told there are 0 local fields to observe.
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
