/*
 * Keeps notifications in a local SQLite table and maps them to and from the Notification model.
 * SQLiteOpenHelper calls onCreate to build the table on first open and onUpgrade when
 * DATABASE_VERSION rises, which drops the table with all its rows before rebuilding it.
 * addNotification inserts a row, the two update methods change the click status of rows picked by
 * row id or by video id, and getNotification reads every row back newest first.
 */
package com.com.tailor.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import com.com.tailor.model.Notification
import java.util.ArrayList

class DatabaseHandler(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME,
        null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase?) {


        // Column order matches the argument order getNotification uses to build each Notification;
        // id is an INTEGER PRIMARY KEY, so SQLite assigns it when addNotification leaves it out.
        val CREATE_NOTIFICATION_TABLE = ("CREATE TABLE $TABLE_NOTIFICATION("
                + "$KEY_ID INTEGER PRIMARY KEY,"
                + "$KEY_VIDEO_ID INTEGER,"
                + "$KEY_TYPE TEXT,"
                + "$KEY_IMAGE_URL TEXT,"
                + "$KEY_TITLE TEXT,"
                + "$KEY_MESSAGE TEXT,"
                + "$KEY_IS_PREMIUM INTEGER,"
                + "$KEY_COURSE_ID INTEGER,"
                + "$KEY_CLICK_STATUS INTEGER,"
                + "$KEY_DATE TEXT,"
                + "$KEY_LINK TEXT"
                + ")")

        db?.execSQL(CREATE_NOTIFICATION_TABLE)
    }
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Any version change discards stored notifications rather than migrating them.
        db!!.execSQL("DROP TABLE IF EXISTS $TABLE_NOTIFICATION")
        onCreate(db)
    }

    /**
     * Returns the row id from insert, which is -1 when the insert fails; the database is closed
     * once the insert is done.
     */
    fun addNotification(notification: Notification) : Long {
        val db = this.writableDatabase

        val values = ContentValues()

        values.put(KEY_VIDEO_ID, notification.videoId)
        values.put(KEY_TYPE, notification.type)
        values.put(KEY_IMAGE_URL, notification.image_url)
        values.put(KEY_TITLE, notification.title)
        values.put(KEY_MESSAGE, notification.message)
        values.put(KEY_IS_PREMIUM, notification.is_premium)
        values.put(KEY_COURSE_ID, notification.course_id)
        values.put(KEY_CLICK_STATUS, notification.clickStatus)
        values.put(KEY_DATE, notification.date)
        values.put(KEY_LINK, notification.link)

        val rowId = db.insert(TABLE_NOTIFICATION, null, values)

        db.close()
        return rowId
    }

    /**
     * Sets clickStatus on the one row whose id matches; with no match nothing changes.
     */
    fun updateNotification(status: Int, notificationId: Int) {
        val db = writableDatabase
        db.execSQL("UPDATE $TABLE_NOTIFICATION SET $KEY_CLICK_STATUS = $status WHERE $KEY_ID = $notificationId")
    }
    /**
     * Sets clickStatus on every row with this videoId, so repeated notifications for one video all
     * change together.
     */
    fun update(status: Int, videoId: Int) {
        val db = writableDatabase
        db.execSQL("UPDATE $TABLE_NOTIFICATION SET $KEY_CLICK_STATUS = $status WHERE $KEY_VIDEO_ID = $videoId")
    }

    /**
     * Builds the list newest first by descending id; an empty table gives an empty list because
     * moveToFirst returns false.
     */
    fun getNotification() : ArrayList<Notification>{
        val dataList = ArrayList<Notification>()
        val db = readableDatabase

        var cursor: Cursor? = null
        try {
            cursor = db.rawQuery("SELECT  * FROM $TABLE_NOTIFICATION ORDER BY $KEY_ID DESC", null)
        } catch (e: SQLiteException) {
            db.execSQL("SELECT  * FROM $TABLE_NOTIFICATION ORDER BY $KEY_ID DESC")
            return ArrayList()
        }

        var id: Int
        var videoId: Int
        var type: String
        var imageUrl: String
        var title: String
        var message: String
        var isPremium: Int
        var courseId: Int
        var clickStatus: Int
        var date: String
        var link: String

        // Each column index is looked up by name on every row, so the read does not depend on
        // where a column sits in the table.
        if (cursor!!.moveToFirst()) {
            do {
                id = cursor.getInt(cursor.getColumnIndex(KEY_ID))
                videoId = cursor.getInt(cursor.getColumnIndex(KEY_VIDEO_ID))
                type = cursor.getString(cursor.getColumnIndex(KEY_TYPE))
                imageUrl = cursor.getString(cursor.getColumnIndex(KEY_IMAGE_URL))
                title = cursor.getString(cursor.getColumnIndex(KEY_TITLE))
                message = cursor.getString(cursor.getColumnIndex(KEY_MESSAGE))
                isPremium = cursor.getInt(cursor.getColumnIndex(KEY_IS_PREMIUM))
                courseId = cursor.getInt(cursor.getColumnIndex(KEY_COURSE_ID))
                clickStatus = cursor.getInt(cursor.getColumnIndex(KEY_CLICK_STATUS))
                date = cursor.getString(cursor.getColumnIndex(KEY_DATE))
                link = cursor.getString(cursor.getColumnIndex(KEY_LINK))

                val product = Notification(id, videoId, type, imageUrl, title, message ,isPremium, courseId, clickStatus, date, link)
                dataList.add(product)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return dataList
    }
    companion object{
        /**
         * Raising this number makes onUpgrade run on existing installs, which deletes all stored
         * notifications.
         */
        private const val DATABASE_VERSION = 6
        private const val DATABASE_NAME = "atelier"
        private const val TABLE_NOTIFICATION = "notificationTable"

        private const val KEY_ID = "id"
        private const val KEY_VIDEO_ID = "videoId"
        private const val KEY_TYPE = "type"
        private const val KEY_IMAGE_URL = "imageUrl"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_IS_PREMIUM = "isPremium"
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_CLICK_STATUS = "clickStatus"
        private const val KEY_DATE = "date"
        private const val KEY_LINK = "link"
    }
}
