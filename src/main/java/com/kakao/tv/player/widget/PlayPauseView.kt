/*
 * An image view whose spoken label follows its selected state. When accessibility focus arrives,
 * the delegate sets the content description to the pause string if the view is selected and to the
 * play string otherwise. It then passes the action on to the default handling.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatImageView
import com.kakao.tv.player.R

class PlayPauseView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    class PlayPauseAccessibilityDelegate(private val playPauseView: PlayPauseView) :
        AccessibilityDelegate() {
        override fun performAccessibilityAction(
            host: View,
            action: Int,
            args: Bundle?
        ): Boolean {
            // The label is refreshed only on focus, so a change of state while focused is not
            // re-read until focus moves.
            if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                host.contentDescription = playPauseView.resources.getString(
                    if (playPauseView.isSelected) R.string.content_description_pause
                    else R.string.content_description_play
                )
            }
            return super.performAccessibilityAction(host, action, args)
        }
    }

    init {
        // Installed at construction, so every instance updates its label on accessibility focus.
        accessibilityDelegate = PlayPauseAccessibilityDelegate(this)
    }
}
