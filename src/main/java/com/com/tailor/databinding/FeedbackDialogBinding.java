/*
 * Holds typed references to the views of the feedback_dialog layout, so callers reach them without
 * their own lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * finds the six required child views by id and hands them, with the root, to the private
 * constructor. All references are final, so an instance describes exactly one view tree. bind
 * throws rather than return a partly filled object.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.com.tailor.R;

@SuppressWarnings("ALL")
public final class FeedbackDialogBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it receives to RelativeLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView imgLogo;

  @NonNull
  public final RatingBar rating;

  private FeedbackDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btSubmit,
      @NonNull CardView cardView, @NonNull EditText etNumber, @NonNull ImageView imgCancel,
      @NonNull TextView imgLogo, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cardView = cardView;
    this.etNumber = etNumber;
    this.imgCancel = imgCancel;
    this.imgLogo = imgLogo;
    this.rating = rating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the XML root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the call returns the layout root rather than the
    // parent, then adds the child by hand. A non-null parent is required whenever attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each successful lookup falls through to the return. A null result breaks out with id still
    // holding the failed id; for example, a layout without rating leaves id equal to R.id.rating.
    missingId: {
      id = R.id.btSubmit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      TextView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      return new FeedbackDialogBinding((RelativeLayout) rootView, btSubmit, cardView, etNumber,
          imgCancel, imgLogo, rating);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
