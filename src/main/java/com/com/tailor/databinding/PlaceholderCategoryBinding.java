/*
 * Binds the placeholder_category layout, whose root must be a RelativeLayout, to two child views,
 * name and thumbnail. inflate creates the tree, optionally adds it to a parent, and then defers to
 * bind. bind performs every lookup up front and fails fast with the id of the first view it cannot
 * find.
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

public final class PlaceholderCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View name;

  /**
   * Held as a plain View; no narrower type is checked for this id.
   */
  @NonNull
  public final View thumbnail;

  private PlaceholderCategoryBinding(@NonNull RelativeLayout rootView, @NonNull View name,
      @NonNull View thumbnail) {
    this.rootView = rootView;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so attachment happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.placeholder_category, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderCategoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.name;
      View name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        // If name was found but thumbnail was not, id holds R.id.thumbnail here, and the message
        // reads like "package:id/thumbnail".
        break missingId;
      }

      return new PlaceholderCategoryBinding((RelativeLayout) rootView, name, thumbnail);
    }
    // getResourceName turns the int id back into its "package:type/entry" form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
