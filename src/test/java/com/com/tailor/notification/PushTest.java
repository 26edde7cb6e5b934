/*
 * Drives the app's push handling end to end under Robolectric. A data map built by message goes
 * one of two ways. It can go to FirebaseDataReceiver, which stores it in the local notification
 * table read back through DatabaseHandler. Or it can go to the FirebaseMessaging service, whose
 * shown notification and tap intent are then inspected. Tap intents are fed into HomeActivity to
 * check which screen it starts next, and NotificationActivity is opened from the home screen to
 * check list order and click status.
 */
package com.com.tailor.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.NotificationActivity;
import com.com.tailor.activity.PlayVideoActivity;
import com.com.tailor.activity.PremiumCourseActivity;
import com.com.tailor.db.DatabaseHandler;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The application context and its notification manager are shared by every helper;
     * notification 0 is read as the one the current test caused.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Builds the payload every test sends: message is the title plus " now", is_premium is "false"
     * and course_id is "0". The image URL swaps "api/" in the test backend's base URL for
     * "img/video.png", so a base URL ending ".../api/" yields ".../img/video.png".
     */
    private static Map<String, String> message(String id, String type, String title) {
        Map<String, String> data = new HashMap<>();
        data.put("id", id);
        data.put("type", type);
        data.put("image_url", TestSupport.backend().baseUrl().replace("api/", "img/video.png"));
        data.put("title", title);
        data.put("message", title + " now");
        data.put("is_premium", "false");
        data.put("course_id", "0");
        return data;
    }

    /**
     * Imitates the FCM broadcast by copying every data entry into extras of a RECEIVE intent and
     * calling the receiver directly; the tests read the database right after it returns.
     */
    private void store(Map<String, String> data) {
        Intent broadcast = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (Map.Entry<String, String> e : data.entrySet()) broadcast.putExtra(e.getKey(), e.getValue());
        new FirebaseDataReceiver().onReceive(app, broadcast);
    }

    /** Delivers the message to the app's messaging service; returns the tap intent of the notification it shows. */
    private Intent push(Map<String, String> data) {
        // The service is created through Robolectric so its lifecycle has run before
        // onMessageReceived; the sender string only fills the builder's required argument.
        Robolectric.buildService(FirebaseMessaging.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@gcm.googleapis.com").setData(data).build());
        // Waits until notification 0 carries a tap intent, then lets two more seconds pass before
        // reading it, so the assertions see the notification once it has settled.
        TestSupport.waitFor(() -> shadowOf(manager).getNotification(0).contentIntent != null);
        long settled = System.currentTimeMillis() + 2000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        Notification shown = shadowOf(manager).getNotification(0);
        // On Android 8 and later a notification posted to an unknown channel is not shown, so the
        // channel it names must exist.
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        // The saved intent is the one wrapped in the PendingIntent, that is, what a tap would
        // launch.
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    @Test
    public void videoPushStoredShownAndOpenedToPlayer() throws Exception {
        TestSupport.logIn();
        Map<String, String> data = message("5", "video", "New lesson");
        // The push is stored first so a row exists to be marked; opening home with the tap intent
        // must start the player and set that row's click status to 1.
        store(data);
        assertEquals("New lesson", new DatabaseHandler(app).getNotification().get(0).getTitle());
        Intent tap = push(data);

        // setup() runs create, start and resume, so HomeActivity has handled the tap extras before
        // the next started activity is read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("tlrVid00005", player.getStringExtra("youtube_video_id"));
        assertEquals(1, new DatabaseHandler(app).getNotification().get(0).getClickStatus());
    }

    @Test
    public void messageWithoutLinkOpensHome() {
        TestSupport.backend();
        // With type offer and id 0, the tap intent is expected to target HomeActivity itself.
        Intent tap = push(message("0", "offer", "Festival offer"));
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void announcementWithoutIdsIsStored() {
        TestSupport.backend();
        Map<String, String> data = message("0", "offer", "Holiday notice");
        // Dropping id and course_id checks that the receiver still stores a message lacking both
        // keys.
        data.remove("id");
        data.remove("course_id");
        store(data);
        assertEquals("Holiday notice", new DatabaseHandler(app).getNotification().get(0).getTitle());
    }

    @Test
    public void videoPushWhoseDetailsFailShowsNothing() throws Exception {
        TestSupport.logIn();
        // Video 999 is one whose details fail; after the same two-second wait, slot 0 must still
        // be empty.
        Robolectric.buildService(FirebaseMessaging.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@gcm.googleapis.com").setData(message("999", "video", "Old lesson")).build());
        long settled = System.currentTimeMillis() + 2000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        assertNull(shadowOf(manager).getNotification(0));
    }

    @Test
    public void videoOfACourseNotJoinedOpensTheCourses() throws Exception {
        TestSupport.logIn();
        // Builds the tap extras by hand for video 17 of course 1, which the user has not joined,
        // so home must start PremiumCourseActivity instead of the player.
        Intent tap = new Intent(app, HomeActivity.class).putExtra("youtube_video_id", "tlrVid00017")
                .putExtra("video_id", "17").putExtra("course_id", "1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        assertEquals(PremiumCourseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationListShowsNewestFirstAndOpensOne() throws Exception {
        TestSupport.logIn();
        // Stored lesson first, then offer, so newest-first ordering puts the offer in row 0.
        store(message("5", "video", "New lesson"));
        store(message("0", "offer", "Festival offer"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.relativeLayoutNotification).performClick();

        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = TestSupport.rows(list.findViewById(R.id.recyclerView), 2);
        assertEquals("Festival offer", ((TextView) rows.getChildAt(0).findViewById(R.id.tvSubjectName)).getText().toString());
        assertEquals("New lesson", ((TextView) rows.getChildAt(1).findViewById(R.id.tvSubjectName)).getText().toString());
        // Tapping row 0 (the offer) opens home and sets click status 1 on database entry 0 only,
        // while entry 1 (the lesson) stays 0. The database order thus matches the list's
        // newest-first order.
        rows.getChildAt(0).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, new DatabaseHandler(app).getNotification().get(0).getClickStatus());
        assertEquals(0, new DatabaseHandler(app).getNotification().get(1).getClickStatus());
    }
}
