/*
 * Shows a short text in a popup sized to its content. The constructor inflates the guide layout,
 * writes the given text into its TextView and lets a touch outside the popup dismiss it; showing
 * and placing it are left to the caller through the PopupWindow API.
 */
package com.kakao.tv.sis.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.kakao.tv.sis.R

internal class GuidePopup(context: Context, text: String) : PopupWindow(WRAP_CONTENT, WRAP_CONTENT) {

    private val displayDuration: Long = 3000L
    private var dismissCount = 0

    companion object {
        const val NO_OFFSET = 0
    }

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.ktv_sis_popup_guide, null, false)
        val textGuide = R.id.textGuide
        val textView = ViewBindings.findChildViewById<TextView>(view, textGuide)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(textGuide))

        // The layout root must be a FrameLayout, or this cast throws.
        contentView = view as FrameLayout
        width = WRAP_CONTENT
        height = WRAP_CONTENT
        isOutsideTouchable = true

        textView.text = text
    }
}
