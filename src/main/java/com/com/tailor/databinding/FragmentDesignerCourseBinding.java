/*
 * Typed view holder for the fragment_designer_course layout. Ten views are handed once to the
 * protected constructor and kept as final fields: a SwipeRefreshLayout, a shimmer placeholder
 * container, a RecyclerView, a RelativeLayout, two LinearLayouts, a Lottie animation view and
 * three text views. The static factories pass the layout id to ViewDataBinding, which creates the
 * concrete subclass. A DesignerCourseFragment variable lives in mPaidCourseFragment; the abstract
 * setPaidCourseFragment writes it and the getter reads it.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.com.tailor.fragment.course.DesignerCourseFragment;
import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("ALL")
public abstract class FragmentDesignerCourseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Bindable variable. It is null until setPaidCourseFragment runs, and the getter hands back the
   * last stored value.
   */
  @Nullable
  @Bindable
  protected DesignerCourseFragment mPaidCourseFragment;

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
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * Parameters come in name order, so callers must match each view to its parameter by name rather
   * than by layout position. Every argument is stored as given, without checks.
   */
  protected FragmentDesignerCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, LinearLayout linearLayout,
      LinearLayout linearLayout1, ShimmerFrameLayout mShimmerViewContainer,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      RelativeLayout relativeLayoutCongratulation, TextView tvMessage, TextView tvMsg,
      TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeLayoutCongratulation = relativeLayoutCongratulation;
    this.tvMessage = tvMessage;
    this.tvMsg = tvMsg;
    this.tvSubjectName = tvSubjectName;
  }

  public abstract void setPaidCourseFragment(@Nullable DesignerCourseFragment paidCourseFragment);

  @Nullable
  public DesignerCourseFragment getPaidCourseFragment() {
    return mPaidCourseFragment;
  }

  @NonNull
  public static FragmentDesignerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_designer_course under root. With attachToRoot false, root only supplies
    // layout params, which is the usual choice in a fragment's onCreateView.
    return ViewDataBinding.<FragmentDesignerCourseBinding>inflateInternal(inflater, R.layout.fragment_designer_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDesignerCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<FragmentDesignerCourseBinding>inflateInternal(inflater, R.layout.fragment_designer_course, null, false, component);
  }

  public static FragmentDesignerCourseBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDesignerCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDesignerCourseBinding)bind(component, view, R.layout.fragment_designer_course);
  }
}
