/*
 * Course record with title, description, text price, thumbnail, enrolment flag and an untyped
 * JSONArray payload.
 */
package com.com.tailor.model

import org.json.JSONArray

data class Courses(
    val id: Int,
    val title: String,
    val description: String,
    val price: String,
    val thumb_link: String,
    val enrolled: Boolean,
    val jsonArray: JSONArray
)
