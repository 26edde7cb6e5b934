/*
 * Binds the share_list_item layout, rooted in a LinearLayout, to a RelativeLayout container, a
 * circular logo image and a name label. inflate creates the tree and hands its root to bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first missing
 * id, so a returned binding never has an unset field.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.com.tailor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShareListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout; bind's assignment casts to it, so the layout must use that type under
   * this id.
   */
  @NonNull
  public final RelativeLayout googleLogin;

  /**
   * CircleImageView comes from the de.hdodenhof library, and a plain ImageView under this id would
   * fail the implicit cast in bind.
   */
  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final TextView tvName;

  private ShareListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout googleLogin, @NonNull CircleImageView imgLogo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.googleLogin = googleLogin;
    this.imgLogo = imgLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; only the branch below adds it to the
    // parent.
    View root = inflater.inflate(R.layout.share_list_item, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.googleLogin;
      RelativeLayout googleLogin = rootView.findViewById(id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      // Reached only once googleLogin is found, so a failure here reports imgLogo.
      CircleImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the type getRoot returns.
      return new ShareListItemBinding((LinearLayout) rootView, googleLogin, imgLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
