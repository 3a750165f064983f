/*
 * TextView extension helpers for the original viewer: a compact count, a relative upload age, and
 * text whose time stamps become tappable links that report the matched time to a LinkTimeListener.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView

import com.kakao.tv.sis.format.ShortNumberFormat
import com.kakao.tv.sis.style.SisClickableSpan
import com.kakao.tv.sis.utils.ConvertUtils

internal fun TextView.shortFormText(value: Long?) {
    val shortFormCount = ShortNumberFormat.getInstance(context)
        .format(value ?: 0)
    text = shortFormCount
}

/**
 * Matches m:ss or h:mm:ss style stamps, such as 3:05 or 1:02:30; the lookarounds stop a match from
 * starting or ending inside a longer run of digits or colons.
 */
private val LINK_REGEX = Regex("(?<!\\d|:)(?:\\d{1,2}:)?(?:[0-5]?\\d):[0-5]\\d(?!:|\\d)")

internal fun TextView.timeLinkText(text: String?, listener: LinkTimeListener?) {
    if (text.isNullOrBlank()) {
        this.text = null
        visibility = View.GONE
        return
    }

    visibility = View.VISIBLE
    val spannable = SpannableString.valueOf(text)
    for (matchResult in LINK_REGEX.findAll(text)) {
        val start = matchResult.range.first
        // range.last is inclusive, so one is added to get setSpan's exclusive end.
        val end = matchResult.range.last + 1

        val linkSpan = SisClickableSpan(
            onClick = { listener?.onLinked(matchResult.value) },
        )
        spannable.setSpan(linkSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
}

internal fun TextView.shortFormDate(uploadDate: Long?) {
    // A null date leaves the previous text in place.
    uploadDate?.apply {
        val dateDiff = System.currentTimeMillis() - uploadDate
        text = ConvertUtils.convertMillisToShortForm(context.resources, dateDiff)
    }
}
