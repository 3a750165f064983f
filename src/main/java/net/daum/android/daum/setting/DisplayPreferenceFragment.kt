/*
 * Shows the display settings. The three mode radio preferences (system, light and dark) act as one
 * single-choice group: checking one unchecks the other two, tracks a SettingsTiara event for the
 * chosen mode and refreshes the app's dark mode. The webview upgrade item is visible only when the
 * webview dark-mode strategy is not supported.
 */
package net.daum.android.daum.setting

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import net.daum.android.daum.R
import net.daum.android.daum.setting.preferences.support.RadioPreference
import net.daum.android.daum.tiara.SettingsTiara
import net.daum.android.daum.util.DarkModeUtils

class DisplayPreferenceFragment : DaumPreferenceBaseFragment() {
    private lateinit var systemModePreference: RadioPreference
    private lateinit var lightModePreference: RadioPreference
    private lateinit var darkModePreference: RadioPreference

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // With readAgain false, defaults from the XML are written only once, so values the user
        // already saved are kept.
        PreferenceManager.setDefaultValues(requireContext(), R.xml.settings_display, false)
        addPreferencesFromResource(R.xml.settings_display)

        // The non-null assertions require these keys in the XML; if one is missing, screen
        // creation throws.
        systemModePreference = findPreference("setting.display.mode.system")!!
        lightModePreference = findPreference("setting.display.mode.light")!!
        darkModePreference = findPreference("setting.display.mode.dark")!!

        setOnPreferenceChangeListener(systemModePreference)
        setOnPreferenceChangeListener(lightModePreference)
        setOnPreferenceChangeListener(darkModePreference)

        setPreferenceVisible("setting.display.upgrade.webview", !DarkModeUtils.isWebViewDarkModeStrategySupported())
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        // Only a change to checked is accepted. Returning false for an uncheck keeps a tapped,
        // already-checked radio checked, so one mode always stays selected.
        if (newValue is Boolean && newValue) {
            (systemModePreference == preference).let {
                systemModePreference.isChecked = it
            }
            (lightModePreference == preference).let {
                lightModePreference.isChecked = it
            }
            (darkModePreference == preference).let {
                darkModePreference.isChecked = it
            }

            // A key outside the three modes tracks nothing.
            when (preference.key) {
                "setting.display.mode.system" -> SettingsTiara.displayDarkModeSystem
                "setting.display.mode.light" -> SettingsTiara.displayDarkModeLight
                "setting.display.mode.dark" -> SettingsTiara.displayDarkModeDark
                else -> null
            }?.let {
                it.track()
            }

            DarkModeUtils.refreshAppDarkMode()

            // Returning true lets the preference store its new checked value.
            return true
        }

        return false
    }

    /**
     * Clicks are not consumed, so the default handling continues.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        return false
    }
}
