/*
 * Typed view holder for the fragment_home layout. Twelve views are passed once to the protected
 * constructor and kept as final fields: an AdView, a ViewPager with a CircleIndicator, two
 * RecyclerViews, three shimmer containers, the SwipeRefreshLayout, a RelativeLayout and two text
 * views. Static inflate and bind factories pass the layout id to ViewDataBinding, which returns
 * the concrete subclass. A HomeFragment variable is stored in mHomeLayout through the abstract
 * setHomeLayout and read by getHomeLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.com.tailor.R;
import com.com.tailor.fragment.HomeFragment;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import me.relex.circleindicator.CircleIndicator;

@SuppressWarnings("ALL")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Bindable variable; it stays null until setHomeLayout stores a value.
   */
  @Nullable
  @Bindable
  protected HomeFragment mHomeLayout;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer1;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer2;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvViewCategory;

  @NonNull
  public final TextView tvViewPhotoCatalog;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in name order, and a subclass must pass each view under its matching name.
   * Same-typed neighbours, such as the three ShimmerFrameLayout parameters or the two RecyclerView
   * parameters, would still compile if swapped.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CircleIndicator indicator, ShimmerFrameLayout mShimmerViewContainer,
      ShimmerFrameLayout mShimmerViewContainer1, ShimmerFrameLayout mShimmerViewContainer2,
      RecyclerView recyclerVideo, RecyclerView recyclerViewCategory,
      SwipeRefreshLayout refreshLayout, RelativeLayout relativeLayout, TextView tvViewCategory,
      TextView tvViewPhotoCatalog, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.indicator = indicator;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.mShimmerViewContainer1 = mShimmerViewContainer1;
    this.mShimmerViewContainer2 = mShimmerViewContainer2;
    this.recyclerVideo = recyclerVideo;
    this.recyclerViewCategory = recyclerViewCategory;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.tvViewCategory = tvViewCategory;
    this.tvViewPhotoCatalog = tvViewPhotoCatalog;
    this.viewPager = viewPager;
  }

  public abstract void setHomeLayout(@Nullable HomeFragment homeLayout);

  @Nullable
  public HomeFragment getHomeLayout() {
    return mHomeLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path. attachToRoot true adds the inflated tree to root; false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or at the two-argument variant, and both name the
    // fragment_home layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_home root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for this layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
