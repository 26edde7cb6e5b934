/*
 * Immutable video record with a video id, duration, premium value, category and sub-category
 * titles in English and Hindi, thumbnail and bookmark flag.
 */
package com.com.tailor.model

data class Video(
    val id: Int,
    val title: String,
    val description: String,
    val youtube_video_id: String,
    val duration: String,
    val is_premium: Int,
    val category_title: String,
    val category_title_hi: String,
    val sub_category_title: String,
    val sub_category_title_hi: String,
    val thumb_link: String,
    val bookmark: Boolean
)
