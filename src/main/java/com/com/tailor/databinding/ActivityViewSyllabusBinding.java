/*
 * Typed view holder for the activity_view_syllabus layout. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which builds the concrete subclass and hands the six
 * looked-up views to the protected constructor. The views become final fields, set once there. One
 * variable of type ViewSyllabusActivity is kept in mSyllabusLayout: the subclass writes it through
 * the abstract setter, and the getter reads it back. Callers get an instance either by inflating
 * the layout or by binding an already inflated root of this same layout.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.com.tailor.R;
import com.com.tailor.activity.ViewSyllabusActivity;

public abstract class ActivityViewSyllabusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSyllabus;

  @NonNull
  public final TextView tvTotalQuestion3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable variable slot. It stays null until setSyllabusLayout is called, and getSyllabusLayout
   * returns whatever was stored last, including null.
   */
  @Bindable
  protected ViewSyllabusActivity mSyllabusLayout;

  protected ActivityViewSyllabusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNext, ImageView imgPrevious, LinearLayout linearLayout,
      RelativeLayout relativeLayoutSyllabus, TextView tvTotalQuestion3, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.linearLayout = linearLayout;
    this.relativeLayoutSyllabus = relativeLayoutSyllabus;
    this.tvTotalQuestion3 = tvTotalQuestion3;
    this.viewPager = viewPager;
  }

  public abstract void setSyllabusLayout(@Nullable ViewSyllabusActivity syllabusLayout);

  @Nullable
  public ViewSyllabusActivity getSyllabusLayout() {
    return mSyllabusLayout;
  }

  @NonNull
  public static ActivityViewSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience path that equals the four-argument inflate with the process-wide default
    // component. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewSyllabusBinding>inflateInternal(inflater, R.layout.activity_view_syllabus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewSyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<ActivityViewSyllabusBinding>inflateInternal(inflater, R.layout.activity_view_syllabus, null, false, component);
  }

  @NonNull
  public static ActivityViewSyllabusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewSyllabusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewSyllabusBinding)bind(component, view, R.layout.activity_view_syllabus);
  }
}
