/*
 * Builds the developer settings screen, which keeps its values in its own preferences file and
 * edits the server phase, the Kakao phase, the dev server mode and two dev host overrides.
 * onCreatePreferences loads the XML, syncs the list selections from SandboxUtils and registers
 * change listeners. onPreferenceChange then toggles the dev-host category or restarts the app.
 * Host summaries fall back to the stored host, then to the live ServerUris host, which is saved
 * back as the stored value.
 */
package net.daum.android.daum.sandbox

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import net.daum.android.daum.R
import net.daum.android.daum.setting.DaumPreferenceBaseFragment
import net.daum.android.daum.util.SandboxUtils
import net.daum.android.daum.util.uri.ServerUris

class DevPreferenceFragment : DaumPreferenceBaseFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set before the XML is inflated so the preferences created from it read and write the dev
        // file.
        preferenceManager.sharedPreferencesName = "net.daum.android.daum_preferences.dev"
        PreferenceManager.setDefaultValues(requireContext(), R.xml.settings_dev, false)
        addPreferencesFromResource(R.xml.settings_dev)
        // The lists are set from the phases SandboxUtils reports rather than from the stored XML
        // values.
        updateServerAppPreference(findPreference("key.server.phase"))
        updateAppPhasePreference(findPreference("key.kakao.phase"))
        setOnPreferenceChangeListener("key.server.phase")
        setOnPreferenceChangeListener("key.server.mode.dev")
        setOnPreferenceChangeListener("key.server.mode.dev.app.server.host")
        setOnPreferenceChangeListener("key.server.mode.dev.prada.server.host")
        setOnPreferenceChangeListener("key.kakao.phase")
        val isServerModeDev = SandboxUtils.isServerModeDev
        updateServerModeDev(isServerModeDev)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // False leaves clicks to default handling.
        return false
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        return when (preference.key) {
            "key.server.mode.dev" -> {
                // A value that is not a Boolean is taken as off.
                updateServerModeDev((newValue as? Boolean) ?: false)
                true
            }
            "key.kakao.phase", "key.server.phase" -> {
                // Returning true lets the preference keep the new value.
                context?.let { SandboxUtils.restartApp(it) }
                true
            }
            "key.server.mode.dev.app.server.host" -> {
                updateDevAppServerHost(newValue as? String)
                context?.let { SandboxUtils.restartApp(it) }
                true
            }
            "key.server.mode.dev.prada.server.host" -> {
                updateDevPradaServerHost(newValue as? String)
                context?.let { SandboxUtils.restartApp(it) }
                true
            }
            else -> false
        }
    }

    private fun updateServerModeDev(isServerModeDev: Boolean) {
        setPreferenceVisible("key.server.mode.dev.category", isServerModeDev)

        if (isServerModeDev) {
            // Null makes each host summary come from storage, seeding the stored host from the
            // current host when it is empty.
            updateDevAppServerHost(null)
            updateDevPradaServerHost(null)
        }
    }

    private fun updateDevAppServerHost(devHost: String?) {
        // Example: an empty new value with no stored host shows ServerUris.Apps.currentHost and
        // stores it under this key; a non-empty value is shown as given.
        val host = if (devHost.isNullOrEmpty()) SandboxUtils.getDevAppServerHost() else devHost
        val value = if (host.isNullOrEmpty()) {
            ServerUris.Apps.currentHost.also { SandboxUtils.putString("key.server.mode.dev.app.server.host", it) }
        } else {
            host
        }
        val preference = findPreference<Preference>("key.server.mode.dev.app.server.host")
        preference?.summary = value
    }

    private fun updateDevPradaServerHost(devHost: String?) {
        val host = if (devHost.isNullOrEmpty()) SandboxUtils.getDevPradaServerHost() else devHost
        val value = if (host.isNullOrEmpty()) {
            ServerUris.Prada.currentHost.also { SandboxUtils.putString("key.server.mode.dev.prada.server.host", it) }
        } else {
            host
        }
        val preference = findPreference<Preference>("key.server.mode.dev.prada.server.host")
        preference?.summary = value
    }

    private fun updateServerAppPreference(preference: ListPreference?) {
        preference ?: return

        // setValueIndex uses the enum ordinal, so the list entries must follow the enum's order.
        preference.setValueIndex(SandboxUtils.getServerPhase().ordinal)
        preference.summary = ServerUris.Prada.currentHost + "\n" + ServerUris.Apps.currentHost
    }

    private fun updateAppPhasePreference(preference: ListPreference?) {
        preference ?: return

        preference.setValueIndex(SandboxUtils.getKakaoPhase().ordinal)
    }
}
