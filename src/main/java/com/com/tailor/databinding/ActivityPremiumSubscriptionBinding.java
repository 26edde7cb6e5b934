/*
 * Declares the typed binding for the premium subscription screen: five final view references (a
 * Lottie animation, a shimmer container, a RecyclerView, a RelativeLayout and a TextView) and a
 * bindable PremiumSubscriptionActivity reference. The concrete subclass implements
 * setPremiumSubscriptionLayout, and the getter returns the stored value, which is null until set.
 * Each static factory either inflates R.layout.activity_premium_subscription or binds a view
 * already inflated from it. Every factory ends in a ViewDataBinding helper and defaults the
 * component to DataBindingUtil's.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.com.tailor.R;
import com.com.tailor.activity.PremiumSubscriptionActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityPremiumSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutCongratulation;

  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected PremiumSubscriptionActivity mPremiumSubscriptionLayout;

  protected ActivityPremiumSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView,
      ShimmerFrameLayout mShimmerViewContainer, RecyclerView recyclerView,
      RelativeLayout relativeLayoutCongratulation, TextView tvMsg) {
    // Each view argument is stored once here; the fields are final and cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.recyclerView = recyclerView;
    this.relativeLayoutCongratulation = relativeLayoutCongratulation;
    this.tvMsg = tvMsg;
  }

  public abstract void setPremiumSubscriptionLayout(@Nullable PremiumSubscriptionActivity premiumSubscriptionLayout);

  @Nullable
  public PremiumSubscriptionActivity getPremiumSubscriptionLayout() {
    return mPremiumSubscriptionLayout;
  }

  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters and the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumSubscriptionBinding>inflateInternal(inflater, R.layout.activity_premium_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the root is inflated detached, without parent layout parameters.
    return ViewDataBinding.<ActivityPremiumSubscriptionBinding>inflateInternal(inflater, R.layout.activity_premium_subscription, null, false, component);
  }

  @NonNull
  public static ActivityPremiumSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_premium_subscription layout.
    return (ActivityPremiumSubscriptionBinding)bind(component, view, R.layout.activity_premium_subscription);
  }
}
