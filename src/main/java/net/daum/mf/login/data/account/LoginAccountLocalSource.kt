/*
 * Keeps the last login's account details in a private SharedPreferences file, with each value
 * exposed as a read/write property under its own key. The file is opened lazily, so the
 * application provider is first called on the first property access. The token passes through
 * CipherUtils on every write and read, the login type is stored as an enum ordinal, and the
 * KakaoTalk flag is stored as a string.
 */
package net.daum.mf.login.data.account

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import net.daum.mf.login.model.LoginAccount.Type
import net.daum.mf.login.util.CipherUtils

class LoginAccountLocalSource(
    private val applicationProvider: () -> Application
) {

    private fun getApplication() = applicationProvider.invoke()

    /**
     * Lazy, so constructing this class touches neither the context nor the disk; the first getter
     * or setter opens the file.
     */
    private val preferences: SharedPreferences by lazy {
        getApplication().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    var appAndroidKeyHash: String?
        get() = preferences.getString(KEY_APP_ANDROID_KEY_HASH, null)
        set(value) {
            // The core-ktx edit block applies rather than commits by default, so later reads see
            // the value at once while the disk write finishes in the background.
            preferences.edit {
                putString(KEY_APP_ANDROID_KEY_HASH, value)
            }
        }

    var appKaHeader: String?
        get() = preferences.getString(KEY_APP_KA_HEADER, null)
        set(value) {
            preferences.edit {
                putString(KEY_APP_KA_HEADER, value)
            }
        }

    var appKey: String?
        get() = preferences.getString(KEY_APP_KEY, null)
        set(value) {
            preferences.edit {
                putString(KEY_APP_KEY, value)
            }
        }

    var daumId: String?
        get() = preferences.getString(KEY_DAUM_ID, null)
        set(value) {
            preferences.edit {
                putString(KEY_DAUM_ID, value)
            }
        }

    var kakaoAccountId: String?
        get() = preferences.getString(KEY_KAKAO_ACCOUNT_ID, null)
        set(value) {
            preferences.edit {
                putString(KEY_KAKAO_ACCOUNT_ID, value)
            }
        }

    var kakaoAccountLinked: Boolean
        get() = preferences.getBoolean(KEY_KAKAO_ACCOUNT_LINKED, false)
        set(value) {
            preferences.edit {
                putBoolean(KEY_KAKAO_ACCOUNT_LINKED, value)
            }
        }

    var kakaoEmailId: String?
        get() = preferences.getString(KEY_KAKAO_EMAIL_ID, null)
        set(value) {
            preferences.edit {
                putString(KEY_KAKAO_EMAIL_ID, value)
            }
        }

    // Stored as the enum ordinal; unknown or missing values fall back to DAUM_NORMAL.
    var loginAccountType: Type?
        get() = Type.values().firstOrNull {
            // A missing key reads as 0, which picks the first declared Type constant; only stored
            // values with no matching ordinal, such as -1, reach the DAUM_NORMAL fallback, so this
            // getter never returns null.
            it.ordinal == preferences.getInt(KEY_LOGIN_TYPE, 0)
        } ?: Type.DAUM_NORMAL
        set(value) {
            preferences.edit {
                // Setting null stores -1, so a later read yields DAUM_NORMAL; because ordinals
                // follow declaration order, reordering Type changes what stored values decode to.
                putInt(KEY_LOGIN_TYPE, value?.ordinal ?: -1)
            }
        }

    var loginId: String?
        get() = preferences.getString(KEY_LOGIN_ID, null)
        set(value) {
            preferences.edit {
                putString(KEY_LOGIN_ID, value)
            }
        }

    var termOfLoginValidity: Long
        get() = preferences.getLong(KEY_TERM_OF_LOGIN_VALIDITY, 0L)
        set(value) {
            preferences.edit {
                putLong(KEY_TERM_OF_LOGIN_VALIDITY, value)
            }
        }

    /**
     * The preference holds encryptToken's output, and each read runs it back through decryptToken,
     * both using the current application.
     */
    var token: String?
        get() = CipherUtils.decryptToken(getApplication(), preferences.getString(KEY_TOKEN, null))
        set(value) {
            preferences.edit {
                putString(KEY_TOKEN, CipherUtils.encryptToken(getApplication(), value))
            }
        }

    /**
     * Stored as the string "true" or "false"; toBoolean accepts only "true" ignoring case, a
     * missing key reads as false, and runCatching turns the ClassCastException from a non-string
     * value under this key into false.
     */
    var useKakaoTalk: Boolean
        get() = runCatching {
            (preferences.getString(KEY_USE_KAKAO_TALK, null) ?: "false").toBoolean()
        }.getOrDefault(false)
        set(value) {
            preferences.edit {
                putString(KEY_USE_KAKAO_TALK, value.toString())
            }
        }

    var userId: String?
        get() = preferences.getString(KEY_USER_ID, null)
        set(value) {
            preferences.edit {
                putString(KEY_USER_ID, value)
            }
        }

    companion object {

        private const val PREFERENCES_NAME = "net.daum.mf.ex.login"

        private const val KEY_APP_KEY = "net.daum.mf.login.appKey"
        private const val KEY_APP_ANDROID_KEY_HASH = "net.daum.mf.login.appAndroidKeyHash"
        private const val KEY_APP_KA_HEADER = "net.daum.mf.login.appKaHeader"

        private const val KEY_DAUM_ID = "net.daum.mf.ex.login.lastLoginAssociatedDaumId"

        private const val KEY_KAKAO_ACCOUNT_ID = "net.daum.mf.login.accountId"
        private const val KEY_KAKAO_ACCOUNT_LINKED = "net.daum.mf.login.lastLoginKakaoAccountLinked"
        private const val KEY_KAKAO_EMAIL_ID = "net.daum.mf.login.lastLoginKakaoEmailId"

        private const val KEY_LOGIN_ID = "net.daum.mf.ex.login.lastLoginDaumId"
        private const val KEY_LOGIN_TYPE = "net.daum.mf.ex.login.lastLoginType"
        private const val KEY_TERM_OF_LOGIN_VALIDITY = "net.daum.mf.login.termOfLoginValidity"
        private const val KEY_TOKEN = "key_token"
        private const val KEY_USE_KAKAO_TALK = "net.daum.mf.login.useKakaoTalk"
        private const val KEY_USER_ID = "net.daum.mf.ex.login.lastLoginUserId"

    }

}
