/*
 * Reads the stored notifications from DatabaseHandler on every resume, shows an empty message when
 * there are none, and binds the rest through an inner adapter whose rows call openNotification.
 * That method marks the row, then routes it: video pushes go to openVideo, linked ones go to a
 * view intent, and the rest go back to HomeActivity. openVideo fetches the video details and, on
 * success, brings HomeActivity back with the YouTube id, the video id and the course id as extras.
 */
package com.com.tailor.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.com.tailor.R
import com.com.tailor.databinding.ActivityNotificationBinding
import com.com.tailor.db.DatabaseHandler
import com.com.tailor.model.Notification
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the pushes kept by FirebaseDataReceiver. A tap marks one as read and opens it the way the
 * push itself does.
 */
class NotificationActivity : AppCompatActivity() {

    private var binding: ActivityNotificationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in onCreate builds a new adapter each time, so a row tapped
        // before leaving shows its new state on return.
        val list = DatabaseHandler(this).getNotification()
        binding!!.tvMessage.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding!!.recyclerView.adapter = NotificationListAdapter(list)
    }

    private fun openNotification(notification: Notification) {
        // The row is marked before routing, so it counts as read even if the link cannot open or
        // the video lookup fails.
        DatabaseHandler(this).updateNotification(1, notification.id)
        if (notification.type == "video") {
            openVideo(notification)
        } else if (notification.link != "null") {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(notification.link)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            // CLEAR_TOP closes the activities above an existing HomeActivity in the task, this one
            // included.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * Looks up the YouTube id as FirebaseMessaging does, then lets HomeActivity route the video.
     */
    private fun openVideo(notification: Notification) {
        val pref = SessionManager.sessionManager(this)
        // The id is sent as text and the saved token as a Bearer header. A network failure is only
        // logged, and a non-success status is ignored, so the tap then shows nothing.
        ApiClient().getApi().getVideoDetails(notification.videoId.toString(), "Bearer " + SessionManager.getUserToken(pref))
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        try {
                            val jsonObject = JSONObject(Gson().toJson(response.body()))
                            if (jsonObject.getString("status") == "success") {
                                val intent = Intent(this@NotificationActivity, HomeActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                // The YouTube id comes from data.youtube_video_id in the response;
                                // a missing key throws and is caught below.
                                intent.putExtra("youtube_video_id", jsonObject.getJSONObject("data").getString("youtube_video_id"))
                                intent.putExtra("video_id", notification.videoId.toString())
                                intent.putExtra("course_id", notification.course_id.toString())
                                startActivity(intent)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e(NotificationActivity::class.java.simpleName, t.message + "  response")
                }
            })
    }

    fun onClickBack(view: View) {
        onBackPressed()
    }

    class NotificationHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSubjectName: TextView = view.findViewById(R.id.tvSubjectName)
        val tvMessage: TextView = view.findViewById(R.id.tvMessage)
        val imgThumbnail: ImageView = view.findViewById(R.id.imgThumbnail)
    }

    /**
     * The adapter is inner so rows can call openNotification and Glide can use the activity. The
     * list is the one read in onResume.
     */
    inner class NotificationListAdapter(private val list: ArrayList<Notification>) :
        RecyclerView.Adapter<NotificationHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_notification, parent, false)
            return NotificationHolder(view)
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
            val notification = list[position]
            holder.tvSubjectName.text = notification.title
            holder.tvMessage.text = notification.message
            // The receiver stores the text "null" when a push has no image.
            if (notification.image_url == "null") {
                holder.imgThumbnail.visibility = View.GONE
            } else {
                holder.imgThumbnail.visibility = View.VISIBLE
                Glide.with(this@NotificationActivity).load(notification.image_url).centerCrop().placeholder(R.drawable.playback).into(holder.imgThumbnail)
            }
            // Read notifications are dimmed.
            holder.itemView.alpha = if (notification.clickStatus == 1) 0.5f else 1f
            // Each bind replaces the listener, so a recycled row opens the notification it now
            // shows.
            holder.itemView.setOnClickListener { openNotification(notification) }
        }
    }
}
