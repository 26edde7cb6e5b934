/*
 * Binds the course_list_items layout, whose root is a RelativeLayout, to thirteen typed fields: a
 * card, a status image, two inner layouts and nine text views. The inflate methods create the tree
 * from the layout and pass it to bind. bind looks up each child by id in a fixed order, stops at
 * the first one absent, and otherwise builds the binding through the private constructor. All
 * references are final and fixed at construction, so a binding always points at one inflated tree.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.com.tailor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CourseListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView imgStatus;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutLogo;

  @NonNull
  public final TextView tvDemoVideo;

  @NonNull
  public final TextView tvFacility;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSyllabus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCourse;

  private CourseListItemsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CircleImageView imgStatus, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutLogo, @NonNull TextView tvDemoVideo,
      @NonNull TextView tvFacility, @NonNull TextView tvJoin, @NonNull TextView tvMsg,
      @NonNull TextView tvOffer, @NonNull TextView tvPrice, @NonNull TextView tvSyllabus,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCourse) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgStatus = imgStatus;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutLogo = relativeLayoutLogo;
    this.tvDemoVideo = tvDemoVideo;
    this.tvFacility = tvFacility;
    this.tvJoin = tvJoin;
    this.tvMsg = tvMsg;
    this.tvOffer = tvOffer;
    this.tvPrice = tvPrice;
    this.tvSyllabus = tvSyllabus;
    this.tvTitle = tvTitle;
    this.tvViewCourse = tvViewCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters to the root without adding it. The optional addView below then attaches it, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.course_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every null lookup jumps out of this labeled block, while a full set of thirteen views
    // returns from inside it. Because the lookups run in the order written, the exception names
    // the earliest missing view: with both tvJoin and tvPrice absent, it reports tvJoin.
    missingId: {
      id = R.id.cardView;
      // findViewById searches rootView and its descendants. The cast runs before the null check,
      // so a view with the right id but a different class throws ClassCastException rather than
      // the missing-view error.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      CircleImageView imgStatus = (CircleImageView) rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLogo;
      RelativeLayout relativeLayoutLogo = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutLogo == null) {
        break missingId;
      }

      id = R.id.tvDemoVideo;
      TextView tvDemoVideo = (TextView) rootView.findViewById(id);
      if (tvDemoVideo == null) {
        break missingId;
      }

      id = R.id.tvFacility;
      TextView tvFacility = (TextView) rootView.findViewById(id);
      if (tvFacility == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = (TextView) rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = (TextView) rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSyllabus;
      TextView tvSyllabus = (TextView) rootView.findViewById(id);
      if (tvSyllabus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewCourse;
      TextView tvViewCourse = (TextView) rootView.findViewById(id);
      if (tvViewCourse == null) {
        break missingId;
      }

      return new CourseListItemsBinding((RelativeLayout) rootView, cardView, imgStatus,
          relativeLayout, relativeLayoutLogo, tvDemoVideo, tvFacility, tvJoin, tvMsg, tvOffer,
          tvPrice, tvSyllabus, tvTitle, tvViewCourse);
    }
    // getResourceName turns the numeric id back into a package:type/entry name for the message,
    // for example one ending in id/tvViewCourse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
