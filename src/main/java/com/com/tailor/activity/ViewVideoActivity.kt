/*
 * Shows one video's title, description, duration and bookmark state from intent extras. It plays
 * the video in an embedded YouTube player with a custom control bar, and it toggles the bookmark
 * on the server. The player follows the activity's lifecycle, and the video loads only once the
 * player reports ready. The bookmark flag starts from the extra and flips only after the server
 * confirms.
 */
package com.com.tailor.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.com.tailor.R
import com.com.tailor.Utils.CustomPlayerUiController
import com.com.tailor.databinding.ActivityViewVideoBinding
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewVideoActivity : AppCompatActivity() {

    private var binding: ActivityViewVideoBinding? = null
    /**
     * 0 is used when the extra is missing, and it is then sent as the video id when bookmarking.
     */
    private var id = 0
    private var youtubeVideoId: String? = null
    private var bookmark = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_video)

        // Read once here; after that, the bookmark flag changes only through onClickBookmark.
        id = intent.getIntExtra("id", 0)
        youtubeVideoId = intent.getStringExtra("youtube_video_id")
        bookmark = intent.getBooleanExtra("bookmark", false)
        val description = intent.getStringExtra("description")
        val duration = intent.getStringExtra("duration")

        binding!!.tvTitle.text = intent.getStringExtra("title")
        // The lists pass the text "null" for a video without a description.
        if (description == null || description == "null")
            binding!!.tvDescription.visibility = View.GONE
        else
            binding!!.tvDescription.text = description
        // A null or empty duration hides the line; otherwise, for example, "12:30" shows as
        // "Duration: 12:30".
        if (duration.isNullOrEmpty())
            binding!!.tvDuration.visibility = View.GONE
        else
            binding!!.tvDuration.text = "Duration: $duration"
        showBookmark()

        initYouTubePlayerView()
    }

    private fun initYouTubePlayerView() {
        val youTubePlayerView = binding!!.youtubePlayerView
        // Observing the lifecycle lets the player view pause and release along with the activity.
        lifecycle.addObserver(youTubePlayerView)
        // The default controls are replaced by this layout, so its buttons are wired by hand
        // below.
        val playerUi = youTubePlayerView.inflateCustomPlayerUi(R.layout.custom_player_ui)

        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                val controller = CustomPlayerUiController(
                    this@ViewVideoActivity, playerUi, youTubePlayer, youTubePlayerView,
                    playerUi.findViewById(R.id.panelView),
                    playerUi.findViewById(R.id.progressBar),
                    playerUi.findViewById(R.id.video_current_time),
                    playerUi.findViewById(R.id.video_duration),
                    playerUi.findViewById(R.id.play_pause_button),
                    playerUi.findViewById(R.id.enter_exit_fullscreen_button)
                )
                youTubePlayer.addListener(controller)
                youTubePlayerView.addFullScreenListener(controller)
                // The controller joins after the player is ready, so it is told here.
                controller.onReady(youTubePlayer)

                val tracker = YouTubePlayerTracker()
                youTubePlayer.addListener(tracker)
                // The tracker's last seen state decides the toggle: PLAYING pauses, and any other
                // state, such as buffering or ended, plays.
                playerUi.findViewById<Button>(R.id.play_pause_button).setOnClickListener {
                    if (tracker.state == PlayerConstants.PlayerState.PLAYING) youTubePlayer.pause()
                    else youTubePlayer.play()
                }
                playerUi.findViewById<Button>(R.id.enter_exit_fullscreen_button).setOnClickListener {
                    youTubePlayerView.toggleFullScreen()
                }

                // loadOrCueVideo plays from 0 seconds while the lifecycle is resumed and only cues
                // the video otherwise; a null id leaves the player empty.
                youtubeVideoId?.let { youTubePlayer.loadOrCueVideo(lifecycle, it, 0f) }
            }
        })
    }

    private fun showBookmark() {
        binding!!.tvBookmark.text = if (bookmark) "Bookmarked" else "Bookmark"
    }

    fun onClickBookmark(view: View) {
        val pref = SessionManager.sessionManager(this)
        val params = JsonObject()
        params.addProperty("video", id)
        val api = ApiClient().getApi()
        val token = "Bearer " + SessionManager.getUserToken(pref)
        // The request follows the current flag: remove when bookmarked, add otherwise, keyed by
        // the video id.
        val call = if (bookmark) api.removeBookmark(params, token) else api.addBookMark(params, token)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    try {
                        val jsonObject = JSONObject(Gson().toJson(response.body()))
                        if (jsonObject.getString("status") == "success") {
                            // Flipping only on success keeps the flag in line with what the server
                            // confirmed.
                            bookmark = !bookmark
                            showBookmark()
                        }
                        // The server message is shown for success and failure alike. Non-2xx
                        // responses and network failures show nothing and leave the flag as it is.
                        Toast.makeText(this@ViewVideoActivity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e(ViewVideoActivity::class.java.simpleName, t.message + "  response")
            }
        })
    }

    fun onClickBack(view: View) {
        onBackPressed()
    }
}
