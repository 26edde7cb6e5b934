/*
 * Exposes the video catalog layout's Lottie animation and recycler view as public fields, and
 * holds a VideoCatalogFragment as its bindable variable, set through an abstract setter. All
 * inflate and bind overloads reach ViewDataBinding keyed by R.layout.fragment_video_catalog.
 * Overloads without a component pass DataBindingUtil's default one.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.com.tailor.R;
import com.com.tailor.fragment.VideoCatalogFragment;

@SuppressWarnings("ALL")
public abstract class FragmentVideoCatalogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Null until setHomeLayout runs. getHomeLayout returns it unchanged.
   */
  @Nullable
  @Bindable
  protected VideoCatalogFragment mHomeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views that the subclass has already located, with the animation view before the
   * recycler.
   */
  protected FragmentVideoCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.recyclerView = recyclerView;
  }

  public abstract void setHomeLayout(@Nullable VideoCatalogFragment homeLayout);

  @Nullable
  public VideoCatalogFragment getHomeLayout() {
    return mHomeLayout;
  }

  @NonNull
  public static FragmentVideoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added under root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentVideoCatalogBinding>inflateInternal(inflater, R.layout.fragment_video_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and carries no parent layout
    // params.
    return ViewDataBinding.<FragmentVideoCatalogBinding>inflateInternal(inflater, R.layout.fragment_video_catalog, null, false, component);
  }

  @NonNull
  public static FragmentVideoCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_video_catalog and casts the binding found for it
    // to this type.
    return (FragmentVideoCatalogBinding)bind(component, view, R.layout.fragment_video_catalog);
  }
}
