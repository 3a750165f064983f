/*
 * Reads the last signed-in account from an older SharedPreferences file and turns it into a
 * LoginAccountPreferencesModel. It then wipes that file, so the data is handed over only once.
 */
package net.daum.mf.login.data.account

import android.content.Context
import androidx.core.content.edit
import net.daum.mf.login.SdkHolder

internal object LoginAccountLegacyDataSource {

    private const val FILE_NAME = "net.daum.mf.ex.login"

    private val preferences by lazy { SdkHolder.application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) }

    fun readAndClearLastLoginAccount(): LoginAccountPreferencesModel? {
        var result: LoginAccountPreferencesModel? = null

        // A blank or missing loginId returns null and leaves the file untouched.
        val loginId = preferences.getString("net.daum.mf.ex.login.lastLoginDaumId", null)
        if (!loginId.isNullOrBlank()) {

            // Type 5 marks a simple account. Type 4 is carried over as a non-simple account.
            val isSimpleAccount = preferences.getInt("net.daum.mf.ex.login.lastLoginType", 0) == 5

            // Only login types 4 and 5 are carried over; the legacy data is cleared either way.
            if (preferences.getInt("net.daum.mf.ex.login.lastLoginType", 0) in 4..5) {
                // Missing keys fall back to defaults: strings become null, termOfLoginValidity
                // becomes 0, and useKakaoTalk becomes false if the conversion throws.
                result = LoginAccountPreferencesModel(
                    loginId = loginId,
                    userId = preferences.getString("net.daum.mf.ex.login.lastLoginUserId", null),
                    daumId = preferences.getString("net.daum.mf.ex.login.lastLoginAssociatedDaumId", null),
                    kakaoAccountId = preferences.getString("net.daum.mf.login.accountId", null),
                    kakaoEmailId = preferences.getString("net.daum.mf.login.lastLoginKakaoEmailId", null),
                    termOfLoginValidity = preferences.getLong("net.daum.mf.login.termOfLoginValidity", 0),
                    useKakaoTalk = runCatching { preferences.getString("net.daum.mf.login.useKakaoTalk", null).toBoolean() }.getOrDefault(false),
                    isSimpleAccount = isSimpleAccount
                )
            }

            // Runs only when a loginId was present, and it clears the whole file, including keys
            // this method never reads.
            preferences.edit {
                clear()
            }
        }
        // Null unless the login type was 4 or 5.
        return result
    }
}
