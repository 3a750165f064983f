/*
 * Builds the push notification detail screen and manages the etiquette switch together with its
 * time row. Turning the switch on is vetoed in onPreferenceChange, and a time dialog opens
 * instead. The switch becomes checked only when an OnUpdateEtiquetteTime event arrives.
 * updateEtiquetteTime copies the stored start and end times into the time row and shows the row
 * only while the switch is checked. It runs at setup, on resume, on switch clicks and when the
 * dialog is dismissed. The etiquetteDialog field keeps at most one dialog open.
 */
package net.daum.android.daum.setting.push

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import androidx.preference.TwoStatePreference

import net.daum.android.daum.R
import net.daum.android.daum.browser.event.UiEvent
import net.daum.android.daum.setting.DaumPreferenceBaseFragment
import net.daum.android.daum.setting.dialog.EtiquetteTimeDialog
import net.daum.android.daum.setting.preferences.support.SeparatePreference
import net.daum.android.daum.tiara.SettingsTiara
import net.daum.android.daum.util.BusProvider
import net.daum.android.daum.util.SharedPreferenceUtils

class PushDetailSettingPreferenceFragment : DaumPreferenceBaseFragment() {

    private var etiquetteDialog: Dialog? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // With readAgain false, XML defaults are written to shared preferences only on the first
        // run, before the screen is inflated.
        androidx.preference.PreferenceManager.setDefaultValues(requireContext(), R.xml.settings_push_detail, false)
        addPreferencesFromResource(R.xml.settings_push_detail)
        initPreferences()
    }

    private fun initPreferences() {
        when {
            // From Android O, notification sound and vibration are set per channel in system
            // settings, so the system settings row replaces the in-app alarm mode row.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                setPreferenceVisible("setting.push.system", true)
                setPreferenceVisible("setting.alarm.mode", false)
            }
            else -> {
                setPreferenceVisible("setting.push.system", false)
                setPreferenceVisible("setting.alarm.mode", true)
            }
        }

        // These keys are the ones handled in onPreferenceClick and onPreferenceChange below.
        setOnPreferenceClickListener("setting.alarm.mode")
        setOnPreferenceChangeListener("setting.screen.mode")
        setOnPreferenceChangeListener("setting.push.etiquette")
        setOnPreferenceClickListener("setting.push.etiquette")
        setOnPreferenceClickListener("setting.push.system")
        (findPreference<Preference>("setting.push.etiquette.time") as? SeparatePreference)
            ?.setViewClickListener(
                View.OnClickListener { onLeftViewClick(it) },
                View.OnClickListener { onRightViewClick(it) }
            )
        // This runs after the views are wired, so the time row starts hidden whenever the switch
        // is off.
        updateEtiquetteTime()
    }

    /**
     * The left view opens the dialog with fromStartTime true, and the right view opens it with
     * false.
     */
    private fun onLeftViewClick(view: View) = showEtiquetteDialog(true)

    private fun onRightViewClick(view: View) = showEtiquetteDialog(false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        BusProvider.observe(UiEvent.OnUpdateEtiquetteTime::class.java, viewLifecycleOwner
        ) { onUpdateEtiquetteEvent(it) }
    }

    private fun onUpdateEtiquetteEvent(event: UiEvent.OnUpdateEtiquetteTime) {
        // Nothing else in this class checks the switch on, so this event completes the change that
        // onPreferenceChange vetoed.
        setPreferenceChecked("setting.push.etiquette", true)
        SettingsTiara.pushEtiquetteOn.track()
    }

    private fun showEtiquetteDialog(fromStartTime: Boolean) {
        val activity: FragmentActivity = getActivity() ?: return
        // The field is cleared only on dismiss, so a second tap while a dialog is open does
        // nothing.
        if (etiquetteDialog != null) return
        etiquetteDialog = EtiquetteTimeDialog.showDialog(activity, fromStartTime)
        // If showDialog returns null, the field stays null and the next tap can try again.
        etiquetteDialog?.setOnDismissListener { dialog: DialogInterface ->
            onEtiquetteDialogDismiss(
                dialog
            )
        }
    }

    private fun onEtiquetteDialogDismiss(dialog: DialogInterface) {
        updateEtiquetteTime()
        // Clearing the field allows the next tap to open a new dialog.
        etiquetteDialog = null
    }

    private fun updateEtiquetteTime() {
        val etiquetteSwitch: TwoStatePreference? = findPreference<Preference>(
                "setting.push.etiquette") as? SwitchPreference
        val etiquetteTime: SeparatePreference? = findPreference<Preference>(
                "setting.push.etiquette.time") as? SeparatePreference

        // A missing switch counts as off, which hides the time row.
        val checked: Boolean = etiquetteSwitch?.isChecked ?: false
        // The start time becomes the row's title and the end time its summary. While the switch is
        // off, old text is left in place but the row is hidden.
        if (checked) {
            val sTime: String? = SharedPreferenceUtils.pushNotiEtiquetteTimeStart
            val eTime: String? = SharedPreferenceUtils.pushNotiEtiquetteTimeEnd
            etiquetteTime?.title = sTime
            etiquetteTime?.summary = eTime
        }
        setPreferenceVisible(etiquetteTime, checked)
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        val key: String? = preference.key
        when (key) {
            "setting.push.etiquette" -> {
                // A switch reports its new state as a Boolean; any other type would make this cast
                // throw.
                val on = newValue as Boolean
                when {
                    on -> {

                        showEtiquetteDialog(true)
                        // Returning false keeps the switch off until the dialog's update event
                        // checks it.
                        return false
                    }
                    else -> {
                        SettingsTiara.pushEtiquetteOff.track()
                        // Returning true lets the switch store off. The click handler that follows
                        // then hides the time row.
                        return true
                    }
                }
            }
            "setting.screen.mode" -> {
                val on = newValue as Boolean
                when {
                    on -> SettingsTiara.pushScreenOn.track()
                    else -> SettingsTiara.pushScreenOff.track()
                }
                return true
            }
            else -> return false
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val key: String? = preference.key
        when (key) {
            "setting.alarm.mode" -> {

                SettingsTiara.pushAlertMode.track()
                // Returning false lets the preference's default click handling run after tracking.
                return false
            }
            "setting.push.system" -> {
                // The intent action and extra used here exist only from API 26, so the check is
                // repeated even though the row is hidden below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    val context: Context = preference.context
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // On a device without that settings screen, the error is only logged and
                        // nothing opens.
                        e.printStackTrace()
                    }
                }
                return true
            }
            "setting.push.etiquette" -> {
                // androidx calls the click listener after the change has been applied, so this
                // sees the switch's new state.
                updateEtiquetteTime()
                return true
            }
            else -> return false
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on return makes the row show times that were saved while this screen was
        // paused.
        updateEtiquetteTime()
    }
}
