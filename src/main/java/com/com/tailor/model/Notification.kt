/*
 * Notification record tying video and course ids to texts, a date, a link, and premium and click
 * values stored as Int.
 */
package com.com.tailor.model

data class Notification(
    val id: Int,
    val videoId: Int,
    val type: String,
    val image_url: String,
    val title: String,
    val message: String,
    val is_premium: Int,
    val course_id:Int,
    val clickStatus: Int,
    val date: String,
    val link:String,

)
