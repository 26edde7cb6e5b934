/*
 * Category record holding English and Hindi titles plus a thumbnail link.
 */
package com.com.tailor.model

data class Category(
    val id: Int,
    val titleEnglish: String,
    val titleHindi: String,
    val thumbLink: String
)
