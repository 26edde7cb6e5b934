/*
 * Exposes the shop layout's shimmer container and recycler view as public fields, and holds a
 * ShopFragment as its bindable variable, whose setter is left to subclasses. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_shop. Overloads called without a
 * component substitute DataBindingUtil's default one.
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

import com.com.tailor.R;
import com.com.tailor.fragment.ShopFragment;
import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("ALL")
public abstract class FragmentShopBinding extends ViewDataBinding {
  /**
   * Null until setProductListLayout runs. getProductListLayout returns it unchanged.
   */
  @Nullable
  @Bindable
  protected ShopFragment mProductListLayout;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views that the subclass has already located, with the shimmer container before the
   * recycler view.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout mShimmerViewContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setProductListLayout(@Nullable ShopFragment productListLayout);

  @Nullable
  public ShopFragment getProductListLayout() {
    return mProductListLayout;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // lends its layout params.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_shop instead of inflating a new one, and casts
    // the result to this type.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
