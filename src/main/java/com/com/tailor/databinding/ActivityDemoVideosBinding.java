/*
 * Holds typed references to the views of the demo videos layout and one bindable activity
 * reference, and offers static factories that either inflate that layout or attach to a view
 * already built from it. Each overload without a component argument fetches the default component
 * from DataBindingUtil and forwards to the overload that takes one. That overload hands
 * R.layout.activity_demo_videos to the ViewDataBinding helpers. The concrete subclass supplies the
 * view instances through the protected constructor and implements the setter for the activity
 * variable.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.com.tailor.R;
import com.com.tailor.activity.DemoVideosActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityDemoVideosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutDemoVideo;

  /**
   * Written only by the subclass's setDemoVideosLayout, and returned unchanged by
   * getDemoVideosLayout, so it reads null until that setter runs.
   */
  @Bindable
  protected DemoVideosActivity mDemoVideosLayout;

  protected ActivityDemoVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ShimmerFrameLayout mShimmerViewContainer,
      RecyclerView recyclerView, RelativeLayout relativeLayoutDemoVideo) {
    // The superclass must be set up before the views are stored; each view field is final, so it
    // keeps the same instance for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.recyclerView = recyclerView;
    this.relativeLayoutDemoVideo = relativeLayoutDemoVideo;
  }

  public abstract void setDemoVideosLayout(@Nullable DemoVideosActivity demoVideosLayout);

  @Nullable
  public DemoVideosActivity getDemoVideosLayout() {
    return mDemoVideosLayout;
  }

  @NonNull
  public static ActivityDemoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root as the parent for layout parameters, and adds the new tree to it
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityDemoVideosBinding>inflateInternal(inflater, R.layout.activity_demo_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned tree is attached to nothing until the
    // caller adds its root view.
    return ViewDataBinding.<ActivityDemoVideosBinding>inflateInternal(inflater, R.layout.activity_demo_videos, null, false, component);
  }

  @NonNull
  public static ActivityDemoVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout; the base result is cast to this type.
    return (ActivityDemoVideosBinding)bind(component, view, R.layout.activity_demo_videos);
  }
}
