/*
 * Declares the course videos screen's seven view handles and its bindable variable, which holds a
 * CourseVideosActivity. The inflate and bind factories all resolve to
 * R.layout.activity_course_videos; the overloads without a component add
 * DataBindingUtil.getDefaultComponent(). The subclass provides the views and the setter.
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
import com.com.tailor.activity.CourseVideosActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCourseVideosBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewPhotoCatalog;

  /**
   * Written only through the subclass setter; it stays null until that is called.
   */
  @Bindable
  protected CourseVideosActivity mPaidCourseFragment;

  /**
   * The seven views are assigned by position, so the subclass must supply them in this order.
   * tvTitle and tvViewPhotoCatalog are both TextViews, so swapping them would still compile.
   */
  protected ActivityCourseVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppBarLayout appBar, ImageView imgBack,
      RecyclerView recyclerView, Toolbar toolbar, TextView tvTitle, TextView tvViewPhotoCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvViewPhotoCatalog = tvViewPhotoCatalog;
  }

  public abstract void setPaidCourseFragment(@Nullable CourseVideosActivity paidCourseFragment);

  @Nullable
  public CourseVideosActivity getPaidCourseFragment() {
    return mPaidCourseFragment;
  }

  public static ActivityCourseVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, no parent is used and nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseVideosBinding>inflateInternal(inflater, R.layout.activity_course_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached view hierarchy.
    return ViewDataBinding.<ActivityCourseVideosBinding>inflateInternal(inflater, R.layout.activity_course_videos, null, false, component);
  }

  @NonNull
  public static ActivityCourseVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from activity_course_videos.
    return (ActivityCourseVideosBinding)bind(component, view, R.layout.activity_course_videos);
  }
}
