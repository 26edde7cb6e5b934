/*
 * Runs once per process start: it keeps itself in a static instance, initializes Firebase and, on
 * Android 8.0 and above, registers the notification channel named by CHANNEL_ID.
 */
package com.com.tailor.application

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.google.firebase.FirebaseApp

class DileepTailorApp : Application() {
    companion object{
        /**
         * Set only in onCreate, so it is null until the Application has been created.
         */
        var instance: DileepTailorApp? = null
            private set
        const val CHANNEL_ID = "atelierApp"
    }
    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older versions skip this step.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel =  NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }
    }
}
