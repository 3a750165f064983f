/*
 * A dialog for choosing a start and end time, edited one at a time in a single time picker and
 * held together in one EtiquetteTime object. The picker's change listener writes into whichever
 * end isStartTime selects, and the two tab buttons switch that flag and reload the picker. On OK
 * the two display strings are checked, saved to preferences and announced on the bus before the
 * dialog closes. setStartTime must run before show(), because onCreate reads the flag when
 * building the view.
 */
package net.daum.android.daum.setting.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import net.daum.android.daum.R
import net.daum.android.daum.browser.event.UiEvent
import net.daum.android.daum.setting.EtiquetteTime
import net.daum.android.daum.util.BusProvider
import net.daum.android.daum.util.SharedPreferenceUtils
import java.util.Date

class EtiquetteTimeDialog(context: Context) : AppCompatDialog(context, R.style.Theme_Daum_Dialog_NoTitle) {
    private var isStartTime = true
    private lateinit var timePickerView: TimePickerView
    private lateinit var startTime: Button
    private lateinit var endTime: Button
    private lateinit var etiquetteTime: EtiquetteTime

    private fun createContentView(): View {
        // A new EtiquetteTime is made each time the view is built, so edits stay in this object
        // until OK saves them.
        etiquetteTime = EtiquetteTime()
        val time: Date = if (isStartTime) etiquetteTime.start else etiquetteTime.end
        val view: View = View.inflate(context, R.layout.view_time_picker, null)
        timePickerView = TimePickerView(context, view, time, pickerTimeChangeListener)
        startTime = view.findViewById(R.id.time_start)
        endTime = view.findViewById(R.id.time_end)
        startTime.isSelected = isStartTime
        endTime.isSelected = !isStartTime
        startTime.setOnClickListener(clickListener)
        endTime.setOnClickListener(clickListener)
        view.findViewById<Button>(R.id.ok).setOnClickListener(clickListener)
        view.findViewById<Button>(R.id.cancel).setOnClickListener(clickListener)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
    }

    /**
     * Property initialisers run at construction, so this listener is already set when onCreate
     * later hands it to the picker.
     */
    private val pickerTimeChangeListener: TimePickerView.PickerTimeChangeListener = object : TimePickerView.PickerTimeChangeListener {
        override fun onChange(time: Date) {
            if (isStartTime) {
                etiquetteTime.start = time
            } else {
                etiquetteTime.end = time
            }
        }
    }

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.time_start -> {
                isStartTime = true
                // Loading the stored value keeps the picker showing the side now being edited, so
                // later changes go to the right field.
                timePickerView.setTime(etiquetteTime.start)
                startTime.isSelected = true
                endTime.isSelected = false
            }

            R.id.time_end -> {
                isStartTime = false
                timePickerView.setTime(etiquetteTime.end)
                endTime.isSelected = true
                startTime.isSelected = false
            }

            R.id.ok -> {
                // The check compares the formatted strings, not the Date objects, so two times
                // that format the same are treated as equal.
                val startTimeText: String = etiquetteTime.startTimeForDisplayString
                val endTimeText: String = etiquetteTime.endTimeForDisplayString
                // Start and end must differ
                if (startTimeText == endTimeText) {
                    Toast.makeText(
                        context,
                        R.string.etiquette_error_message,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@OnClickListener
                }
                val pref: SharedPreferenceUtils = SharedPreferenceUtils
                pref.pushNotiEtiquetteTimeStart = startTimeText
                pref.pushNotiEtiquetteTimeEnd = endTimeText
                // Posted only after both preferences are written, so listeners reading them see
                // the new values.
                BusProvider.post(UiEvent.OnUpdateEtiquetteTime())
                dismiss()
            }

            // Cancelling discards the edits, leaving the preferences unchanged.
            R.id.cancel -> cancel()
            else -> {}
        }
    }

    fun setStartTime(isStartTime: Boolean) {
        this.isStartTime = isStartTime
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: Activity, isStartTime: Boolean): EtiquetteTimeDialog? {
            // Returns null without creating a dialog when the activity is finishing, so callers
            // must handle a null result.
            if (activity.isFinishing) {
                return null
            }
            val dialog: EtiquetteTimeDialog = EtiquetteTimeDialog(activity)
            // This must happen before show(), which leads to onCreate building the view from this
            // flag.
            dialog.setStartTime(isStartTime)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            return dialog
        }
    }
}
