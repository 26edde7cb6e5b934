/*
 * Binds the slab_list_items layout, rooted in a LinearLayout, to three TextViews: duration, join
 * and price. inflate builds the tree and passes its root to bind. bind finds each view by id
 * before constructing the binding, and on the first miss throws a NullPointerException carrying
 * that id's resource name.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.com.tailor.R;

public final class SlabListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three children are TextViews, and bind's implicit casts enforce that type for every id.
   */
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrice;

  private SlabListItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDuration,
      @NonNull TextView tvJoin, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvJoin = tvJoin;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlabListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlabListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params here; passing false defers attachment to the
    // check below.
    View root = inflater.inflate(R.layout.slab_list_items, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlabListItemsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks run in the order tvDuration, tvJoin, tvPrice. If tvJoin alone is absent, the first
    // lookup succeeds and the second leaves the block with id set to R.id.tvJoin, so the message
    // names tvJoin.
    missingId: {
      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a LinearLayout.
      return new SlabListItemsBinding((LinearLayout) rootView, tvDuration, tvJoin, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
