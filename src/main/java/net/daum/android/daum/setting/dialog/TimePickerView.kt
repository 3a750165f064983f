/*
 * Drives a 12-hour time picker bound to an already inflated layout, keeping the hour (1 to 12),
 * the minute and an AM/PM flag in fields and mirroring them into a Calendar. Hour and minute oval
 * buttons are built from string-array resources into two rows each. Button taps, AM/PM clicks and
 * typed minutes all end in updateTime or setMinute, which redraw the hour and minute text and the
 * icon, write the fields into the calendar and pass calendar.time to the optional listener.
 * Buttons must be populated before setTime runs, because highlight lookups index the lists that
 * population fills.
 */
package net.daum.android.daum.setting.dialog

import android.content.Context
import android.content.res.Resources
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import java.util.Calendar
import java.util.Date

import net.daum.android.daum.R
import net.daum.android.framework.view.inputmethod.InputManagerUtils

/**
 * view must contain the picker ids looked up below; time seeds the fields and the calendar's date
 * part; a null listener just means changes are not reported. The class is registered as click
 * listener only on the AM and PM buttons.
 */
class TimePickerView(context: Context, view: View, time: Date, private val pickerTimeChangeListener: PickerTimeChangeListener?) : View.OnClickListener {

    /**
     * One round, selectable number bubble: the selection state and label live on the inflated
     * button_bg TextView, and clicks on the surrounding container are forwarded to this class's
     * own OnClickListener with the button itself as argument.
     */
    class PickerCompoundButton(private val mContext: Context, rootRef: ViewGroup) {
        /**
         * Set by createEquallySpacedElement after construction; the shared click listener uses it
         * to tell hour buttons from minute buttons, and a tag matching neither only triggers
         * updateTime.
         */
        var tag: String? = null
        private val mPickerBg: TextView
        private var mListener: OnClickListener? = null

        val text: String
            get() = mPickerBg.text.toString()

        init {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With attachToRoot true, inflate returns rootRef itself, so the cast holds only
            // because createEquallySpacedElement passes a RelativeLayout; the click handler
            // therefore sits on that container.
            val buttonContainer = inflater.inflate(R.layout.picker_oval_button, rootRef, true) as RelativeLayout
            mPickerBg = buttonContainer.findViewById(R.id.button_bg)
            buttonContainer.isClickable = true
            buttonContainer.setOnClickListener {
                if (mListener != null) {
                    mListener!!.onClick(this@PickerCompoundButton)
                }
            }
        }

        fun setOnClickListener(listener: OnClickListener?) {
            mListener = listener
        }

        fun setSelected(selected: Boolean) {
            mPickerBg.isSelected = selected
        }

        fun setText(text: String?) {
            mPickerBg.text = text
        }

        /**
         * Gives tap feedback: a 10 ms vibration plus a 200 ms scale from 60% to full size around
         * the centre with an overshoot interpolator, so the bubble pops.
         */
        fun startAnimation(listener: Animation.AnimationListener?) {
            val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(10)
            val animation = ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.interpolator = AnimationUtils.loadInterpolator(mContext, android.R.interpolator.overshoot)
            animation.duration = 200
            animation.setAnimationListener(listener)
            mPickerBg.startAnimation(animation)
        }

        interface OnClickListener {
            fun onClick(view: PickerCompoundButton)
        }
    }

    // listener interface for notifying observer when the current value is changed
    interface PickerTimeChangeListener {
        fun onChange(date: Date)
    }

    private val mTimePickerIcon: ImageView
    private val mAm: Button
    private val mPm: Button
    private var isAm = true
    private val mTimeHour: TextView
    private val mTimeMinute: EditText
    /**
     * Button labels in resource order; index i here matches index i in mHourItems because both are
     * filled in the same populate loop, which the lookup helpers rely on.
     */
    private var mHours: List<String>
    private var mMinutes: List<String>
    private var minute = 0
    /**
     * Only AM_PM, HOUR and MINUTE are rewritten after setTime, so the date part of the initial
     * time is kept in every reported Date.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Held in 1..12 form: setTime maps Calendar's 0 to 12 and updateTime maps 12 back to 0, with
     * isAm deciding midnight or noon.
     */
    private var hour = 0
    private val mContext: Context
    private val mHourItems: MutableList<PickerCompoundButton>
    private val mMinuteItems: MutableList<PickerCompoundButton>
    private val mView: View
    private var mSelectedHourItem: PickerCompoundButton? = null
    private var mSelectedMinuteItem: PickerCompoundButton? = null
    private val mPickerButtonListener: PickerCompoundButton.OnClickListener

    init {
        mHours = emptyList()
        mMinutes = emptyList()
        mHourItems = ArrayList()
        mMinuteItems = ArrayList()
        // Shared by every hour and minute bubble: the label is parsed as the new value, the
        // previous highlight of the same kind is cleared, the tapped one is selected and animated,
        // then updateTime redraws and reports.
        mPickerButtonListener = object : PickerCompoundButton.OnClickListener {
            override fun onClick(view: PickerCompoundButton) {
                val text = view.text
                if (text == null) {
                    return
                }
                val value = text.toInt()
                val tag = view.tag
                if (tag == HOUR_LAYOUT_TAG) {
                    if (mSelectedHourItem != null) {
                        mSelectedHourItem!!.setSelected(false)
                    }
                    mSelectedHourItem = view
                    view.setSelected(true)
                    hour = value
                    view.startAnimation(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {}
                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                } else if (tag == MINUTE_LAYOUT_TAG) {
                    if (mSelectedMinuteItem != null) {
                        mSelectedMinuteItem!!.setSelected(false)
                    }
                    mSelectedMinuteItem = view
                    view.setSelected(true)
                    minute = value
                    view.startAnimation(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {}
                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                }
                updateTime()
            }
        }
        mContext = context
        mView = view
        mTimePickerIcon = view.findViewById(R.id.timepicker_icon)
        mAm = view.findViewById(R.id.am)
        mPm = view.findViewById(R.id.pm)
        mTimeHour = view.findViewById(R.id.time_hour)
        mTimeMinute = view.findViewById(R.id.time_minute)
        mTimeMinute.setSelectAllOnFocus(true)
        // Starts unfocusable so a tap reaches the click listener below instead of opening the
        // keyboard; updateTime makes it unfocusable again after each change.
        mTimeMinute.setFocusable(false)
        // Done on the keyboard hides it and drops focus; other actions fall through to the default
        // handling.
        mTimeMinute.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputManagerUtils.hideSoftKeyboard(mTimeMinute.windowToken)
                keyboardHidden()
                return@OnEditorActionListener true
            }
            false
        })

        // Turns focus on only at tap time, refocuses so select-all-on-focus highlights the two
        // digits, then asks for the soft keyboard.
        mTimeMinute.setOnClickListener {
            mTimeMinute.setFocusableInTouchMode(true)
            mTimeMinute.setFocusable(true)

            mTimeMinute.clearFocus()
            mTimeMinute.requestFocus()

            val inputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(mTimeMinute, InputMethodManager.SHOW_IMPLICIT)
        }
        mTimeMinute.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The watcher removes itself before setText so its own rewrite does not re-enter it.
            // Example: cursor after "05", typing 7 gives "057", which becomes "57" and minute 57;
            // typing 9 after "57" gives "79", which is out of range and becomes "00".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mTimeMinute.removeTextChangedListener(this)
                var number = mTimeMinute.text.toString()
                // keep the last two typed digits; anything out of 0..59 falls back to "00"
                var minuteText = "00"
                if (number.isNotEmpty()) {
                    if (number.length > 2) {
                        number = number.substring(1)
                    }
                    if (number.toInt() >= 0 && number.toInt() < 60) {
                        minuteText = if (number.length == 1) "0$number" else number
                    }
                }

                mTimeMinute.setText(minuteText)
                // The cursor goes to the end so the next digit is appended and the shift to the
                // last two digits applies again.
                mTimeMinute.setSelection(mTimeMinute.length())
                // Only setMinute runs here, not updateTime, so the text is not rewritten a second
                // time.
                setMinute(minuteText.toInt())
                mTimeMinute.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        mAm.setOnClickListener(this)
        mPm.setOnClickListener(this)

        // Buttons must exist before setTime, since setTimeButton looks them up by index.
        populateHours()
        populateMinutes()
        setTime(time)
    }

    /**
     * Width 0 with weight 1 inside a LinearLayout row gives every bubble in that row an equal
     * share; the height is 35 dp. The bubble is also appended to the hour or minute list matching
     * its tag.
     */
    private fun createEquallySpacedElement(value: String, tag: String): View {
        val container = RelativeLayout(mContext)
        val layoutParams = LinearLayout.LayoutParams(0, convertDipToPixels(mContext, 35f))
        layoutParams.weight = 1f
        container.layoutParams = layoutParams

        val ovalButton = PickerCompoundButton(mContext, container)
        ovalButton.setSelected(false)
        ovalButton.setText(value)
        ovalButton.setOnClickListener(mPickerButtonListener)
        ovalButton.tag = tag
        if (tag == HOUR_LAYOUT_TAG) {
            mHourItems.add(ovalButton)
        } else if (tag == MINUTE_LAYOUT_TAG) {
            mMinuteItems.add(ovalButton)
        }
        return container
    }

    /**
     * Looks the hour up as a plain decimal label, e.g. 9 as "9"; an hour missing from the resource
     * array yields null and no highlight.
     */
    private fun getSelectedHourItemByValue(value: Int): PickerCompoundButton? {
        val index = mHours.indexOf(Integer.toString(value))
        return if (index == -1) null else mHourItems[index]
    }

    /**
     * Minute labels are two digits, so 5 is looked up as "05"; a minute absent from the array
     * yields null and no bubble is highlighted.
     */
    private fun getSelectedMinuteItemByValue(value: Int): PickerCompoundButton? {
        var timeStr = Integer.toString(value)
        if (value < 10) {
            timeStr = "0$timeStr"
        }
        val index = mMinutes.indexOf(timeStr)
        return if (index == -1) {
            null
        } else {
            mMinuteItems[index]
        }
    }

    private fun keyboardHidden() {
        mTimeMinute.clearFocus()
        mTimeMinute.setSelection(0)
    }

    /**
     * The first six labels go to the first row, all remaining ones to the second.
     */
    private fun populateHours() {
        val r = mContext.resources
        mHours = loadStringArray(r, R.array.picker_time_hours)
        val hourContainer1 = mView.findViewById<LinearLayout>(R.id.hour_container_1)
        val hourContainer2 = mView.findViewById<LinearLayout>(R.id.hour_container_2)
        for (i in mHours.indices) {
            val hour = mHours[i]
            val ovalButton = createEquallySpacedElement(hour, HOUR_LAYOUT_TAG)
            if (i < 6) {
                hourContainer1.addView(ovalButton)
            } else {
                hourContainer2.addView(ovalButton)
            }
        }
    }

    private fun populateMinutes() {
        val r = mContext.resources
        mMinutes = loadStringArray(r, R.array.picker_time_minutes)
        val minuteContainer1 = mView.findViewById<LinearLayout>(R.id.minute_container_1)
        val minuteContainer2 = mView.findViewById<LinearLayout>(R.id.minute_container_2)
        for (i in mMinutes.indices) {
            val minute = mMinutes[i]
            val ovalButton = createEquallySpacedElement(minute, MINUTE_LAYOUT_TAG)
            if (i < 6) {
                minuteContainer1.addView(ovalButton)
            } else {
                minuteContainer2.addView(ovalButton)
            }
        }
    }

    /**
     * Returns early when the minute is unchanged, so no duplicate notification. Only MINUTE is
     * written into the calendar. If no bubble matches, the old one is deselected but stays
     * referenced.
     */
    private fun setMinute(minute: Int) {
        if (this.minute == minute) {
            return
        }
        this.minute = minute
        if (mSelectedMinuteItem != null) {
            mSelectedMinuteItem!!.setSelected(false)
        }
        val minuteItem = getSelectedMinuteItemByValue(this.minute)
        if (minuteItem != null) {
            mSelectedMinuteItem = minuteItem
            mSelectedMinuteItem!!.setSelected(true)
        }
        calendar[Calendar.MINUTE] = this.minute
        if (pickerTimeChangeListener != null) {
            pickerTimeChangeListener.onChange(calendar.time)
        }
        updateIcon()
    }

    /**
     * Syncs the AM/PM buttons and both highlights from the fields, then redraws and reports via
     * updateTime.
     */
    private fun setTimeButton() {
        if (isAm) {
            mAm.setSelected(true)
            mPm.setSelected(false)
        } else {
            mAm.setSelected(false)
            mPm.setSelected(true)
        }
        if (mSelectedHourItem != null) {
            mSelectedHourItem!!.setSelected(false)
        }
        if (mSelectedMinuteItem != null) {
            mSelectedMinuteItem!!.setSelected(false)
        }
        mSelectedHourItem = getSelectedHourItemByValue(hour)
        mSelectedMinuteItem = getSelectedMinuteItemByValue(minute)
        if (mSelectedHourItem != null) {
            mSelectedHourItem!!.setSelected(true)
        }
        if (mSelectedMinuteItem != null) {
            mSelectedMinuteItem!!.setSelected(true)
        }
        updateTime()
    }

    /**
     * Any view other than mPm is treated as the AM button.
     */
    private fun toggleAmOrPmState(v: View) {
        if (mPm === v) {
            mPm.setSelected(true)
            mAm.setSelected(false)
            isAm = false
        } else {
            mPm.setSelected(false)
            mAm.setSelected(true)
            isAm = true
        }
        updateTime()
    }

    /**
     * The icon shows only at hour 12: night image for 12 AM (midnight), day image for 12 PM
     * (noon).
     */
    private fun updateIcon() {
        mTimePickerIcon.visibility = if (hour == 12) View.VISIBLE else View.GONE
        if (mTimePickerIcon.visibility == View.VISIBLE) {
            if (isAm) {
                mTimePickerIcon.setImageResource(R.drawable.comm_img_timepicker_night)
            } else {
                mTimePickerIcon.setImageResource(R.drawable.comm_img_timepicker_day)
            }
        }
    }

    override fun onClick(v: View) {
        toggleAmOrPmState(v)
    }

    /**
     * Calendar.HOUR runs 0..11, so 0 becomes 12 here. Example: 00:30 reads HOUR 0 and AM, giving
     * 12:30 AM; 13:05 reads HOUR 1 and PM.
     */
    fun setTime(time: Date) {
        calendar.time = time
        var hr: Int = calendar[Calendar.HOUR]
        if (hr == 0) {
            hr = 12
        }
        hour = hr
        minute = calendar[Calendar.MINUTE]
        isAm = calendar[Calendar.AM_PM] == Calendar.AM
        setTimeButton()
    }

    /**
     * Inverse of setTime: AM_PM is set, then hour 12 is written as HOUR 0, so 12 PM gives 12:00
     * noon. The setText call fires the minute TextWatcher, whose setMinute returns early because
     * the minute is unchanged.
     */
    fun updateTime() {
        mTimeHour.text = hour.toString()
        var timeStr = minute.toString()
        if (minute < 10) {
            timeStr = "0$timeStr"
        }
        mTimeMinute.setFocusable(false)
        mTimeMinute.setText(timeStr)
        updateIcon()
        calendar[Calendar.AM_PM] = if (isAm) Calendar.AM else Calendar.PM
        calendar[Calendar.HOUR] = if (hour == 12) 0 else hour
        calendar[Calendar.MINUTE] = minute

        if (pickerTimeChangeListener != null) {
            pickerTimeChangeListener.onChange(calendar.time)
        }
        // Hides the keyboard after every update, including taps on bubbles or AM/PM.
        InputManagerUtils.hideSoftKeyboard(mView.windowToken)
    }

    companion object {
        private const val HOUR_LAYOUT_TAG = "hour_layout_tag"
        private const val MINUTE_LAYOUT_TAG = "minute_layout_tag"

        private fun loadStringArray(r: Resources, resNum: Int): List<String> {
            return listOf(*r.getStringArray(resNum))
        }

        /**
         * Rounds dp to pixels: 35 dp at density 1.5 is 52.5, plus 0.5 gives 53; at density 2.0 it
         * is 70.5, truncated to 70.
         */
        private fun convertDipToPixels(context: Context, dipValue: Float): Int {
            val scale = context.getResources().getDisplayMetrics().density
            return (dipValue * scale + 0.5f).toInt()
        }
    }
}
