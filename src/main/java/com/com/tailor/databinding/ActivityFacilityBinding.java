/*
 * Binds the facility layout's title and content text views and keeps one bindable reference to its
 * activity. The static inflate and bind overloads all end at the ViewDataBinding helpers with
 * R.layout.activity_facility. The overloads lacking a component fill it in from
 * DataBindingUtil.getDefaultComponent. The subclass provides both text views through the protected
 * constructor.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;
import com.com.tailor.activity.FacilityActivity;

public abstract class ActivityFacilityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setter assigns this; until then getFacilityLayout returns null.
   */
  @Bindable
  protected FacilityActivity mFacilityLayout;

  protected ActivityFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    // Stores the two text views after base setup; being final, they cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setFacilityLayout(@Nullable FacilityActivity facilityLayout);

  @Nullable
  public FacilityActivity getFacilityLayout() {
    return mFacilityLayout;
  }

  @NonNull
  public static ActivityFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only informs
    // layout parameters.
    return ViewDataBinding.<ActivityFacilityBinding>inflateInternal(inflater, R.layout.activity_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned view is free-standing.
    return ViewDataBinding.<ActivityFacilityBinding>inflateInternal(inflater, R.layout.activity_facility, null, false, component);
  }

  @NonNull
  public static ActivityFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_facility; the cast gives the typed binding.
    return (ActivityFacilityBinding)bind(component, view, R.layout.activity_facility);
  }
}
