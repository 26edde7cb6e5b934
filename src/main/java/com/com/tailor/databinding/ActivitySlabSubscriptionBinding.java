/*
 * Declares the typed handle for the slab-subscription layout: two LinearLayouts,
 * linearLayoutAfterSub and linearLayoutBeforeSub, plus a bindable SlabSubscriptionActivity slot
 * named courseSubscriptionLayout. A subclass supplies the views and the setter. Every inflate
 * overload ends in inflateInternal with R.layout.activity_slab_subscription, and the bind
 * overloads resolve an existing view against it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.com.tailor.R;
import com.com.tailor.activity.SlabSubscriptionActivity;

public abstract class ActivitySlabSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutAfterSub;

  @NonNull
  public final LinearLayout linearLayoutBeforeSub;

  /**
   * The variable is named courseSubscriptionLayout but holds a SlabSubscriptionActivity, and the
   * getter and setter use that name.
   */
  @Bindable
  protected SlabSubscriptionActivity mCourseSubscriptionLayout;

  /**
   * linearLayoutAfterSub comes first in the argument list, so a subclass must pass it before
   * linearLayoutBeforeSub.
   */
  protected ActivitySlabSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutAfterSub, LinearLayout linearLayoutBeforeSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutAfterSub = linearLayoutAfterSub;
    this.linearLayoutBeforeSub = linearLayoutBeforeSub;
  }

  public abstract void setCourseSubscriptionLayout(@Nullable SlabSubscriptionActivity courseSubscriptionLayout);

  @Nullable
  public SlabSubscriptionActivity getCourseSubscriptionLayout() {
    return mCourseSubscriptionLayout;
  }

  public static ActivitySlabSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlabSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlabSubscriptionBinding>inflateInternal(inflater, R.layout.activity_slab_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlabSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlabSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached.
    return ViewDataBinding.<ActivitySlabSubscriptionBinding>inflateInternal(inflater, R.layout.activity_slab_subscription, null, false, component);
  }

  @NonNull
  public static ActivitySlabSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlabSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_slab_subscription.
    return (ActivitySlabSubscriptionBinding)bind(component, view, R.layout.activity_slab_subscription);
  }
}
