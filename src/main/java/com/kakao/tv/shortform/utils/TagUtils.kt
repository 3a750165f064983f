/*
 * Turns text into a spannable where each occurrence of a tag key becomes bold, white,
 * non-underlined and clickable, reporting the key and its mapped URL on click. Keys are tried
 * longest first, and any match overlapping an already styled range is skipped.
 */
package com.kakao.tv.shortform.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View

internal object TagUtils {

    fun parse(
        text: String,
        tags: Map<String, String>,
        onTagClick: ((tag: String, url: String) -> Unit)?
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(text)
        if (text.isEmpty()) return ssb
        if (tags.isEmpty()) return ssb

        // Longer tags first so they win over tags they contain
        val sortedKeys = tags.keys.sortedByDescending { it.length }

        val rangesToSpan = mutableListOf<IntRange>()
        var adjustLastTag = false
        for (key in sortedKeys) {
            // Each key is used as a regular expression pattern, so characters with regex meaning
            // act as pattern syntax.
            val regex = Regex(key)
            for (match in regex.findAll(text)) {
                val range = match.range
                // Closed ranges overlap when each starts no later than the other ends; with tags
                // "#cat" and "#catdog" on "#catdog", 0..6 is styled first and the "#cat" match
                // 0..3 is skipped.
                if (rangesToSpan.any { it.first <= range.last && range.first <= it.last }) {
                    continue
                }

                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onTagClick?.invoke(key, tags[key] ?: "")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = Color.WHITE
                    }
                }

                val end = range.last + 1
                ssb.setSpan(span, range.first, end, 0)
                ssb.setSpan(StyleSpan(Typeface.BOLD), range.first, end, 0)
                rangesToSpan.add(range)

                if (end >= text.length)
                    adjustLastTag = true
            }
        }

        // A tag reaching the end of the text gets a trailing no-break space
        if (adjustLastTag)
            ssb.append("\u00a0")

        return ssb
    }
}
