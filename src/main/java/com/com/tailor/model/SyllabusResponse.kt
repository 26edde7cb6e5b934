/*
 * Immutable pair of an integer id and a thumbnail string, compared by value.
 */
package com.com.tailor.model

data class SyllabusResponse(
    val id: Int,
    val imageThumbnail: String
)
