/*
 * Mirrors YouTube player events onto views supplied by the caller: it hides the progress bar once
 * the player is ready, writes playback position and length into two text views, and resizes the
 * player container when fullscreen is toggled. It extends the player listener and implements the
 * fullscreen listener, so it receives the first group of callbacks from the player and the
 * fullscreen ones from the player view it is registered with.
 */
package com.com.tailor.Utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class CustomPlayerUiController(
    val context: Context,
    val playerUi: View,
    val youTubePlayer: YouTubePlayer,
    val youTubePlayerView: YouTubePlayerView,
    val view: View,
    val progressBar: ProgressBar,
    val videoCurrentTimeTextView: TextView,
    val videoDurationTextView: TextView,
    val playPauseButton: Button,
    val enterExitFullscreenButton: Button
) : AbstractYouTubePlayerListener(), YouTubePlayerFullScreenListener {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // GONE removes the progress bar from layout entirely, so it takes no space after loading.
        progressBar.visibility = View.GONE

    }

    /**
     * Playing, paused, cued and buffering all set the same transparent background, while any other
     * state keeps whatever background the view already has.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.PLAYING -> {
                view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
            PlayerConstants.PlayerState.PAUSED,
            PlayerConstants.PlayerState.VIDEO_CUED -> {
                view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
            PlayerConstants.PlayerState.BUFFERING ->
                view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            else -> {}
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // Float's toString gives raw seconds with a decimal point, for example 75.5f shows as
        // "75.5" rather than minutes and seconds.
        videoCurrentTimeTextView.text = second.toString() + ""
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        videoDurationTextView.text = duration.toString() + ""
    }



    /**
     * Layout params are read, changed, then reassigned, because reassigning them is what makes the
     * view relayout at its new size.
     */
    override fun onYouTubePlayerEnterFullScreen() {
        val lp = playerUi.layoutParams
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        playerUi.layoutParams = lp
    }

    override fun onYouTubePlayerExitFullScreen() {
        val lp = playerUi.layoutParams
        // Exiting fullscreen restores height to content size, while width stays full as when
        // entering.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        playerUi.layoutParams = lp
    }

}
