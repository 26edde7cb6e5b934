/*
 * Declares the typed handle for the user-details layout: three EditText fields for email, first
 * name and number, a bindable UserDetailsActivity slot and static inflate and bind factories.
 * Callers without a component go through the overloads that add
 * DataBindingUtil.getDefaultComponent(). Those then call inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_user_details. ActivityUserDetailsBindingImpl fills the fields through the
 * protected constructor and stores the activity via setUserDetailsLayout.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;
import com.com.tailor.activity.UserDetailsActivity;

public abstract class ActivityUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etNumber;

  /**
   * Holds whatever setUserDetailsLayout last received; it is null before the first call.
   */
  @Bindable
  protected UserDetailsActivity mUserDetailsLayout;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order. The subclass
   * maps array slots onto them.
   */
  protected ActivityUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etFirstName, EditText etNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etNumber = etNumber;
  }

  /**
   * The subclass implements this as a plain assignment to mUserDetailsLayout.
   */
  public abstract void setUserDetailsLayout(@Nullable UserDetailsActivity userDetailsLayout);

  @Nullable
  public UserDetailsActivity getUserDetailsLayout() {
    return mUserDetailsLayout;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; if false, root only provides
    // layout params.
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not attached anywhere and the caller must place
    // it.
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, null, false, component);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from activity_user_details.
    return (ActivityUserDetailsBinding)bind(component, view, R.layout.activity_user_details);
  }
}
