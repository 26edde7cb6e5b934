/*
 * Typed view holder for the fragment_photo_catalog layout. It holds a Lottie animation view and a
 * RecyclerView as final fields set by the protected constructor. It declares no data variable, so
 * its only entry points are the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.com.tailor.R;

@SuppressWarnings("ALL")
public abstract class FragmentPhotoCatalogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views are stored as given; whatever subclass ViewDataBinding creates supplies them from
   * the inflated tree.
   */
  protected FragmentPhotoCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPhotoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only uses root for layout params.
    return ViewDataBinding.<FragmentPhotoCatalogBinding>inflateInternal(inflater, R.layout.fragment_photo_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentPhotoCatalogBinding>inflateInternal(inflater, R.layout.fragment_photo_catalog, null, false, component);
  }

  public static FragmentPhotoCatalogBinding bind(@NonNull View view) {
    // Binds an existing root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoCatalogBinding)bind(component, view, R.layout.fragment_photo_catalog);
  }
}
