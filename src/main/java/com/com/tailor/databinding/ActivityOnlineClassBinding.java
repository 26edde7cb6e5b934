/*
 * Declares the typed binding for the online class screen, exposing a ListView and a TextView as
 * final fields set once in the constructor. Its static factories inflate
 * R.layout.activity_online_class or bind a view already inflated from it. Each factory routes
 * through a ViewDataBinding helper that creates the concrete binding, and the shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;

public abstract class ActivityOnlineClassBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvMessage;

  protected ActivityOnlineClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout parameters, and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineClassBinding>inflateInternal(inflater, R.layout.activity_online_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached and without parent layout parameters.
    return ViewDataBinding.<ActivityOnlineClassBinding>inflateInternal(inflater, R.layout.activity_online_class, null, false, component);
  }

  public static ActivityOnlineClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_online_class layout.
    return (ActivityOnlineClassBinding)bind(component, view, R.layout.activity_online_class);
  }
}
