/*
 * Wraps the placeholder_category1 layout, whose root must be a RelativeLayout, and exposes its
 * name and thumbnail children as fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every child by id before calling the private constructor, so an
 * instance never holds a null view.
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

public final class PlaceholderCategory1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout puts under this id.
   */
  @NonNull
  public final View name;

  @NonNull
  public final View thumbnail;

  private PlaceholderCategory1Binding(@NonNull RelativeLayout rootView, @NonNull View name,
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
  public static PlaceholderCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params from that parent;
    // with a null parent the root's layout_* attributes are not applied.
    View root = inflater.inflate(R.layout.placeholder_category1, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, so callers must supply a
      // parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderCategory1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.name;
      View name = rootView.findViewById(id);
      if (name == null) {
        // Leaving the block keeps id at R.id.name, so the exception below names this view rather
        // than a later one.
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new PlaceholderCategory1Binding((RelativeLayout) rootView, name, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
