/*
 * Declares the view references and one bindable variable of the fragment_category layout: a
 * shimmer container, a RecyclerView and the SwipeRefreshLayout. The concrete subclass is obtained
 * only through the static inflate and bind methods, which pass R.layout.fragment_category to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. That subclass supplies the views and
 * implements setUserDetailsLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.com.tailor.R;
import com.com.tailor.fragment.CategoryFragment;
import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("ALL")
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Despite its name, this variable holds a CategoryFragment; it is null until
   * setUserDetailsLayout stores a value.
   */
  @Nullable
  @Bindable
  protected CategoryFragment mUserDetailsLayout;

  /**
   * The subclass passes its local field count and the three views it looked up; the base class
   * keeps the root and the component.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout mShimmerViewContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * getUserDetailsLayout reads back the value this setter stores.
   */
  public abstract void setUserDetailsLayout(@Nullable CategoryFragment userDetailsLayout);

  @Nullable
  public CategoryFragment getUserDetailsLayout() {
    return mUserDetailsLayout;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent the layout is attached to; the layout id
    // decides which binding class is returned.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller places getRoot() in the hierarchy itself.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated fragment_category tree, since the layout id selects
    // the binding class the cast expects.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
