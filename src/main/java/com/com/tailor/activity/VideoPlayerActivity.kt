/*
 * Plays one YouTube video whose id comes from the youtube_video_id intent extra, using the
 * android-youtube-player view registered as an observer of the activity lifecycle.
 * initYouTubePlayerView attaches a listener that starts the video once the player reports ready.
 * The method is open, so subclasses can replace this setup.
 */
package com.com.tailor.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.com.tailor.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

open class VideoPlayerActivity : AppCompatActivity() {

    private var youtubeVideoId: String? = null
    private lateinit var youTubePlayerView: YouTubePlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        youTubePlayerView = findViewById(R.id.youtube_player_view)

        youtubeVideoId = intent.getStringExtra("youtube_video_id")

        lifecycle.addObserver(youTubePlayerView)
        initYouTubePlayerView()
    }


    open fun initYouTubePlayerView() {
        lifecycle.addObserver(youTubePlayerView)

        youTubePlayerView.addYouTubePlayerListener(object :
            AbstractYouTubePlayerListener() {
            // loadOrCueVideo plays at once when the lifecycle is resumed and only cues otherwise;
            // the !! throws here, not in onCreate, when the extra is missing.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Load the video from the start (0f seconds)
                youTubePlayer.loadOrCueVideo(lifecycle, youtubeVideoId!!, 0f)
            }
        })
    }

}
