/*
 * Immutable banner record holding an integer id plus remark, image, link and type strings.
 */
package com.com.tailor.model

data class Banner(
    val id: Int,
    val remark: String,
    val image: String,
    val link:String,
    val type:String
)
