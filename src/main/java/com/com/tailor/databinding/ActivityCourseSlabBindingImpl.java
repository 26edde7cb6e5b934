/*
 * Wraps the course slab screen's layout in a binding object. The public constructor has
 * mapBindings walk the root view into a 26-slot array. The private constructor hands the id-listed
 * views to the base class and keeps the root, four LinearLayouts and twelve placeholder bindings.
 * mDirtyFlags drives rebinding: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without setting any view property.
 */
package com.com.tailor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;

public class ActivityCourseSlabBindingImpl extends ActivityCourseSlabBinding  {

    /**
     * No included layouts are registered with the mapper, so the twelve
     * PlaceholderCategory1Binding fields are bound directly from their views in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; for example mapBindings puts the
     * R.id.toolbar view at index 18, and the private constructor reads it back from bindings[18].
     * Slots 0 to 16 are not listed here; they are read below as the root, the four LinearLayouts
     * and the twelve placeholders.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.imgBack, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.imgThumbnail, 21);
        sViewsWithIds.put(R.id.tvCourseTitle, 22);
        sViewsWithIds.put(R.id.mShimmerViewContainer, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.animation_view, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView11;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView12;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView21;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView22;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView31;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView32;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView41;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView42;
    @Nullable
    private final com.com.tailor.databinding.PlaceholderCategory1Binding mboundView43;

    /**
     * A size of 26 covers slot indices 0 to 25, and 25 (the animation view) is the highest used; a
     * new slot past 25 would need this count raised.
     */
    public ActivityCourseSlabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCourseSlabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to handle. Views are passed by position, so their order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // If the slot is null the field stays null instead of bind being called on null, so each
        // of the twelve placeholder fields must be null-checked before use.
        this.mboundView11 = bindings[5] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[5]) : null;
        this.mboundView12 = bindings[6] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[6]) : null;
        this.mboundView13 = bindings[7] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[7]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[8] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[8]) : null;
        this.mboundView22 = bindings[9] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[9]) : null;
        this.mboundView23 = bindings[10] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[10]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = bindings[11] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[11]) : null;
        this.mboundView32 = bindings[12] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[12]) : null;
        this.mboundView33 = bindings[13] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[13]) : null;
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = bindings[14] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[14]) : null;
        this.mboundView42 = bindings[15] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[15]) : null;
        this.mboundView43 = bindings[16] != null ? com.com.tailor.databinding.PlaceholderCategory1Binding.bind((android.view.View) bindings[16]) : null;
        // Attaches this binding to the root view so a later lookup for the same root returns this
        // instance.
        setRootTag(root);
        // Runs after every field is assigned, because it schedules a rebind on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright rather than OR-ing it into earlier bits; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set (0x2 right after construction), and false only
     * after executeBindings has reset the flags to 0.
     */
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
     * Id 3 casts the value to CourseSlabActivity and stores it, so a value of another type throws
     * ClassCastException while null is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the coursePhotoLayout variable
        if (3 == variableId) {
            setCoursePhotoLayout((com.com.tailor.activity.CourseSlabActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setCoursePhotoLayout(@Nullable com.com.tailor.activity.CourseSlabActivity CoursePhotoLayout) {
        this.mCoursePhotoLayout = CoursePhotoLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The whole binding pass is resetting mDirtyFlags to 0, after which hasPendingBindings returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
