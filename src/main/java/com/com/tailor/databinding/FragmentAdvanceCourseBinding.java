/*
 * Declares the view references and the single bindable variable of the fragment_advance_course
 * layout for the data binding library. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the library
 * returns the concrete subclass that fills the fields and implements setPaidCourseFragment. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Callers are
 * expected to use those overloads rather than the deprecated variants that take a component.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.com.tailor.R;
import com.com.tailor.fragment.course.AdvanceCourseFragment;
import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("ALL")
public abstract class FragmentAdvanceCourseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView1;

  /**
   * Backing field for getPaidCourseFragment; it stays null until a setter assigns it, and a
   * fragment type is expected here despite the field's name.
   */
  @Nullable
  @Bindable
  protected AdvanceCourseFragment mPaidCourseFragment;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayoutCongratulation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * are the views the subclass has already pulled out of its bindings array.
   */
  protected FragmentAdvanceCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LottieAnimationView animationView1,
      ShimmerFrameLayout mShimmerViewContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, RelativeLayout relativeLayoutCongratulation,
      TextView tvMessage, TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.animationView1 = animationView1;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeLayoutCongratulation = relativeLayoutCongratulation;
    this.tvMessage = tvMessage;
    this.tvSubjectName = tvSubjectName;
  }

  /**
   * Implemented by the subclass; setVariable with the matching variable id reaches the same
   * setter.
   */
  public abstract void setPaidCourseFragment(@Nullable AdvanceCourseFragment paidCourseFragment);

  @Nullable
  public AdvanceCourseFragment getPaidCourseFragment() {
    return mPaidCourseFragment;
  }

  @NonNull
  public static FragmentAdvanceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvanceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for this
    // layout id; when attachToRoot is true, the result is added to root.
    return ViewDataBinding.<FragmentAdvanceCourseBinding>inflateInternal(inflater, R.layout.fragment_advance_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvanceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvanceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvanceCourseBinding>inflateInternal(inflater, R.layout.fragment_advance_course, null, false, component);
  }

  /**
   * bind expects the root of an already inflated fragment_advance_course tree, because the layout
   * id passed along is what selects the binding class.
   */
  public static FragmentAdvanceCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvanceCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks this binding type.
    return (FragmentAdvanceCourseBinding)bind(component, view, R.layout.fragment_advance_course);
  }
}
