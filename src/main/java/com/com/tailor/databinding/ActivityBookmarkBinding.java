/*
 * Declares the typed view fields and a bindable variable for the bookmark screen's data-binding
 * layout, and leaves the variable setter to a concrete subclass. All the static inflate and bind
 * methods funnel into the ViewDataBinding base. They pass the activity_bookmark layout id and,
 * unless one is given, the DataBindingUtil default component, and the base then returns the
 * concrete binding for that layout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.com.tailor.R;
import com.com.tailor.activity.BookmarkActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Bindable variable holding the bookmark activity. getUserDetailsLayout reads it, and only the
   * subclass setter writes it.
   */
  @Bindable
  protected BookmarkActivity mUserDetailsLayout;

  /**
   * The subclass has already looked up and cast the view arguments, and they are stored as they
   * are. _localFieldCount tells the base how many observable fields it tracks.
   */
  protected ActivityBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppBarLayout appBar, ImageView imgBack,
      ShimmerFrameLayout mShimmerViewContainer, RecyclerView recyclerView, Toolbar toolbar,
      TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvMainTitle = tvMainTitle;
  }

  /**
   * The concrete binding implements this and decides whether setting the variable also triggers a
   * rebind.
   */
  public abstract void setUserDetailsLayout(@Nullable BookmarkActivity userDetailsLayout);

  @Nullable
  public BookmarkActivity getUserDetailsLayout() {
    return mUserDetailsLayout;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bookmark under root, attaching it only when attachToRoot is true, and
    // returns the binding built for that layout.
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a detached view tree.
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, null, false, component);
  }

  public static ActivityBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a binding for activity_bookmark. This cast throws ClassCastException
    // if the view belongs to a different layout's binding.
    return (ActivityBookmarkBinding)bind(component, view, R.layout.activity_bookmark);
  }
}
