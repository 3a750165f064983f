/*
 * Builds the privacy settings screen from R.xml.settings_privacy and records a SettingsTiara event
 * for each handled toggle and click. The download path entry is hidden on Android 10 (Q) and
 * later. On older versions, clicking it first asks for storage permission and passes the click on
 * to default handling only after the permission is granted. onResume shows either the stored path
 * or a needs-permission message as its summary. The download manager entry is hidden when no
 * activity on the device can handle ACTION_VIEW_DOWNLOADS.
 */
package net.daum.android.daum.setting

import android.app.DownloadManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.preference.Preference
import net.daum.android.daum.R
import net.daum.android.daum.tiara.SettingsTiara
import net.daum.android.daum.util.PermissionUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.framework.permission.PermissionListener

class PrivacyPreferenceFragment : DaumPreferenceBaseFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        androidx.preference.PreferenceManager.setDefaultValues(requireContext(), R.xml.settings_privacy, false)
        // Defaults are written first so the stored values exist before the screen reads them.
        addPreferencesFromResource(R.xml.settings_privacy)

        setOnPreferenceChangeListener("setting.save.search.keyword")
        setOnPreferenceChangeListener("setting.save.browser.history")
        setOnPreferenceClickListener(SETTING_KEY_PRIVACY_CLEAR_USER_DATA)

        setOnPreferenceClickListener("setting.downloadpath")
        // Q is API 29; from there on the download path entry is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setPreferenceVisible("setting.downloadpath", false)
        }

        // 다운로드 관리자 페이지 확인
        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        val packageManager = requireContext().packageManager
        // An empty result means no app can show the download list, so the entry would lead
        // nowhere.
        val availActivities = packageManager.queryIntentActivities(intent, 0)
        if (availActivities.isEmpty()) {
            val downloadPref = findPreference<Preference>(SETTING_KEY_PRIVACY_DOWNLOAD_MANAGER)
            downloadPref?.isVisible = false
        }

        // The listener is registered even when the entry is hidden; a hidden entry receives no
        // clicks.
        setOnPreferenceClickListener(SETTING_KEY_PRIVACY_DOWNLOAD_MANAGER)
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        val key = preference.key
        if (key == "setting.save.search.keyword") {
            if (newValue as Boolean) {
                SettingsTiara.privacyKeywordOn.track()
            } else {
                SettingsTiara.privacyKeywordOff.track()
            }
            return true
        }

        if (key == "setting.save.browser.history") {
            if (newValue as Boolean) {
                SettingsTiara.privacyHistoryOn.track()
            } else {
                SettingsTiara.privacyHistoryOff.track()
            }
            return true
        }

        // Any other key rejects the change.
        return false
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        when (preference.key) {
            SETTING_KEY_PRIVACY_DOWNLOAD_MANAGER -> {
                SettingsTiara.privacyDownloadManager.track()
            }

            SETTING_KEY_PRIVACY_CLEAR_USER_DATA -> {
                SettingsTiara.privacyUserData.track()
            }

            "setting.downloadpath" -> {
                // Guard for Q and later, matching the hidden entry.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return true
                }

                PermissionUtils.requestPermission(requireContext(), PermissionUtils.STORAGE, "저장", object: PermissionListener {
                    override fun onGranted() {
                        // Hands the click to the fragment's tree-click handling, which the true
                        // return below otherwise skips.
                        onPreferenceTreeClick(preference)
                    }

                    override fun onDenied() {
                        // 불필요
                    }
                })

                // True stops default handling until the permission is granted.
                return true
            }

            else -> {}
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        val downloadPathPref = findPreference<Preference>("setting.downloadpath")
        // Only below Q, where the entry is visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionUtils.hasPermissions(arrayOf(PermissionUtils.STORAGE))) {
                downloadPathPref?.summary = SharedPreferenceUtils.getDownloadPath()
            } else {
                // The message template gets "저장" as its argument.
                downloadPathPref?.summary = getString(R.string.need_permission, "저장")
            }
        }
    }

    companion object {
        private const val SETTING_KEY_PRIVACY_CLEAR_USER_DATA = "setting.privacy.clear.userdata"
        private const val SETTING_KEY_PRIVACY_DOWNLOAD_MANAGER = "setting.download.manager"

        private const val REQUEST_DOWNLOAD_PATH = 100
    }
}
