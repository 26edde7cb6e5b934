/*
 * Binds the placeholder_items layout, which has a RelativeLayout root, to three children: name,
 * thumbnail and view1. The inflate overloads produce the view tree and funnel into bind. bind
 * checks the ids in a fixed order and constructs the binding only after all three are found.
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

public final class PlaceholderItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View name;

  @NonNull
  public final View thumbnail;

  /**
   * Plain View like the other two fields, so any widget type under this id satisfies bind.
   */
  @NonNull
  public final View view1;

  private PlaceholderItemsBinding(@NonNull RelativeLayout rootView, @NonNull View name,
      @NonNull View thumbnail, @NonNull View view1) {
    this.rootView = rootView;
    this.name = name;
    this.thumbnail = thumbnail;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is attached, if at all, by
    // the addView call below.
    View root = inflater.inflate(R.layout.placeholder_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderItemsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The checks run in the order name, thumbnail, view1, so if more than one id is absent only
    // the first in that order appears in the exception.
    missingId: {
      id = R.id.name;
      View name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the RelativeLayout cast fails if
      // bind was handed a different root type.
      return new PlaceholderItemsBinding((RelativeLayout) rootView, name, thumbnail, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The runtime type is NullPointerException, so callers catching it cannot tell a missing view
    // from any other null dereference by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
