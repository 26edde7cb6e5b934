/*
 * Binds the custom_imageview_dialog layout to typed fields; its RelativeLayout root contains a
 * CircleIndicator, an inner RelativeLayout and the app's CustomViewPager. inflate creates the tree
 * and delegates to bind. bind resolves the three children in the order indicator, relativeLayout,
 * viewPager and throws on the first one missing. The public relativeLayout field comes from an id
 * lookup, while getRoot returns the view bind was given.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.com.tailor.R;
import com.com.tailor.Utils.CustomViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class CustomImageviewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private CustomImageviewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull RelativeLayout relativeLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.relativeLayout = relativeLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places getRoot() wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_imageview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageviewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = (CircleIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The cast requires the layout to declare CustomViewPager or a subclass under this id;
      // anything else throws ClassCastException.
      CustomViewPager viewPager = (CustomViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new CustomImageviewDialogBinding((RelativeLayout) rootView, indicator, relativeLayout,
          viewPager);
    }
    // Only reached through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
