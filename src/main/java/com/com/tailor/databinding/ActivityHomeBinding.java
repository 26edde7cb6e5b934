/*
 * Binds the home screen layout: the drawer root, the toolbar and its search, QR and notification
 * areas, a frame container, bottom navigation and a navigation view. It also keeps one bindable
 * reference to the home activity. Static factories inflate R.layout.activity_home or bind an
 * existing view of that layout. The overloads without a component supply DataBindingUtil's default
 * one before delegating. The subclass passes every view to the protected constructor and
 * implements setHomeLayout.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.com.tailor.R;
import com.com.tailor.activity.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * The layout's root view, so it is also the view returned by getRoot.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etSearchView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout relativeLayoutNotification;

  @NonNull
  public final RelativeLayout relativeLayoutQRScanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass setter writes this; getHomeLayout returns it, or null before it is set.
   */
  @Bindable
  protected HomeActivity mHomeLayout;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, DrawerLayout drawer, TextView etSearchView,
      FrameLayout frameContainer, NavigationView navigationView,
      RelativeLayout relativeLayoutNotification, RelativeLayout relativeLayoutQRScanner,
      Toolbar toolbar) {
    // Base initialization runs first, then the eight views are stored; all are final and fixed for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.drawer = drawer;
    this.etSearchView = etSearchView;
    this.frameContainer = frameContainer;
    this.navigationView = navigationView;
    this.relativeLayoutNotification = relativeLayoutNotification;
    this.relativeLayoutQRScanner = relativeLayoutQRScanner;
    this.toolbar = toolbar;
  }

  public abstract void setHomeLayout(@Nullable HomeActivity homeLayout);

  @Nullable
  public HomeActivity getHomeLayout() {
    return mHomeLayout;
  }

  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root supplies layout parameters
    // either way.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated drawer unattached for the caller to place.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for a view built from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
