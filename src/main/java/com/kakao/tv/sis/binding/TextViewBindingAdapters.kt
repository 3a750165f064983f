/*
 * Extension functions that fill TextViews with composed or styled text: a text with a leading
 * icon, a play-count or paid label, a short count, and clickable time stamps. Styled text is built
 * in a SpannableStringBuilder and set as an immutable SpannedString. Time stamps are found by
 * timeRegex, and each one gets a SisClickableSpan that passes the matched text to a
 * LinkTimeListener.
 */
package com.kakao.tv.sis.binding

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.kakao.tv.player.model.VideoUiModel
import com.kakao.tv.player.widget.DynamicCenterImageSpan
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.comment.LinkTimeListener
import com.kakao.tv.sis.style.SisClickableSpan
import com.kakao.tv.tool.format.ShortNumberFormat

/**
 * Matches m:ss, mm:ss or h:mm:ss stamps that do not touch another digit or colon, so "at 3:07 and
 * 1:02:03" yields "3:07" and "1:02:03", while "99:99" yields nothing.
 */
private val timeRegex: Regex =
    Regex("""(?<!\d|:)(?:\d{1,2}:)?(?:[0-5]?\d):[0-5]\d(?!:|\d)""")

internal fun TextView.setTextWithIcon(value: String, @DrawableRes rightIconRes: Int?, spaceSplitChars: Float) {
    // A null or 0 resource sets the plain string, with no spans.
    if (rightIconRes == null || rightIconRes == 0) {
        setText(value)

        return
    }

    val spannableStringBuilder = SpannableStringBuilder()
    val rightIconDrawable = ContextCompat.getDrawable(context, rightIconRes)!!
    val alignCenterSpan = DynamicCenterImageSpan(rightIconDrawable, spaceSplitChars.toInt())

    spannableStringBuilder.run {
        // The image span covers the one-character placeholder at index 0, so the icon is drawn in
        // its place, before the text; spaceSplitChars is truncated, so 2.7 gives 2.
        append("*")
        setSpan(alignCenterSpan, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    spannableStringBuilder.append(value)

    setText(SpannedString(spannableStringBuilder))
}

internal fun AppCompatTextView.setVideoPlayInfo(videoUiModel: VideoUiModel?) {
    // A null model leaves the current text untouched.
    if (videoUiModel == null) return
    fun setText(value: CharSequence) {
        text = value
    }

    if (videoUiModel.isFree) {
        setText(
            context.getString(
                R.string.sis_video_list_item_play_count,
                ShortNumberFormat.fromContext(context).format(videoUiModel.viewCount)
            )
        )
    } else {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(context.getString(R.string.sis_pay))
        // The coloured pre-release text and its " • " separator are added only when that text is
        // not blank; otherwise the label is the pay string alone.
        if (!videoUiModel.preReleaseText.isNullOrBlank()) {
            spannableStringBuilder.append(" • ")
            val textColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.sis_FBDD0D))
            spannableStringBuilder.run {
                val startIndex = length
                append(videoUiModel.preReleaseText)
                setSpan(textColorSpan, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        setText(SpannedString(spannableStringBuilder))
    }
}

internal fun TextView.setCountText(count: Long?, @StringRes emptyText: Int?) {
    if (count == null) return

    // A count of zero or less shows emptyText when one is given; otherwise the count is formatted.
    text = if (count <= 0 && emptyText != null) {
        context.getString(emptyText)
    } else {
        ShortNumberFormat.fromContext(context).format(count)
    }
}

internal fun TextView.linkifyTimeStamps(text: String?, listener: LinkTimeListener?) {
    // Null or blank text clears and hides the view; any other text makes it visible again.
    if (text.isNullOrBlank()) {
        setText(null)
        this.visibility = View.GONE
        return
    }
    this.visibility = View.VISIBLE

    val spannableString = SpannableString.valueOf(text)
    for (match in timeRegex.findAll(text)) {
        val startIndex = match.range.start
        // The match range is inclusive, so adding 1 gives the exclusive end that setSpan expects.
        val endIndex = match.range.endInclusive + 1
        val matchedValue = match.value
        // Each span captures its own matched text, such as "1:02:03"; with a null listener a click
        // does nothing.
        val spannableTime = SisClickableSpan {
            listener?.onTimeLinkClicked(matchedValue)
        }
        spannableString.setSpan(spannableTime, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    setText(spannableString)
}
