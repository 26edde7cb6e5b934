/*
 * Declares the typed binding for the premium course screen, holding a TabLayout and a ViewPager as
 * final fields plus a bindable PremiumCourseActivity reference named mPaidCourseFragment. The
 * subclass supplies setPaidCourseFragment, and getPaidCourseFragment returns whatever was stored,
 * or null before any call. Static factories inflate R.layout.activity_premium_course or bind an
 * existing view from it through ViewDataBinding helpers, using DataBindingUtil's default component
 * when none is passed.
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
import androidx.viewpager.widget.ViewPager;

import com.com.tailor.R;
import com.com.tailor.activity.PremiumCourseActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPremiumCourseBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected PremiumCourseActivity mPaidCourseFragment;

  protected ActivityPremiumCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPaidCourseFragment(@Nullable PremiumCourseActivity paidCourseFragment);

  @Nullable
  public PremiumCourseActivity getPaidCourseFragment() {
    return mPaidCourseFragment;
  }

  public static ActivityPremiumCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the parent only contributes layout parameters and the returned
    // root stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumCourseBinding>inflateInternal(inflater, R.layout.activity_premium_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters.
    return ViewDataBinding.<ActivityPremiumCourseBinding>inflateInternal(inflater, R.layout.activity_premium_course, null, false, component);
  }

  @NonNull
  public static ActivityPremiumCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_premium_course.
    return (ActivityPremiumCourseBinding)bind(component, view, R.layout.activity_premium_course);
  }
}
