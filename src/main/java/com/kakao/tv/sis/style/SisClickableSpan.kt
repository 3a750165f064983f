/*
 * A clickable text span that runs the given callback on tap and draws with no underline, keeping
 * the link color that ClickableSpan applies.
 */
package com.kakao.tv.sis.style

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class SisClickableSpan(private val onClickListener: () -> Unit) : ClickableSpan() {
    val isUnderline: Boolean = false

    override fun onClick(widget: View) {
        onClickListener()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = isUnderline
    }
}
