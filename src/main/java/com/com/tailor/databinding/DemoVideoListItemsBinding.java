/*
 * Binds the demo_video_list_items layout to typed fields: a RelativeLayout root holding a
 * CardView, two inner RelativeLayouts, an ImageView and two text views. The inflate methods build
 * the tree and hand it to bind, which resolves the six children in declaration order and throws on
 * the first absent one. All references are set once in the private constructor, which is reached
 * only from bind after every lookup has succeeded.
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

public final class DemoVideoListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as a RelativeLayout, so bind casts the view under imgLogo to that class, not to an image
   * view.
   */
  @NonNull
  public final RelativeLayout imgLogo;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DemoVideoListItemsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout imgLogo, @NonNull ImageView imgPhoto, @NonNull RelativeLayout lay,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgLogo = imgLogo;
    this.imgPhoto = imgPhoto;
    this.lay = lay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoVideoListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoVideoListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.demo_video_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoVideoListItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw after this block, and a completed pass returns from
    // within it. Once one id is missing, the later ids are skipped.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      RelativeLayout imgLogo = (RelativeLayout) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = (ImageView) rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = (RelativeLayout) rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DemoVideoListItemsBinding((RelativeLayout) rootView, cardView, imgLogo, imgPhoto,
          lay, tvTime, tvTitle);
    }
    // For a missing tvTime, the message ends in a name like id/tvTime, since getResourceName
    // returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
