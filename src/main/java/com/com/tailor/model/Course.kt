/*
 * Course record with duration, price as text, and an integer status code.
 */
package com.com.tailor.model

data class Course(
    val id: Int,
    val duration: String,
    val price: String,
    val status: Int
)
