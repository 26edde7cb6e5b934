/*
 * Binds the product_list_items layout, rooted in a RelativeLayout, to seven children: a card, a
 * thumbnail image, a buy LinearLayout and four text views. inflate builds the tree and defers to
 * bind, which resolves the children one by one and constructs the binding only after all seven are
 * found. Once bound, every field is final and non-null, so adapter code can use them without null
 * checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.com.tailor.R;

public final class ProductListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CardView type is enforced by the implicit cast on assignment in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Held as a LinearLayout, so the layout must use that exact type or a subclass under this id.
   */
  @NonNull
  public final LinearLayout linearLayoutBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegPrice;

  @NonNull
  public final TextView tvSalesPrice;

  @NonNull
  public final TextView tvTitle;

  private ProductListItemsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgThumbnail, @NonNull LinearLayout linearLayoutBuy,
      @NonNull TextView tvName, @NonNull TextView tvRegPrice, @NonNull TextView tvSalesPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgThumbnail = imgThumbnail;
    this.linearLayoutBuy = linearLayoutBuy;
    this.tvName = tvName;
    this.tvRegPrice = tvRegPrice;
    this.tvSalesPrice = tvSalesPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the root pick up layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.product_list_items, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order from cardView to tvTitle and stop at the first miss. For example,
    // if both tvRegPrice and tvTitle are missing, id still holds R.id.tvRegPrice when the block is
    // left, so only tvRegPrice is reported.
    missingId: {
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

      id = R.id.linearLayoutBuy;
      // A view found under this id that is not a LinearLayout throws ClassCastException here
      // instead of taking the missing-view path.
      LinearLayout linearLayoutBuy = rootView.findViewById(id);
      if (linearLayoutBuy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegPrice;
      TextView tvRegPrice = rootView.findViewById(id);
      if (tvRegPrice == null) {
        break missingId;
      }

      id = R.id.tvSalesPrice;
      TextView tvSalesPrice = rootView.findViewById(id);
      if (tvSalesPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a RelativeLayout for this cast to pass.
      return new ProductListItemsBinding((RelativeLayout) rootView, cardView, imgThumbnail,
          linearLayoutBuy, tvName, tvRegPrice, tvSalesPrice, tvTitle);
    }
    // Converts the id that failed into its resource name, such as "package:id/tvRegPrice" in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
