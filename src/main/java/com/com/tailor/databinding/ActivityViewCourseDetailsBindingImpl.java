/*
 * Wires the course-details layout into ActivityViewCourseDetailsBinding's six view fields.
 * mapBindings builds a seven-slot array: slot 0 is the root LinearLayout, slots 1 to 6 come from
 * sViewsWithIds. The private constructor reorders those slots into the base constructor's
 * alphabetical parameter list, tags the root and calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under synchronized(this). setVariable
 * takes only id 3 and stores it through setCoursePhotoLayout.
 */
package com.com.tailor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;

public class ActivityViewCourseDetailsBindingImpl extends ActivityViewCourseDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow layout order: imgThumbnail 1, tvCourseTitle 2, tvSyllabus 3, tvFacility 4,
        // tvDemoVideo 5, tvJoin 6.
        sViewsWithIds.put(R.id.imgThumbnail, 1);
        sViewsWithIds.put(R.id.tvCourseTitle, 2);
        sViewsWithIds.put(R.id.tvSyllabus, 3);
        sViewsWithIds.put(R.id.tvFacility, 4);
        sViewsWithIds.put(R.id.tvDemoVideo, 5);
        sViewsWithIds.put(R.id.tvJoin, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityViewCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityViewCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base order imgThumbnail, tvCourseTitle, tvDemoVideo,
        // tvFacility, tvJoin, tvSyllabus, giving 1, 2, 5, 4, 6, 3; e.g. tvSyllabus sits in slot 3
        // but is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 over the all-ones start value, so hasPendingBindings is true until
                // executeBindings clears it.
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
        // Other ids return false. A value that is not a ViewCourseDetailsActivity throws
        // ClassCastException; null is stored.
        if (3 == variableId) {
            setCoursePhotoLayout((com.com.tailor.activity.ViewCourseDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePhotoLayout(@Nullable com.com.tailor.activity.ViewCourseDetailsActivity CoursePhotoLayout) {
        // Assignment only; no dirty bit and no rebind request.
        this.mCoursePhotoLayout = CoursePhotoLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, as the binding was built with zero observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; none of the six views is written from mCoursePhotoLayout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
