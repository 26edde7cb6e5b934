/*
 * Immutable value pairing an integer id with an image name, compared by both.
 */
package com.com.tailor.model

data class PromotionalImage(
    val id: Int,
    val imageName: String
)
