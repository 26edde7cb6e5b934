/*
 * Robolectric test of DatabaseHandler's notification table: rows are added, read back newest
 * first, and marked clicked either by row id or by video id.
 */
package com.com.tailor.db;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.com.tailor.model.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    /**
     * Only the video id and title vary; every other field is fixed, so each stored row starts with
     * the same click status.
     */
    private static Notification notification(int videoId, String title) {
        return new Notification(0, videoId, "video", "img", title, "msg", 0, 1, 0, "2026-12-17", "");
    }

    @Test
    public void storesListsNewestFirstAndMarksClickedByIdAndByVideoId() {
        DatabaseHandler handler = new DatabaseHandler(ApplicationProvider.getApplicationContext());
        // The returned row id is kept so the first row can be marked by id later.
        long first = handler.addNotification(notification(7, "first"));
        handler.addNotification(notification(8, "second"));
        handler.addNotification(notification(7, "third"));

        List<Notification> list = handler.getNotification();
        assertEquals(3, list.size());
        assertEquals("third", list.get(0).getTitle());
        assertEquals("first", list.get(2).getTitle());

        // Marking by row id changes only the oldest row, which is last in the list.
        handler.updateNotification(1, (int) first);
        list = handler.getNotification();
        assertEquals(0, list.get(0).getClickStatus());
        assertEquals(1, list.get(2).getClickStatus());

        // Marking by video id 7 changes both rows with that video, first and third, but not the
        // second with video 8.
        handler.update(1, 7);
        list = handler.getNotification();
        assertEquals(1, list.get(0).getClickStatus());
        assertEquals(0, list.get(1).getClickStatus());
        assertEquals(1, list.get(2).getClickStatus());
    }
}
