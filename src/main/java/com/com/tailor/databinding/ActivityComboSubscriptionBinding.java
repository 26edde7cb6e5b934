/*
 * Declares typed references to twenty-three views of the combo subscription screen and one
 * bindable variable for the owning activity. The views are two Lottie animations, an app bar, a
 * toolbar, an image view, several relative and linear containers, and a set of text views. A
 * concrete subclass supplies the variable setter and passes the views into the constructor. All
 * static inflate and bind methods end in the ViewDataBinding base with the
 * activity_combo_subscription layout id. When no component is given, they fill in the
 * DataBindingUtil default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.com.tailor.R;
import com.com.tailor.activity.ComboSubscriptionActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityComboSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as TextView, so any button behaviour comes through TextView and View methods.
   */
  @NonNull
  public final TextView btMember;

  @NonNull
  public final TextView btViewContent;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as RelativeLayout, while linear1 below is a LinearLayout. Code that casts or configures
   * these must use the declared types.
   */
  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final RelativeLayout linearlogo;

  @NonNull
  public final RelativeLayout linearlogo1;

  /**
   * relativeLayoutAfterSub and relativeLayoutBeforeSub are separate containers, each a
   * RelativeLayout, stored independently of one another.
   */
  @NonNull
  public final RelativeLayout relativeLayoutAfterSub;

  @NonNull
  public final RelativeLayout relativeLayoutBeforeSub;

  @NonNull
  public final RelativeLayout relativelayout;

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
  public final TextView tvCourse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bindable variable for the owning activity. It is read through getComboSubscriptionLayout and
   * written only by the subclass setter.
   */
  @Bindable
  protected ComboSubscriptionActivity mComboSubscriptionLayout;

  /**
   * The twenty-three view parameters are in ASCII order of field name, and each is stored in the
   * field of the same name. Many share a type, so passing two in swapped positions compiles but
   * binds the wrong views.
   */
  protected ActivityComboSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, LottieAnimationView animationView1,
      AppBarLayout appBar, TextView btMember, TextView btViewContent, ImageView imgBack,
      RelativeLayout linear, LinearLayout linear1, RelativeLayout linearlogo,
      RelativeLayout linearlogo1, RelativeLayout relativeLayoutAfterSub,
      RelativeLayout relativeLayoutBeforeSub, RelativeLayout relativelayout, TextView text,
      TextView text1, TextView text2, TextView text3, TextView textview, TextView textview1,
      Toolbar toolbar, TextView tvCourse, TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.animationView1 = animationView1;
    this.appBar = appBar;
    this.btMember = btMember;
    this.btViewContent = btViewContent;
    this.imgBack = imgBack;
    this.linear = linear;
    this.linear1 = linear1;
    this.linearlogo = linearlogo;
    this.linearlogo1 = linearlogo1;
    this.relativeLayoutAfterSub = relativeLayoutAfterSub;
    this.relativeLayoutBeforeSub = relativeLayoutBeforeSub;
    this.relativelayout = relativelayout;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textview = textview;
    this.textview1 = textview1;
    this.toolbar = toolbar;
    this.tvCourse = tvCourse;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete binding implements this and decides whether storing the activity triggers any
   * rebind.
   */
  public abstract void setComboSubscriptionLayout(
      @Nullable ComboSubscriptionActivity comboSubscriptionLayout);

  @Nullable
  public ComboSubscriptionActivity getComboSubscriptionLayout() {
    return mComboSubscriptionLayout;
  }

  @NonNull
  public static ActivityComboSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComboSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_combo_subscription under root, attaching it only when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<ActivityComboSubscriptionBinding>inflateInternal(inflater, R.layout.activity_combo_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComboSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with the default component, through the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComboSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityComboSubscriptionBinding>inflateInternal(inflater, R.layout.activity_combo_subscription, null, false, component);
  }

  public static ActivityComboSubscriptionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComboSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for activity_combo_subscription. This cast throws
    // ClassCastException if the view belongs to a different layout's binding.
    return (ActivityComboSubscriptionBinding)bind(component, view, R.layout.activity_combo_subscription);
  }
}
