/*
 * Binding helpers that copy nullable model values into views: an image URL, text with unbreakable
 * spaces, an elapsed-time label and a shortened count. bindImageUrl hides the view on a null or
 * empty URL, setNonBreakingText and setShortNumber leave the view unchanged on null, and
 * setRelativeTime needs a non-null timestamp.
 */
@file:JvmName("ViewBindingAdaptersKt")

package com.kakao.tv.shortform.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.shortform.R
import com.kakao.tv.tool.format.ShortNumberFormat
import com.kakao.tv.tool.util.L

fun bindImageUrl(view: KTVImageView, url: String?, useThumbnail: Boolean) {
    if (url.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE

        val uri = if (useThumbnail) {
            ImageUtil.buildThumbnailUrl(url, "C120x120", false)
        } else {
            url
        }

        // Load errors are only logged; the view stays visible.
        view.load(uri, true) {
            L.error(it, null)
        }
    }
}

fun setNonBreakingText(view: AppCompatTextView, text: String?) {
    text?.let {
        // Each plain space becomes U+00A0, a no-break space, so the line is not wrapped at those
        // points.
        view.text = it.replace(Regex(" "), "\u00A0")
    }
}

fun setRelativeTime(view: TextView, date: Long?) {
    val diff = System.currentTimeMillis() - date!!
    val resources = view.context.resources

    // Bands are upper-exclusive, with months and years as fixed 30 and 365 days: a date 90 minutes
    // old gives diff 5,400,000, so the hour branch shows 1. Anything under a minute, including a
    // future date, shows ktv_now.
    view.text = when {
        diff < 1000L -> {
            resources.getString(R.string.ktv_now)
        }
        diff < 60000L -> {
            resources.getString(R.string.ktv_now)
        }
        diff < 3600000L -> { // min
            val minutesAgo = (diff / 60000L).toInt()
            resources.getQuantityString(R.plurals.ktv_minutes_ago, minutesAgo, minutesAgo)
        }
        diff < 86400000L -> { // hour
            val hoursAgo = (diff / 3600000L).toInt()
            resources.getQuantityString(R.plurals.ktv_hours_ago, hoursAgo, hoursAgo)
        }
        diff < 2592000000L -> { // day
            val daysAgo = (diff / 86400000L).toInt()
            resources.getQuantityString(R.plurals.ktv_days_ago, daysAgo, daysAgo)
        }
        diff < 31536000000L -> { // month
            val monthsAgo = (diff / 2592000000L).toInt()
            resources.getQuantityString(R.plurals.ktv_months_ago, monthsAgo, monthsAgo)
        }
        else -> { // year
            val yearsAgo = (diff / 31536000000L).toInt()
            resources.getQuantityString(R.plurals.ktv_years_ago, yearsAgo, yearsAgo)
        }
    }
}

fun setShortNumber(view: TextView, number: Long?) {
    if (number != null) {
        view.text = ShortNumberFormat.fromContext(view.context).format(number)
    }
}
