/*
 * Colors one substring of a TextView's text.
 */
package net.daum.android.daum.util.ext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Only the first match is colored: "ab" in "xabyab" gets a span from 1 to 3. Absent text leaves
 * the content plain.
 */
fun TextView.setHighlightedText(highlightText: String, content: String, @ColorInt color: Int) {
    val indexOfContent = content.indexOf(highlightText)
    if (indexOfContent == -1) {
        this.text = content
    } else {
        val sb = SpannableStringBuilder(content)
        val fcs = ForegroundColorSpan(color)
        val start = indexOfContent
        val end = start + highlightText.length
        sb.setSpan(fcs, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = sb
    }
}
