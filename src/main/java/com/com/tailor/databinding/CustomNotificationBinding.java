/*
 * Binds the custom_notification layout to typed fields: a thumbnail ImageView, two nested layouts
 * and two text views under a LinearLayout root. inflate builds the tree from the layout resource
 * and hands it to bind. bind checks the five children in declaration order and either builds the
 * binding or throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.com.tailor.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * This field holds a RelativeLayout, and relativeLayout below holds a LinearLayout. bind casts
   * to these types, so the layout must use them under those ids.
   */
  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubjectName;

  private CustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumbnail, @NonNull RelativeLayout linear,
      @NonNull LinearLayout relativeLayout, @NonNull TextView tvMessage,
      @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.linear = linear;
    this.relativeLayout = relativeLayout;
    this.tvMessage = tvMessage;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind needs.
    // addView then attaches it only when asked, and a null parent there throws.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Success returns from inside this labeled block, so falling out of it always means a lookup
    // failed.
    missingId: {
      id = R.id.imgThumbnail;
      ImageView imgThumbnail = (ImageView) rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linear = (RelativeLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = (LinearLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = (TextView) rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so passing bind a tree with a different root type
      // throws ClassCastException.
      return new CustomNotificationBinding((LinearLayout) rootView, imgThumbnail, linear,
          relativeLayout, tvMessage, tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
