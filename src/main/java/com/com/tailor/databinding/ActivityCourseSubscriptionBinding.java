/*
 * Declares the view handles and the bindable activity variable for the course subscription screen,
 * plus static factories that build them. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal with R.layout.activity_course_subscription. The bind pair works the same way for
 * a view that already exists. A concrete subclass supplies the views to the protected constructor
 * and implements the abstract setter.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.com.tailor.R;
import com.com.tailor.activity.CourseSubscriptionActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCourseSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btMember;

  @NonNull
  public final CardView btViewContent;

  @NonNull
  public final CardView cardViewLiveVideos;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final RelativeLayout linearlogo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutAfterSub;

  @NonNull
  public final RelativeLayout relativeLayoutBeforeSub;

  @NonNull
  public final RelativeLayout relativeLayoutNotification;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBenifit;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final CardView tvCoursePhotos;

  @NonNull
  public final CardView tvCourseSyllabus;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the courseSubscriptionLayout variable; it is null until the subclass setter
   * writes it, and the getter returns it as is.
   */
  @Bindable
  protected CourseSubscriptionActivity mCourseSubscriptionLayout;

  /**
   * Arguments are assigned by position, so the subclass must pass its views in exactly this order.
   * Swapping two views of the same type, such as tvMessage and tvTitle, would still compile but
   * wire each field to the other widget. _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected ActivityCourseSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, AppBarLayout appBar,
      TextView btMember, CardView btViewContent, CardView cardViewLiveVideos, ImageView imgBack,
      RelativeLayout linear, LinearLayout linear1, RelativeLayout linearlogo, RelativeLayout relativeLayout,
      RelativeLayout relativeLayoutAfterSub, RelativeLayout relativeLayoutBeforeSub,
      RelativeLayout relativeLayoutNotification, TextView text, TextView text1, TextView text2,
      TextView text3, TextView textview, TextView textview1, Toolbar toolbar, TextView tvBenifit,
      TextView tvCourseName, CardView tvCoursePhotos, CardView tvCourseSyllabus, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appBar = appBar;
    this.btMember = btMember;
    this.btViewContent = btViewContent;
    this.cardViewLiveVideos = cardViewLiveVideos;
    this.imgBack = imgBack;
    this.linear = linear;
    this.linear1 = linear1;
    this.linearlogo = linearlogo;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutAfterSub = relativeLayoutAfterSub;
    this.relativeLayoutBeforeSub = relativeLayoutBeforeSub;
    this.relativeLayoutNotification = relativeLayoutNotification;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textview = textview;
    this.textview1 = textview1;
    this.toolbar = toolbar;
    this.tvBenifit = tvBenifit;
    this.tvCourseName = tvCourseName;
    this.tvCoursePhotos = tvCoursePhotos;
    this.tvCourseSyllabus = tvCourseSyllabus;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the activity in mCourseSubscriptionLayout.
   */
  public abstract void setCourseSubscriptionLayout(@Nullable CourseSubscriptionActivity courseSubscriptionLayout);

  @Nullable
  public CourseSubscriptionActivity getCourseSubscriptionLayout() {
    return mCourseSubscriptionLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. A null root attaches nothing.
   */
  public static ActivityCourseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper chooses the concrete binding for this layout id; the type argument only fixes the
    // return type.
    return ViewDataBinding.<ActivityCourseSubscriptionBinding>inflateInternal(inflater, R.layout.activity_course_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseSubscriptionBinding>inflateInternal(inflater, R.layout.activity_course_subscription, null, false, component);
  }

  @NonNull
  public static ActivityCourseSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_course_subscription for the mapper to produce
    // this binding type.
    return (ActivityCourseSubscriptionBinding)bind(component, view, R.layout.activity_course_subscription);
  }
}
