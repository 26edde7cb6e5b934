/*
 * Binds the product_category_list_item layout, rooted in a LinearLayout, to an ImageView and a
 * TextView. inflate builds the tree and delegates to bind. bind resolves each child by id in turn,
 * throws naming the first one absent, and otherwise returns a binding whose fields are all
 * non-null.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.com.tailor.R;

public final class ProductCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared ImageView type is enforced when the found view is assigned in bind.
   */
  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView tvCategoryName;

  private ProductCategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumbnail, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachment happens separately below.
    View root = inflater.inflate(R.layout.product_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgThumbnail;
      // findViewById is generic, so assigning to ImageView casts implicitly, and a different
      // widget type under this id throws ClassCastException rather than returning null.
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        // Only reached after imgThumbnail is found, so a message naming tvCategoryName means the
        // thumbnail lookup passed.
        break missingId;
      }

      // The root cast requires a LinearLayout; a RelativeLayout root here would throw
      // ClassCastException.
      return new ProductCategoryListItemBinding((LinearLayout) rootView, imgThumbnail,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
