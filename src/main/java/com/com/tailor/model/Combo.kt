/*
 * Pairs a course string with its price, both kept as text.
 */
package com.com.tailor.model

data class Combo(
    val course : String,
    val price :String
)
