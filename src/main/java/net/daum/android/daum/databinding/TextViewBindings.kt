/*
 * Binding extensions that show a formatted date and apply a default typeface by style.
 */
package net.daum.android.daum.databinding

import android.graphics.Typeface
import android.widget.TextView
import net.daum.android.daum.util.DateUtils

/**
 * TextView Binding Extensions
 */
fun TextView.setDateString(date: Long) {
    text = DateUtils.getDateString(context, date)
}

fun TextView.setTypeface(typeface: Int) {
    // The style int, such as Typeface.BOLD, selects one of the shared default typefaces.
    setTypeface(Typeface.defaultFromStyle(typeface))
}
