/*
 * Exposes the profile layout's edit image and three text views as public fields, and holds a
 * ProfileFragment as a bindable variable whose setter subclasses supply. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.fragment_profile. Overloads without a
 * component fill in DataBindingUtil's default one.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;
import com.com.tailor.fragment.ProfileFragment;

@SuppressWarnings("ALL")
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEdit;

  /**
   * Protected so the implementing subclass can assign it. getProfileLayout returns it as is, and
   * it is null until it is set.
   */
  @Nullable
  @Bindable
  protected ProfileFragment mProfileLayout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views that are already located. Subclasses pass them in the order imgEdit, tvEmail,
   * tvMobile, tvName, whatever their slot numbers.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEdit, TextView tvEmail, TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEdit = imgEdit;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  public abstract void setProfileLayout(@Nullable ProfileFragment profileLayout);

  @Nullable
  public ProfileFragment getProfileLayout() {
    return mProfileLayout;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added under root only when attachToRoot is true. Otherwise root only lends its
    // layout params to the inflated view.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_profile rather than inflating one, and casts
    // the binding found for it to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
