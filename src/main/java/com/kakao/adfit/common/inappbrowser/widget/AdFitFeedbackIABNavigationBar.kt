/*
 * A horizontal bar with a close button and a title. It is inflated from its own layout, sends
 * close clicks to one registered listener, and shows whatever title its owner sets.
 */
package com.kakao.adfit.common.inappbrowser.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kakao.adfit.ads.R

class AdFitFeedbackIABNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    interface OnItemClickListener {
        fun onItemClick()
    }

    /**
     * Holds at most one listener; setting another replaces it, and null stops close clicks from
     * being reported.
     */
    private var itemClickListener: OnItemClickListener? = null

    private val closeButton: View
    private val titleView: TextView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.adfit_feedback_layout_navigation, this, true)
        closeButton = findViewById(R.id.webview_navi_close_button)
        titleView = findViewById(R.id.webview_navi_title)
        closeButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        // With no listener set, the click does nothing.
        itemClickListener?.onItemClick()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
