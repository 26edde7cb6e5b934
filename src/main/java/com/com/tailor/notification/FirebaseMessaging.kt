/*
 * Turns each incoming push data message into a notification with a custom expanded layout that
 * shows the message text. For type "video" it first fetches the video's details and only posts the
 * notification, which opens HomeActivity with the video extras, once that reply succeeds. For
 * other types, a usable link opens a view intent and otherwise HomeActivity opens. When image_url
 * is present, Glide loads the bitmap into the layout's thumbnail and posts the notification again.
 * The three fields carry state from onMessageReceived into the asynchronous video callback, and
 * every notify uses id 0, so each message replaces the last.
 */
package com.com.tailor.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.NotificationTarget
import com.com.tailor.R
import com.com.tailor.activity.HomeActivity
import com.com.tailor.activity.LoginActivity
import com.com.tailor.network.API
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FirebaseMessaging : FirebaseMessagingService() {

    /**
     * Only delegates to the superclass, so the token is not stored or sent anywhere here.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
    }

    /**
     * Filled from data.youtube_video_id inside the video-details callback and passed on to
     * HomeActivity.
     */
    private var youtubeVideoId: String? = null
    /**
     * Set near the end of onMessageReceived and read with !! inside the video callback, so the
     * callback relies on this field already holding a target.
     */
    private var notificationTarget: NotificationTarget? = null
    /**
     * The Notification wrapped by notificationTarget; the video callback sets its content intent
     * so the copy Glide reposts opens the same screen.
     */
    private var imageNotification: Notification? = null


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Each lookup gives null when the key is missing from the data map.
        val id = remoteMessage.data["id"]
        val type = remoteMessage.data["type"]
        val imageUrl: String? = remoteMessage.data["image_url"]
        val title: String? = remoteMessage.data["title"]
        val message: String? = remoteMessage.data["message"]
        val isPremium: String? = remoteMessage.data["is_premium"]
        val courseId = remoteMessage.data["course_id"]
        val link = remoteMessage.data["link"]


        val pendingIntent: PendingIntent

        var manager: NotificationManager? = null

        // The expanded layout shows the message text, and its imgThumbnail view is made visible
        // only when image_url is present.
        val expandedView = RemoteViews(applicationContext.packageName, R.layout.custom_notification)
        expandedView.setTextViewText(R.id.tvMessage, message)

       // On Android 8.0 and later, the "atelierApp" channel must already exist or the notification
       // is not shown.
       val mBuilder = NotificationCompat.Builder(applicationContext, "atelierApp").apply {
            setCustomBigContentView(expandedView)
        }

        mBuilder.setSmallIcon(R.drawable.ic_notifications_black_24dp)
        mBuilder.setContentTitle(message)
        // Auto-cancel removes the notification on tap, and the defaults add sound and vibration.
        mBuilder.setAutoCancel(true).setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        // This priority only takes effect below Android 8.0; on later versions the channel's
        // importance decides instead.
        mBuilder.setPriority(Notification.PRIORITY_HIGH)


        // A missing type is null, so it takes the else branch along with every other non-video
        // type.
        if (type == "video"){

            val preferences = SessionManager.sessionManager(this)

            val api = ApiClient().getClient()!!.create(API::class.java)
            // A missing id becomes the text "null" through toString, and the token is sent as
            // "Bearer " plus the stored value.
            val videoDetailsCall = api.getVideoDetails(id.toString(), "Bearer "+SessionManager.getUserToken(preferences!!))
            // enqueue runs the request in the background, and Retrofit on Android delivers these
            // callbacks on the main thread.
            videoDetailsCall!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    // For video messages nothing is shown unless the reply is successful and its
                    // status is "success".
                    if (response.isSuccessful) {
                        try {
                            // The Gson body is serialized back to text and reparsed with org.json,
                            // so a missing status, data or youtube_video_id field throws a
                            // JSONException that is caught below.
                            val jsonObject = JSONObject(Gson().toJson(response.body()))
                            if (jsonObject.getString("status") == "success") {
                                val data = jsonObject.getJSONObject("data")
                                youtubeVideoId = data.getString("youtube_video_id")

                                val intent2 = Intent(applicationContext, HomeActivity::class.java)
                                intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent2.putExtra("youtube_video_id",youtubeVideoId)
                                intent2.putExtra("video_id",id)
                                intent2.putExtra("course_id",courseId)
                                // Request code 0 with FLAG_UPDATE_CURRENT reuses the same
                                // PendingIntent slot and replaces its extras with this video's
                                // values.
                                val pendingIntent = PendingIntent.getActivity(
                                    applicationContext, 0, intent2,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                )

                                mBuilder.setContentIntent(pendingIntent)
                                // The safe call skips this when no image_url arrived, because
                                // imageNotification is only set in that case.
                                imageNotification?.contentIntent = pendingIntent

                                manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                manager!!.notify(0, mBuilder.build())
                                // The image is loaded only now, so the notification Glide posts
                                // again carries this content intent.
                                if (imageUrl != null) Glide.with(applicationContext).asBitmap().load(imageUrl).into(notificationTarget!!)

                            }
                        } catch (e: JSONException) {
                            // A parse failure is only printed, and no notification appears.
                            e.printStackTrace()
                        }

                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    // A network failure is only logged under LoginActivity's tag, and no
                    // notification is posted.
                    Log.e(LoginActivity::class.java.simpleName,t.message+"  response")
                }

            })

        }else{

            // A link key absent from the data map, or the text "null", opens Home instead.
            if (link != null && link != "null"){
                val url = link
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // FLAG_IMMUTABLE is added here, together with FLAG_UPDATE_CURRENT on request code
                // 0.
                pendingIntent = PendingIntent.getActivity(applicationContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                mBuilder.setContentIntent(pendingIntent)
                val  manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(0, mBuilder.build())
            }else{
                // Opens HomeActivity with no extras, clearing any activities above an existing
                // HomeActivity.
                val intent2 = Intent(applicationContext, HomeActivity::class.java)
                intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                pendingIntent = PendingIntent.getActivity(
                    applicationContext, 0, intent2,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                mBuilder.setContentIntent(pendingIntent)

                val  manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(0, mBuilder.build())
            }
        }


        // The Notification handed to Glide is built now; for video messages the callback adds the
        // content intent to it and starts the load after a successful reply. Once the image loads,
        // Glide posts it again with id 0, replacing whatever is shown.
        if (imageUrl != null) {

            // This shows the thumbnail slot that Glide will fill.
            expandedView.setViewVisibility(R.id.imgThumbnail, View.VISIBLE)

            // The target repaints imgThumbnail inside expandedView and reposts the notification
            // under id 0, matching the notify calls above, so it replaces rather than adds.
            notificationTarget = NotificationTarget(
                applicationContext,
                R.id.imgThumbnail,
                expandedView,
                mBuilder.build().also { imageNotification = it },
                0
            )

            // Non-video messages start the load at once, while video messages start it from the
            // callback so the content intent is attached first.
            if (type != "video") Glide.with(applicationContext)
                .asBitmap()
                .load(imageUrl)
                .into(notificationTarget!!)
        }
    }


}
