/*
 * Typed view holder for the activity_view_video layout. It exposes four text views and a
 * YouTubePlayerView as final fields, set once by the protected constructor. The static inflate and
 * bind factories forward the layout id to ViewDataBinding, which returns the concrete subclass.
 * One variable of type ViewVideoActivity is stored in mViewVideoLayout through the abstract setter
 * and read back by the getter.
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
import com.com.tailor.activity.ViewVideoActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ActivityViewVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Null until setViewVideoLayout stores a value; the getter returns the last stored reference.
   */
  @Bindable
  protected ViewVideoActivity mViewVideoLayout;

  protected ActivityViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookmark, TextView tvDescription, TextView tvDuration, TextView tvTitle,
      YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookmark = tvBookmark;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  public abstract void setViewVideoLayout(@Nullable ViewVideoActivity viewVideoLayout);

  @Nullable
  public ViewVideoActivity getViewVideoLayout() {
    return mViewVideoLayout;
  }

  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component. With attachToRoot true, the
    // new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewVideoBinding>inflateInternal(inflater, R.layout.activity_view_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, using the caller-supplied
    // component instead of the default.
    return ViewDataBinding.<ActivityViewVideoBinding>inflateInternal(inflater, R.layout.activity_view_video, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated activity_view_video tree, using the default
   * component.
   */
  public static ActivityViewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts it to this type.
    return (ActivityViewVideoBinding)bind(component, view, R.layout.activity_view_video);
  }
}
