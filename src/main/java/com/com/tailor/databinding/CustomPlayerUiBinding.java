/*
 * Binds the custom_player_ui layout to typed fields; it is a RelativeLayout holding two buttons, a
 * progress bar, three text views and a panel view. Either inflate method creates the tree and
 * passes it to bind. bind resolves the seven children in a fixed order and stops at the first
 * missing one. The binding keeps no state besides these final references.
 */
package com.com.tailor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.com.tailor.R;

public final class CustomPlayerUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button enterExitFullscreenButton;

  /**
   * Kept as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View panelView;

  @NonNull
  public final Button playPauseButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textText1;

  @NonNull
  public final TextView videoCurrentTime;

  @NonNull
  public final TextView videoDuration;

  private CustomPlayerUiBinding(@NonNull RelativeLayout rootView,
      @NonNull Button enterExitFullscreenButton, @NonNull View panelView,
      @NonNull Button playPauseButton, @NonNull ProgressBar progressBar,
      @NonNull TextView textText1, @NonNull TextView videoCurrentTime,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.enterExitFullscreenButton = enterExitFullscreenButton;
    this.panelView = panelView;
    this.playPauseButton = playPauseButton;
    this.progressBar = progressBar;
    this.textText1 = textText1;
    this.videoCurrentTime = videoCurrentTime;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the root's layout parameters are
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value so bind can cast
    // it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_player_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null result from any of the seven lookups breaks out of this block to the throw below, so
    // later ids are not looked up at all. With both play_pause_button and video_duration absent,
    // only play_pause_button is reported.
    missingId: {
      id = R.id.enter_exit_fullscreen_button;
      Button enterExitFullscreenButton = (Button) rootView.findViewById(id);
      if (enterExitFullscreenButton == null) {
        break missingId;
      }

      id = R.id.panelView;
      // There is no cast here, unlike the other lookups, so only a missing id can fail this step.
      View panelView = rootView.findViewById(id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      Button playPauseButton = (Button) rootView.findViewById(id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_text1;
      TextView textText1 = (TextView) rootView.findViewById(id);
      if (textText1 == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = (TextView) rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = (TextView) rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }

      return new CustomPlayerUiBinding((RelativeLayout) rootView, enterExitFullscreenButton,
          panelView, playPauseButton, progressBar, textText1, videoCurrentTime, videoDuration);
    }
    // getResourceName maps the int id back to its resource name, so the message shows, for
    // example, a name ending in id/progressBar rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
