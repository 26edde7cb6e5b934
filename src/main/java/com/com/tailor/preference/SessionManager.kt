/*
 * Reads and writes the logged-in user's fields in one private SharedPreferences file, each field
 * under its own key. Callers fetch the preferences once with sessionManager and pass them to the
 * getters and setters. The JvmStatic marks let Java code call these directly on the class. Setters
 * use apply, so later reads in the same process see a value at once while the disk write finishes
 * in the background.
 */
package com.com.tailor.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * The logged-in user's session, kept in the "USER_INFO" preferences file that logout clears.
 */
object SessionManager {
    private const val PREF_NAME = "USER_INFO"
    private const val KEY_ID = "id"
    private const val KEY_TOKEN = "token"
    private const val KEY_NAME = "name"
    private const val KEY_EMAIL = "email"
    private const val KEY_MOBILE = "mobile"
    private const val KEY_RESULT = "result"
    private const val KEY_PREMIUM = "premium"
    private const val KEY_COURSE1 = "course1"
    private const val KEY_COURSE2 = "course2"

    @JvmStatic
    fun sessionManager(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * String getters return null for any key never written.
     */
    @JvmStatic fun getUserToken(p: SharedPreferences): String? = p.getString(KEY_TOKEN, null)
    @JvmStatic fun getUserName(p: SharedPreferences): String? = p.getString(KEY_NAME, null)
    @JvmStatic fun getUserEmail(p: SharedPreferences): String? = p.getString(KEY_EMAIL, null)
    @JvmStatic fun getUserMobile(p: SharedPreferences): String? = p.getString(KEY_MOBILE, null)
    /**
     * Course values read 0 when unset.
     */
    @JvmStatic fun getCourse1(p: SharedPreferences): Int = p.getInt(KEY_COURSE1, 0)
    @JvmStatic fun getCourse2(p: SharedPreferences): Int = p.getInt(KEY_COURSE2, 0)

    @JvmStatic fun setUserToken(p: SharedPreferences, value: String) = p.edit().putString(KEY_TOKEN, value).apply()
    @JvmStatic fun setUserName(p: SharedPreferences, value: String) = p.edit().putString(KEY_NAME, value).apply()
    @JvmStatic fun setUserEmail(p: SharedPreferences, value: String) = p.edit().putString(KEY_EMAIL, value).apply()
    @JvmStatic fun setUserMobile(p: SharedPreferences, value: String) = p.edit().putString(KEY_MOBILE, value).apply()
    @JvmStatic fun setUserResult(p: SharedPreferences, value: String) = p.edit().putString(KEY_RESULT, value).apply()
    /**
     * Id, result and premium are written here but have no getter in this object.
     */
    @JvmStatic fun setUserId(p: SharedPreferences, value: Int) = p.edit().putInt(KEY_ID, value).apply()
    @JvmStatic fun setPremium(p: SharedPreferences, value: Int) = p.edit().putInt(KEY_PREMIUM, value).apply()
    @JvmStatic fun setCourse1(p: SharedPreferences, value: Int) = p.edit().putInt(KEY_COURSE1, value).apply()
    @JvmStatic fun setCourse2(p: SharedPreferences, value: Int) = p.edit().putInt(KEY_COURSE2, value).apply()
}
