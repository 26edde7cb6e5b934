/*
 * Read-only record of one lab entry: twelve private fields, each with a getter and none with a
 * setter or constructor argument. Values can only arrive through something that writes private
 * fields directly, such as Gson.
 */
package com.com.tailor.model;

/**
 * One item of LabData.list: a video, or a live class (class_time, status, link).
 */
public class LabList {
    private int id;
    private String title;
    private String description;
    private String youtube_video_id;
    private String duration;
    /**
     * A plain int, not a boolean. An absent key leaves it 0, just as bookmark defaults to false
     * and every String field to null.
     */
    private int is_premium;
    private String category_title;
    private String thumb_link;
    private boolean bookmark;
    private String class_time;
    private String status;
    private String link;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getYoutube_video_id() {
        return youtube_video_id;
    }

    public String getDuration() {
        return duration;
    }

    public int getIs_premium() {
        return is_premium;
    }

    public String getCategory_title() {
        return category_title;
    }

    public String getThumb_link() {
        return thumb_link;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public String getClass_time() {
        return class_time;
    }

    public String getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }
}
