/*
 * Shows the labs settings screen with a fixed-address-bar switch and tracks each toggle with
 * SettingsTiara. When the screen is destroyed, it posts a browser settings event if the switch
 * ended in a different state than it started.
 */
package net.daum.android.daum.sandbox

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import net.daum.android.daum.R
import net.daum.android.daum.browser.event.UiEvent
import net.daum.android.daum.setting.DaumPreferenceBaseFragment
import net.daum.android.daum.tiara.SettingsTiara
import net.daum.android.daum.util.BusProvider
import net.daum.android.daum.util.SharedPreferenceUtils

class LabPreferenceFragment : DaumPreferenceBaseFragment() {

    private var oldFixedAddressBar = false

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        PreferenceManager.setDefaultValues(requireContext(), R.xml.settings_labs, false)
        addPreferencesFromResource(R.xml.settings_labs)

        // The starting state is recorded only when setPreferenceVisible returns true; otherwise it
        // stays false.
        if (setPreferenceVisible("setting.fix.addressbar", true)) {
            oldFixedAddressBar = SharedPreferenceUtils.isFixedTitleBar
        }

        setOnPreferenceChangeListener("setting.fix.addressbar")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Comparing against the stored value means toggling off and back on posts nothing.
        if (oldFixedAddressBar != SharedPreferenceUtils.isFixedTitleBar) {
            BusProvider.post(UiEvent.OnBrowserSettingsChanged(4096))
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        return false
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        when (preference.key) {
            "setting.fix.addressbar" -> {
                // The value is cast directly, so this key must hold a Boolean.
                if (newValue as Boolean) {
                    SettingsTiara.fixAddressBarOn.track()
                } else {
                    SettingsTiara.fixAddressBarOff.track()
                }
                return true
            }
        }

        return false
    }
}
