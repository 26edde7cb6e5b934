/*
 * Declares the typed binding for the phone verification screen: four final view references (an OTP
 * EditText and three TextViews) plus a bindable PhoneVerificationActivity reference. The concrete
 * subclass implements setPhoneVerificationLayout, while getPhoneVerificationLayout reads the
 * stored field back and returns null until a value is set. Static factories inflate
 * R.layout.activity_phone_verification or bind an existing view from it through ViewDataBinding
 * helpers, defaulting the component to DataBindingUtil's.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.R;
import com.com.tailor.activity.PhoneVerificationActivity;

public abstract class ActivityPhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResendOtp;

  @Bindable
  protected PhoneVerificationActivity mPhoneVerificationLayout;

  protected ActivityPhoneVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOtp, TextView textview, TextView tvNumber,
      TextView tvResendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.textview = textview;
    this.tvNumber = tvNumber;
    this.tvResendOtp = tvResendOtp;
  }

  public abstract void setPhoneVerificationLayout(@Nullable PhoneVerificationActivity phoneVerificationLayout);

  @Nullable
  public PhoneVerificationActivity getPhoneVerificationLayout() {
    return mPhoneVerificationLayout;
  }

  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used for layout parameters only and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneVerificationBinding>inflateInternal(inflater, R.layout.activity_phone_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view starts detached.
    return ViewDataBinding.<ActivityPhoneVerificationBinding>inflateInternal(inflater, R.layout.activity_phone_verification, null, false, component);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an activity_phone_verification layout.
    return (ActivityPhoneVerificationBinding)bind(component, view, R.layout.activity_phone_verification);
  }
}
