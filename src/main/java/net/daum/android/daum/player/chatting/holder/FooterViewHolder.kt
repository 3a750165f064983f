/*
 * Shows the list footer as either a show-more-comments button or a progress indicator, chosen by
 * the item's isLoading flag. Taps on the button go to the Listener.
 */
package net.daum.android.daum.player.chatting.holder

import android.view.View

import net.daum.android.daum.R
import net.daum.android.daum.player.chatting.data.LiveChatFooterItem
import net.daum.android.daum.player.chatting.data.LiveChatItem

class FooterViewHolder(view: View, private val listener: Listener) : BaseChatViewHolder(view) {

    private val showMoreComment = view.findViewById<View>(R.id.show_more_comment)
    private val progress = view.findViewById<View>(R.id.progress)

    init {
        showMoreComment.setOnClickListener { listener.onShowMoreCommentClicked() }
    }

    /**
     * Items of any other type are ignored and leave both views as they were.
     */
    override fun bindView(item: LiveChatItem) {
        if (item is LiveChatFooterItem) {
            if (item.isLoading) {
                showMoreComment.visibility = View.GONE
                progress.visibility = View.VISIBLE
            } else {
                showMoreComment.visibility = View.VISIBLE
                progress.visibility = View.GONE
            }
        }
    }

    interface Listener {
        fun onShowMoreCommentClicked()
    }

}
