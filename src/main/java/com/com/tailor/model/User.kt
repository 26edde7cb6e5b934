/*
 * Mutable user record; changing any var alters its hashCode, breaking hash-based lookups.
 */
package com.com.tailor.model

data class User(
     var id:Int,
    var name :String,
    var mobile:String,var access_token:String,var result:String
)
