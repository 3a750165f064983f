/*
 * Stores one user id in the private rwdplus preferences file and returns the dummy id
 * kakaopay_dummy_mdusernm when none is saved.
 */
package com.tnkfactory.ad.rwdplus.kakao.data

import android.content.Context
import android.content.SharedPreferences

class RwdPlusSharedPreferences(val context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            "rwdplus",
            Context.MODE_PRIVATE
        )

    fun getUserId(): String {
        val userId = sharedPreferences.getString(
            KEY_USER_ID,
            "kakaopay_dummy_mdusernm"
        )
        // getString already returns the default for a missing key, so this fallback only applies
        // if a null was stored under it.
        return userId ?: "kakaopay_dummy_mdusernm"
    }

    fun setUserId(value: String) {
        // apply writes to disk asynchronously, but a getUserId call right after already sees the
        // new value.
        sharedPreferences.edit().putString(KEY_USER_ID, value).apply()
    }

    companion object {
        const val KEY_USER_ID = "user_id"
    }
}
