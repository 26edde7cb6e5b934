/*
 * Immutable data class holding a title, a description and a thumbnail link string.
 */
package com.com.tailor.model

data class PhotoCatalog(
    val title: String,
    val description: String,
    val thumb_link: String
)
