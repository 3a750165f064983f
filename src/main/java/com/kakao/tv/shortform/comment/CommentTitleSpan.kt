/*
 * Span that, when tapped, replaces the TextView's text with the full comment text and switches it
 * to the title color; until then it draws in the sub-title color.
 */
package com.kakao.tv.shortform.comment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.color.MaterialColors
import com.kakao.tv.shortform.R

internal class CommentTitleSpan(val textView: TextView, val item: CommentListItem) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Only an Item works here; any other CommentListItem makes this cast throw.
        val description = (item as CommentListItem.Item).text
        textView.text = description
        textView.setTextColor(MaterialColors.getColor(textView.context, R.attr.short_comment_title_color, 0))
    }

    /**
     * Skipping super keeps the default link color and underline from being applied.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = MaterialColors.getColor(textView.context, R.attr.short_comment_sub_title_color, 0)
    }

}
