/*
 * Declares the typed handle for the course-details layout: an ImageView thumbnail, five TextViews
 * for course title, demo video, facility, join and syllabus, a bindable slot typed
 * ViewCourseDetailsActivity named mCoursePhotoLayout, and static factories. The inflate and bind
 * overloads without a component add DataBindingUtil.getDefaultComponent(). They then call
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_view_course_details. The concrete
 * subclass passes found views into the protected constructor and implements setCoursePhotoLayout.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;
import com.com.tailor.activity.ViewCourseDetailsActivity;

public abstract class ActivityViewCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDemoVideo;

  @NonNull
  public final TextView tvFacility;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvSyllabus;

  /**
   * Holds the activity last passed to setCoursePhotoLayout; it is null before that.
   */
  @Bindable
  protected ViewCourseDetailsActivity mCoursePhotoLayout;

  /**
   * The six views come in alphabetical order of the field names, which differs from layout order;
   * the subclass reorders array slots to match.
   */
  protected ActivityViewCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgThumbnail, TextView tvCourseTitle, TextView tvDemoVideo,
      TextView tvFacility, TextView tvJoin, TextView tvSyllabus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnail = imgThumbnail;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDemoVideo = tvDemoVideo;
    this.tvFacility = tvFacility;
    this.tvJoin = tvJoin;
    this.tvSyllabus = tvSyllabus;
  }

  /**
   * The subclass implements this as a single field assignment.
   */
  public abstract void setCoursePhotoLayout(@Nullable ViewCourseDetailsActivity coursePhotoLayout);

  @Nullable
  public ViewCourseDetailsActivity getCoursePhotoLayout() {
    return mCoursePhotoLayout;
  }

  @NonNull
  public static ActivityViewCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only supplies layout params.
    return ViewDataBinding.<ActivityViewCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_view_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the view is returned detached, without container layout params.
    return ViewDataBinding.<ActivityViewCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_view_course_details, null, false, component);
  }

  @NonNull
  public static ActivityViewCourseDetailsBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the casting overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from activity_view_course_details.
    return (ActivityViewCourseDetailsBinding)bind(component, view, R.layout.activity_view_course_details);
  }
}
