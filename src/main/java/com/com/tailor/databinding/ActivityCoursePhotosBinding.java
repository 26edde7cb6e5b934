/*
 * Base type for the course-photos screen's binding, exposing an animation view, a linear layout, a
 * shimmer container and a list, plus one bindable CoursePhotosActivity variable. The static
 * inflate overloads build the activity_course_photos layout, and the bind overloads wrap a view
 * already inflated from it. The overloads without a component argument delegate to their
 * deprecated forms with DataBindingUtil.getDefaultComponent(). The abstract setter leaves storing
 * the variable to the subclass.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.com.tailor.R;
import com.com.tailor.activity.CoursePhotosActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityCoursePhotosBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getCoursePhotoLayout; it stays null until a subclass's setCoursePhotoLayout stores
   * a value.
   */
  @Bindable
  protected CoursePhotosActivity mCoursePhotoLayout;

  protected ActivityCoursePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout linearLayout,
      ShimmerFrameLayout mShimmerViewContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.linearLayout = linearLayout;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation decides whether setting the activity triggers a rebind.
   */
  public abstract void setCoursePhotoLayout(@Nullable CoursePhotosActivity coursePhotoLayout);

  @Nullable
  public CoursePhotosActivity getCoursePhotoLayout() {
    return mCoursePhotoLayout;
  }

  @NonNull
  public static ActivityCoursePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout becomes a child of root; otherwise root, if given,
    // is used only for layout parameters.
    return ViewDataBinding.<ActivityCoursePhotosBinding>inflateInternal(inflater, R.layout.activity_course_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is not attached anywhere.
    return ViewDataBinding.<ActivityCoursePhotosBinding>inflateInternal(inflater, R.layout.activity_course_photos, null, false, component);
  }

  @NonNull
  public static ActivityCoursePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_course_photos; no new views are created.
    return (ActivityCoursePhotosBinding)bind(component, view, R.layout.activity_course_photos);
  }
}
