/*
 * Declares the typed view fields for the category videos screen, including a swipe-to-refresh
 * container and a recycler view. It also declares one bindable variable holding the category
 * videos activity, whose setter a concrete subclass supplies. Every static inflate and bind method
 * ends in the ViewDataBinding base with the activity_category_videos layout id. When no component
 * is passed, they use the DataBindingUtil default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.com.tailor.R;
import com.com.tailor.activity.CategoryVideosActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCategoryVideosBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Bindable variable for the owning activity. getViewCategoryLayout returns it, and only the
   * subclass setter writes it.
   */
  @Bindable
  protected CategoryVideosActivity mViewCategoryLayout;

  /**
   * Stores the views that the subclass has already looked up and cast. The subclass must pass them
   * in this parameter order, and a swap between the same-typed slots would still compile.
   */
  protected ActivityCategoryVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView imgBack,
      ShimmerFrameLayout mShimmerViewContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvMainTitle = tvMainTitle;
  }

  /**
   * The concrete binding decides what setting this variable does beyond storing it.
   */
  public abstract void setViewCategoryLayout(@Nullable CategoryVideosActivity viewCategoryLayout);

  @Nullable
  public CategoryVideosActivity getViewCategoryLayout() {
    return mViewCategoryLayout;
  }

  @NonNull
  public static ActivityCategoryVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so root and attachToRoot keep
    // the same meaning there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_category_videos under root, attaching only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<ActivityCategoryVideosBinding>inflateInternal(inflater, R.layout.activity_category_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and produces a detached tree, through the two-argument form
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a view tree that is not attached to anything.
    return ViewDataBinding.<ActivityCategoryVideosBinding>inflateInternal(inflater, R.layout.activity_category_videos, null, false, component);
  }

  public static ActivityCategoryVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for activity_category_videos. If the
    // view belongs to a different layout's binding, it throws ClassCastException.
    return (ActivityCategoryVideosBinding)bind(component, view, R.layout.activity_category_videos);
  }
}
