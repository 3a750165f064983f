/*
 * A checkbox preference drawn with a radio widget that a tap can only turn on. Taps on an already
 * checked row are ignored, so clearing it must be done by setting isChecked from code.
 */
package net.daum.android.daum.setting.preferences.support

import android.content.Context
import android.util.AttributeSet

import androidx.preference.CheckBoxPreference

import net.daum.android.daum.R

class RadioPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    CheckBoxPreference(context, attrs, defStyleAttr, defStyleRes) {

    init {
        widgetLayoutResource = R.layout.preference_widget_radio
    }

    override fun onClick() {
        if (!this.isChecked) {
            super.onClick()
        }
    }
}
