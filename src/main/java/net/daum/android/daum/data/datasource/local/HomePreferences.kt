/*
 * Keeps home-screen values in one private SharedPreferences file: a user string, a new-category
 * hint, a side-menu decoration id and an ignore-focus flag. Each is a property whose getter reads
 * its key and whose setter writes through apply(). The file is opened lazily on the first property
 * access or clear.
 */
package net.daum.android.daum.data.datasource.local

import android.content.Context
import android.content.SharedPreferences

class HomePreferences(context: Context) {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun clearHomeData() {
        // Removes only the user entry; the hint, decoration id and focus flag remain.
        preferences.edit().remove(KEY_HOME_DATA_USER).apply()
    }

    var userData: String?
        get() = preferences.getString(KEY_HOME_DATA_USER, null)
        set(value) {
            // apply() updates the in-memory values at once and writes to disk in the background.
            // Storing null removes the key, so the getter returns null afterwards.
            preferences.edit().putString(KEY_HOME_DATA_USER, value).apply()
        }

    var newCategoryHint: String?
        get() = preferences.getString(KEY_HOME_DATA_NEW_CATEGORY_HINT, null)
        set(value) {
            preferences.edit().putString(KEY_HOME_DATA_NEW_CATEGORY_HINT, value).apply()
        }

    var sideMenuDecoId: String?
        get() = preferences.getString(KEY_HOME_DATA_SIDE_MENU_DECO_ID, null)
        set(value) {
            preferences.edit().putString(KEY_HOME_DATA_SIDE_MENU_DECO_ID, value).apply()
        }

    /**
     * Reads false when the flag has never been stored.
     */
    var ignoreFocus: Boolean
        get() = preferences.getBoolean(KEY_HOME_DATA_IGNORE_FOCUS, false)
        set(value) {
            preferences.edit().putBoolean(KEY_HOME_DATA_IGNORE_FOCUS, value).apply()
        }

    companion object {
        private const val PREF_NAME = "net.daum.android.daum_preferences.home"

        private const val KEY_HOME_DATA_USER = "key.home.data.user"
        private const val KEY_HOME_DATA_NEW_CATEGORY_HINT = "key.home.data.new.category.hint"
        private const val KEY_HOME_DATA_SIDE_MENU_DECO_ID = "key.home.data.side.menu.deco.id"
        private const val KEY_HOME_DATA_IGNORE_FOCUS = "key.home.data.ignore.focus"
    }
}
