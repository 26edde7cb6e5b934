/*
 * Declares the view references and the bindable fragment variable of the fragment_beginner_course
 * layout. It exposes ten views, including two LinearLayouts and a second message TextView, tvMsg.
 * Creation always goes through the static methods: inflate calls ViewDataBinding.inflateInternal
 * and bind calls ViewDataBinding.bind, each with this layout id. The library then returns the
 * subclass that fills these fields from its bindings array. When no component argument is given,
 * DataBindingUtil.getDefaultComponent() is passed on.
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
import com.com.tailor.fragment.course.BeginnerCourseFragment;
import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("ALL")
public abstract class FragmentBeginnerCourseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Holds the fragment given to setPaidCourseFragment; getPaidCourseFragment returns null before
   * any setter has run.
   */
  @Nullable
  @Bindable
  protected BeginnerCourseFragment mPaidCourseFragment;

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
   * The base class receives the component, the root and the number of observable fields to track;
   * the ten views arrive already cast by the subclass.
   */
  protected FragmentBeginnerCourseBinding(Object _bindingComponent, View _root,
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

  /**
   * Abstract so that the subclass decides what storing the variable involves; setVariable routes
   * the matching variable id here.
   */
  public abstract void setPaidCourseFragment(@Nullable BeginnerCourseFragment paidCourseFragment);

  @Nullable
  public BeginnerCourseFragment getPaidCourseFragment() {
    return mPaidCourseFragment;
  }

  @NonNull
  public static FragmentBeginnerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeginnerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and, when attachToRoot is true, attaches it
    // there. The returned binding type is chosen by the layout id.
    return ViewDataBinding.<FragmentBeginnerCourseBinding>inflateInternal(inflater, R.layout.fragment_beginner_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeginnerCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeginnerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentBeginnerCourseBinding>inflateInternal(inflater, R.layout.fragment_beginner_course, null, false, component);
  }

  public static FragmentBeginnerCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeginnerCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_beginner_course tree; the cast relies on
    // the layout id selecting this binding class.
    return (FragmentBeginnerCourseBinding)bind(component, view, R.layout.fragment_beginner_course);
  }
}
