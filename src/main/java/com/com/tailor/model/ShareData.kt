/*
 * Immutable id and name pair; equals, hashCode and copy are generated from both.
 */
package com.com.tailor.model

data class ShareData(
    val id: Int,
    val name: String
)
