/*
 * Gives typed access to the edit profile layout's three text inputs and back image, and keeps one
 * bindable reference to the activity. Factories either inflate R.layout.activity_edit_profile or
 * bind a view already built from it. The overloads without a component pass the default component
 * from DataBindingUtil on to the overloads that take one. The subclass fills the final view fields
 * through the protected constructor and implements setProfileLayout.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;
import com.com.tailor.activity.EditProfileActivity;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imgBack;

  /**
   * Set only through the subclass's setProfileLayout; getProfileLayout returns whatever was last
   * stored, or null before any call.
   */
  @Bindable
  protected EditProfileActivity mProfileLayout;

  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etName, EditText etNumber, ImageView imgBack) {
    // Base setup comes first, then each view is stored once; the fields are final and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNumber = etNumber;
    this.imgBack = imgBack;
  }

  public abstract void setProfileLayout(@Nullable EditProfileActivity profileLayout);

  @Nullable
  public EditProfileActivity getProfileLayout() {
    return mProfileLayout;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching, so the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view whose layout is activity_edit_profile; the generic result is cast to
    // this type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
