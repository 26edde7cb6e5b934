/*
 * Declares the typed handle for the syllabus layout: two TextView fields for title and content, a
 * bindable SyllabusActivity slot and static factories. Each inflate overload that omits a
 * component adds DataBindingUtil.getDefaultComponent() and forwards to the overload that calls
 * inflateInternal with R.layout.activity_syllabus. bind follows the same two-step path through
 * ViewDataBinding.bind. The concrete subclass supplies the views through the protected constructor
 * and implements setSyllabusLayout.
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
import com.com.tailor.activity.SyllabusActivity;

public abstract class ActivitySyllabusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setSyllabusLayout stores an activity; getSyllabusLayout returns it as is.
   */
  @Bindable
  protected SyllabusActivity mSyllabusLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields.
   */
  protected ActivitySyllabusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setSyllabusLayout(@Nullable SyllabusActivity syllabusLayout);

  @Nullable
  public SyllabusActivity getSyllabusLayout() {
    return mSyllabusLayout;
  }

  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivitySyllabusBinding>inflateInternal(inflater, R.layout.activity_syllabus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without layout params from any
    // container.
    return ViewDataBinding.<ActivitySyllabusBinding>inflateInternal(inflater, R.layout.activity_syllabus, null, false, component);
  }

  @NonNull
  public static ActivitySyllabusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySyllabusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from activity_syllabus.
    return (ActivitySyllabusBinding)bind(component, view, R.layout.activity_syllabus);
  }
}
