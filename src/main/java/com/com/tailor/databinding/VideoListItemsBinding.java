/*
 * Binds the video_list_items layout, rooted in a RelativeLayout, to six children: a Google Mobile
 * Ads AdView, a card, a thumbnail and three text views. inflate builds the tree and defers to
 * bind. bind resolves every child before constructing the binding, so any user of the returned
 * object can rely on all six fields being non-null.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.com.tailor.R;
import com.google.android.gms.ads.AdView;

public final class VideoListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AdView from the Google Mobile Ads library; bind requires it to be present, so a layout
   * variant without it cannot be bound.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private VideoListItemsBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull CardView cardView, @NonNull ImageView imgThumbnail, @NonNull TextView tvDuration,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardView = cardView;
    this.imgThumbnail = imgThumbnail;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; attachment is left to the branch
    // below.
    View root = inflater.inflate(R.layout.video_list_items, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The AdView is looked up first, so a layout lacking it fails before any of the other five ids
    // are checked, and the message names adView even if later views are also missing.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      // tvDuration is a TextView here, the same field name and type that SlabListItemsBinding uses
      // for its own layout.
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the root must be a RelativeLayout for
      // the cast to pass.
      return new VideoListItemsBinding((RelativeLayout) rootView, adView, cardView, imgThumbnail,
          tvDuration, tvName, tvTitle);
    }
    // Turns the last id tried, the one that failed, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
