/*
 * Binds the view_category_list_items layout, rooted in a LinearLayout, to two CardViews, an image,
 * a RelativeLayout named lay and a description TextView. inflate creates the tree and defers to
 * bind. bind resolves the five children in a fixed order, builds the binding only after all are
 * found, and otherwise throws naming the first missing id.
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

public final class ViewCategoryListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardView and cardView1 are separate ids, and each must resolve to a CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imgCategory;

  /**
   * Held as a RelativeLayout, so a different container type under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView tvCategoryDes;

  private ViewCategoryListItemsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull ImageView imgCategory, @NonNull RelativeLayout lay,
      @NonNull TextView tvCategoryDes) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.imgCategory = imgCategory;
    this.lay = lay;
    this.tvCategoryDes = tvCategoryDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it; a
    // null parent drops the root's layout_* attributes.
    View root = inflater.inflate(R.layout.view_category_list_items, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryListItemsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order is cardView, cardView1, imgCategory, lay, tvCategoryDes. If only lay is missing, three
    // lookups pass and the block is left with id equal to R.id.lay, so that id is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.imgCategory;
      ImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.lay;
      // A view under this id that is not a RelativeLayout fails the implicit cast instead of
      // reaching the null check.
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tvCategoryDes;
      TextView tvCategoryDes = rootView.findViewById(id);
      if (tvCategoryDes == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, matching the return type of getRoot.
      return new ViewCategoryListItemsBinding((LinearLayout) rootView, cardView, cardView1,
          imgCategory, lay, tvCategoryDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
