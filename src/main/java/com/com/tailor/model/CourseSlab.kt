/*
 * Same fields and types as Course: id, duration, text price and integer status.
 */
package com.com.tailor.model

data class CourseSlab(
    val id: Int,
    val duration: String,
    val price: String,
    val status: Int
)
