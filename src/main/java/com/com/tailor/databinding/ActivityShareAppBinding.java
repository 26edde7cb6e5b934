/*
 * Declares the typed handle for the share-app layout, holding a back image, a RecyclerView and a
 * bindable ShareAppActivity slot whose setter a subclass implements. Each inflate overload ends in
 * inflateInternal with R.layout.activity_share_app, and each bind overload resolves an existing
 * view against that layout. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.com.tailor.R;
import com.com.tailor.activity.ShareAppActivity;

public abstract class ActivityShareAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass setter and read back by getShareAppLayout; null until then.
   */
  @Bindable
  protected ShareAppActivity mShareAppLayout;

  /**
   * The views come from the subclass, already cast, in the order back image then list.
   */
  protected ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }

  public abstract void setShareAppLayout(@Nullable ShareAppActivity shareAppLayout);

  @Nullable
  public ShareAppActivity getShareAppLayout() {
    return mShareAppLayout;
  }

  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout parameters, and attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the view is returned detached.
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, null, false, component);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_share_app for this cast to succeed.
    return (ActivityShareAppBinding)bind(component, view, R.layout.activity_share_app);
  }
}
