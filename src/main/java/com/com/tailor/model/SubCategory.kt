/*
 * Immutable record with English and Hindi titles, a description and a thumbnail link.
 */
package com.com.tailor.model

data class SubCategory(val id:Int,
                       val titleEnglish: String, val titleHindi: String,
                       val description: String,val thumbLink:String)
