/*
 * Drives the header row of the live-talk list. bindView shows the comment count and sets the
 * switch from the stored auto-refresh preference. A refresh click spins the icon one full turn and
 * tells the Listener. A switch change tells the Listener only when the new value differs from the
 * stored preference, so bindView setting the switch from that preference does not echo back as a
 * toggle.
 */
package net.daum.android.daum.player.chatting.holder

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import net.daum.android.daum.R
import net.daum.android.daum.player.VideoPlayerPreferenceUtils
import net.daum.android.daum.player.chatting.data.LiveChatHeaderItem
import net.daum.android.daum.player.chatting.data.LiveChatItem

class HeaderViewHolder(view: View, private val listener: Listener) : BaseChatViewHolder(view) {
    private val commentCount: TextView = view.findViewById(R.id.comment_count)
    private val refreshComments: View = view.findViewById(R.id.refresh_comments)
    private val toggleAutoRefresh: SwitchCompat = view.findViewById(R.id.toggle_auto_refresh)
    private val refreshIcon: View = view.findViewById(R.id.refresh_icon)
    private val refreshIconAnimator =
        ValueAnimator.ofInt(0).setDuration(300).apply {
            addUpdateListener {
                refreshIcon.rotation = 360f * it.animatedFraction
            }
        }

    init {
        refreshComments.setOnClickListener {
            refreshIconAnimator.start()
            listener.onRefreshCommentClicked()
        }
        toggleAutoRefresh.setOnCheckedChangeListener { _, isChecked ->
            if (VideoPlayerPreferenceUtils.isAutoRefreshLiveTalk() != isChecked) {
                listener.onAutoRefreshLiveTalkToggled(isChecked)
            }
        }
    }

    override fun bindView(item: LiveChatItem) {
        // Any item that is not a header item is ignored, and the views keep their old values.
        if (item !is LiveChatHeaderItem) return
        // The format uses the default locale's grouping separators, so 12345 shows as "12,345" in
        // an English locale.
        commentCount.text = String.format(COMMENT_COUNT_FORMAT, item.commentCount)
        toggleAutoRefresh.isChecked = VideoPlayerPreferenceUtils.isAutoRefreshLiveTalk()
    }

    companion object {
        private const val COMMENT_COUNT_FORMAT = "%,d"
    }

    interface Listener {
        fun onRefreshCommentClicked()
        fun onAutoRefreshLiveTalkToggled(isEnabled: Boolean)
    }
}
