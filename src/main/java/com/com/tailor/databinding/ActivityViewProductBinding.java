/*
 * Declares the typed handle for the product-view layout. It holds nine view fields: an AdView, a
 * CircleIndicator, a ViewPager, a LinearLayout for the description block and five TextViews. It
 * also has a bindable slot typed ViewProductActivity named mProductListLayout, and static
 * factories. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent(), then call inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_view_product. ActivityViewProductBindingImpl passes the found views into the
 * protected constructor and implements setProductListLayout.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.com.tailor.R;
import com.com.tailor.activity.ViewProductActivity;
import com.google.android.gms.ads.AdView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityViewProductBinding extends ViewDataBinding {
  /**
   * The AdView comes from the Google Mobile Ads library and is exposed here only as a view
   * reference.
   */
  @NonNull
  public final AdView adView;

  /**
   * CircleIndicator comes from the me.relex.circleindicator library. Together with viewPager it
   * appears in the same layout.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout linearLayoutDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegPrice;

  @NonNull
  public final TextView tvSalesPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the activity last passed to setProductListLayout; it is null until then.
   */
  @Bindable
  protected ViewProductActivity mProductListLayout;

  /**
   * The nine views arrive in alphabetical order of the field names, not layout order. The subclass
   * maps slots onto this list.
   */
  protected ActivityViewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CircleIndicator indicator, LinearLayout linearLayoutDes, TextView tvDes,
      TextView tvName, TextView tvRegPrice, TextView tvSalesPrice, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.indicator = indicator;
    this.linearLayoutDes = linearLayoutDes;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvRegPrice = tvRegPrice;
    this.tvSalesPrice = tvSalesPrice;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this as a plain field assignment.
   */
  public abstract void setProductListLayout(@Nullable ViewProductActivity productListLayout);

  @Nullable
  public ViewProductActivity getProductListLayout() {
    return mProductListLayout;
  }

  @NonNull
  public static ActivityViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only takes layout params from root.
    return ViewDataBinding.<ActivityViewProductBinding>inflateInternal(inflater, R.layout.activity_view_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned view is detached and has no container layout params.
    return ViewDataBinding.<ActivityViewProductBinding>inflateInternal(inflater, R.layout.activity_view_product, null, false, component);
  }

  @NonNull
  public static ActivityViewProductBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the casting overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from activity_view_product.
    return (ActivityViewProductBinding)bind(component, view, R.layout.activity_view_product);
  }
}
