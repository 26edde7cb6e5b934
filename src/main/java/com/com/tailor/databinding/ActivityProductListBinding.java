/*
 * Declares the typed binding for the product list screen: six final view references, among them a
 * SwipeRefreshLayout, a RecyclerView, a shimmer container and a Lottie animation, plus a bindable
 * ProductListActivity reference. A concrete subclass implements setProductListLayout, and
 * getProductListLayout returns the stored value, which is null before any set. Static factories
 * inflate R.layout.activity_product_list or bind a view already inflated from it through
 * ViewDataBinding helpers, using DataBindingUtil's default component when none is given.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.com.tailor.R;
import com.com.tailor.activity.ProductListActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMainTitle;

  @Bindable
  protected ProductListActivity mProductListLayout;

  /**
   * Parameters follow the field names alphabetically, so a subclass must pass its views in this
   * order rather than in layout order.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView imgBack,
      ShimmerFrameLayout mShimmerViewContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.imgBack = imgBack;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMainTitle = tvMainTitle;
  }

  public abstract void setProductListLayout(@Nullable ProductListActivity productListLayout);

  @Nullable
  public ProductListActivity getProductListLayout() {
    return mProductListLayout;
  }

  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root is detached.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_product_list layout.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
