/*
 * Binds the course-photos layout. Four ids map to slots 1 through 4, and mapBindings fills a
 * five-entry array with the root at slot 0. The private constructor passes the views on in the
 * superclass's parameter order. Its one variable, a CoursePhotosActivity, is only stored, so
 * executeBindings has nothing to do beyond clearing the dirty flags.
 */
package com.com.tailor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;

public class ActivityCoursePhotosBindingImpl extends ActivityCoursePhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mShimmerViewContainer, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoursePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is animation_view (slot 3), linearLayout (slot 4), the shimmer container
        // (slot 1), then recyclerView (slot 2); these indexes must track the slot table above.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the dirty flags to a non-zero value and asks for a rebind, which later runs
        // executeBindings.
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
        // Id 3 is the only accepted variable; other ids return false, and a non-null value of
        // another type throws ClassCastException.
        if (3 == variableId) {
            setCoursePhotoLayout((com.com.tailor.activity.CoursePhotosActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoursePhotoLayout(@Nullable com.com.tailor.activity.CoursePhotosActivity CoursePhotoLayout) {
        // Plain assignment with no dirty flag or notification, so the views are not rebound.
        this.mCoursePhotoLayout = CoursePhotoLayout;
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
