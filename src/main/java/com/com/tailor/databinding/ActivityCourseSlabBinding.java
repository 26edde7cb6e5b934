/*
 * Base type for the course-slab screen's binding. It exposes nine views: an app bar with a
 * toolbar, a back button and a title, a course title and thumbnail, a shimmer container, an
 * animation view and a list. It also holds one bindable CourseSlabActivity variable. The static
 * inflate overloads create the activity_course_slab layout, and the bind overloads wrap a view
 * already inflated from it; each overload without a component argument delegates to its deprecated
 * form with DataBindingUtil.getDefaultComponent().
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.com.tailor.R;
import com.com.tailor.activity.CourseSlabActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCourseSlabBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a CourseSlabActivity under the name mCoursePhotoLayout; getCoursePhotoLayout returns it,
   * and it is null until setCoursePhotoLayout in a subclass stores one.
   */
  @Bindable
  protected CourseSlabActivity mCoursePhotoLayout;

  /**
   * Views arrive in the parameter order declared here, which a subclass must match when it takes
   * them from its bindings array.
   */
  protected ActivityCourseSlabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppBarLayout appBar, ImageView imgBack,
      ImageView imgThumbnail, ShimmerFrameLayout mShimmerViewContainer, RecyclerView recyclerView,
      Toolbar toolbar, TextView tvCourseTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.imgThumbnail = imgThumbnail;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how storing the activity relates to rebinding.
   */
  public abstract void setCoursePhotoLayout(@Nullable CourseSlabActivity coursePhotoLayout);

  @Nullable
  public CourseSlabActivity getCoursePhotoLayout() {
    return mCoursePhotoLayout;
  }

  @NonNull
  public static ActivityCourseSlabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSlabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as a child; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCourseSlabBinding>inflateInternal(inflater, R.layout.activity_course_slab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseSlabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSlabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityCourseSlabBinding>inflateInternal(inflater, R.layout.activity_course_slab, null, false, component);
  }

  @NonNull
  public static ActivityCourseSlabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSlabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_course_slab; nothing new is inflated.
    return (ActivityCourseSlabBinding)bind(component, view, R.layout.activity_course_slab);
  }
}
