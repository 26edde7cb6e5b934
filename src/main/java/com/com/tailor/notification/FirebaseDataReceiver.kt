/*
 * Stores each incoming push broadcast as a row through DatabaseHandler and then posts a plain
 * notification showing its title and message. It reads the payload from the intent extras, so a
 * missing extras bundle throws at the first !! before anything is saved. The row's date is today
 * in "dd-MMM" form, and the notification uses id 0, which is the same id FirebaseMessaging posts
 * under.
 */
package com.com.tailor.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.legacy.content.WakefulBroadcastReceiver
import com.com.tailor.R
import com.com.tailor.db.DatabaseHandler
import com.com.tailor.model.Notification
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FirebaseDataReceiver : WakefulBroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent
    ) {

        val id: Int
        var courseId = 0
        // The builder takes no channel id, and content title and text come straight from the
        // "title" and "message" extras, which may be null.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context!!)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(intent.extras!!.getString("title"))
            .setContentText(intent.extras!!.getString("message"))

        val notificationManager: NotificationManager?


        val simpleDateFormat = SimpleDateFormat("dd-MMM")
        val c = Calendar.getInstance()
        val now: Date = c.time
        // Formats today's date in the device locale, for example 5 March gives "05-Mar".
        val strDate: String = simpleDateFormat.format(now)
        val databaseHandler: DatabaseHandler = DatabaseHandler(context)

        val isPremium: Boolean = intent.extras!!.getString("is_premium") == "true"
        // An id of "0" or a missing id maps to 0. A non-numeric id throws.
        if (intent.extras!!.getString("id", "0") != "0") id = intent.extras!!.getString("id")!!.toInt()
        else id = 0

        // courseId stays 0 for "0" or a missing course_id. A non-numeric course_id makes
        // toIntOrNull return null, and the !! throws.
        if (intent.extras!!.getString("course_id", "0") != "0") courseId = intent.extras!!.getString("course_id")!!.toIntOrNull()!!

        // A missing image_url or link is stored as the text "null", not a null value.
        val notification = Notification(0,id,intent.extras!!.getString("type").toString(),
            intent.extras!!.getString("image_url", "null"),intent.extras!!.getString("title").toString(),intent.extras!!.getString("message").toString(),0,courseId,0,strDate,intent.extras!!.getString("link", "null"))
        // addNotification returns a Long, and a value of -1 or lower is treated as failure and
        // skipped silently.
        val status: Long = databaseHandler.addNotification(notification)

        if (status > -1) {
            Log.e(FirebaseMessaging::class.java.simpleName, "done")
        }


        // Posting with id 0 replaces any notification already shown under id 0, including those
        // posted by FirebaseMessaging.
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager!!.notify(0, notificationBuilder.build())



    }


}
