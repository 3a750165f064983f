/*
 * Builds a title that can wrap between any two characters and, for full VOD titles, shows an icon
 * in place of a leading placeholder character. Set iconRes before build() to change that icon.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.kakao.tv.player.R

internal class VideoTitleBuilder(
    private val badgeMargin: Int,
    private val context: Context,
    private val title: String,
    private val fullVod: Boolean
) {

    @DrawableRes
    var iconRes: Int = R.drawable.ktv_ic_full_l

    fun build(): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()

        // insert a zero-width space after every character but the last so that long text can break between any characters.
        val formattedTitle = title.replace(".(?!\$)".toRegex(), "$0\u200B")

        if (fullVod) {
            // The '*' at index 0 is what the image span over range 0 to 1 replaces; e.g. "Hi"
            // becomes '*', 'H', a zero-width space and 'i', with the icon drawn over the '*'.
            spannableStringBuilder.append("*$formattedTitle")
            // Throws if iconRes does not resolve to a drawable.
            val drawable: Drawable = ContextCompat.getDrawable(context, iconRes)!!

            spannableStringBuilder.setSpan(
                DynamicCenterImageSpan(drawable, badgeMargin),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableStringBuilder.append(formattedTitle)
        }
        return SpannedString(spannableStringBuilder)
    }
}
