/*
 * Binds one comment bubble in the live chat list and decides whether its message needs a view-all
 * button. bindView fills the texts and background, then measures the message at the width left
 * after the bubble margins. When the text wraps past five lines, it shows view-all and removes the
 * bottom padding. A one-shot pre-draw listener then compares the laid-out line count with that
 * estimate and corrects the button and padding if they differ. View-all taps, long presses and
 * link opens all go to the Listener.
 */
package net.daum.android.daum.player.chatting.holder

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import net.daum.android.daum.R
import net.daum.android.daum.player.chatting.data.CommentItem
import net.daum.android.daum.player.chatting.data.LiveChatItem
import net.daum.android.daum.player.chatting.util.WebLinkSpan

class CommentViewHolder(view: View, private val listener: Listener) : BaseChatViewHolder(view) {

    private val nickName: TextView = view.findViewById(R.id.nickname)
    private val whenText: TextView = view.findViewById(R.id.when_text)
    private val message: TextView = view.findViewById(R.id.message)
    private val viewAll: View = view.findViewById(R.id.view_all)

    private val bottomPadding: Int = view.resources.getDimensionPixelSize(R.dimen.live_talk_comment_bubble_padding_bottom)
    private var commentId: Long? = null
    /**
     * Set in bindView and read by the long-click handler, so a long press reports the last bound
     * comment.
     */
    private var isMyComment = false
    private val totalMarginOfMessageFromScreenWidth: Int = itemView.resources.getDimensionPixelSize(R.dimen.live_talk_comment_message_margin_total_from_screen_width)
    private var estimatedLineCount = 0

    init {
        WebLinkSpan.setup(message, listener)
        viewAll.setOnClickListener {
            listener.onViewAllCommentClicked(message.text.toString())
        }
        itemView.setOnLongClickListener {
            commentId?.also { id -> listener.onCommentLongClicked(id, isMyComment) }
            // Returns true to consume the long press even when no comment has been bound yet.
            true
        }
    }

    fun bindView(item: LiveChatItem, myUserId: Long?) {
        if (item is CommentItem) {
            nickName.text = item.nickName
            whenText.text = item.whenText
            message.text = item.message
            commentId = item.commentId
            // With no signed-in user id, no comment counts as the user's own.
            isMyComment = myUserId != null && item.userId.toLong() == myUserId
            if (isMyComment) {
                itemView.setBackgroundResource(R.drawable.bg_live_chat_bubble_comment_mine)
            } else {
                itemView.setBackgroundResource(R.drawable.bg_live_chat_bubble_comment)
            }

            val messageWidth = itemView.resources.displayMetrics.widthPixels - totalMarginOfMessageFromScreenWidth
            // An AT_MOST width with an unspecified height lets the text wrap freely, so lineCount
            // is the full wrapped count. Example: a 1080 px screen minus 200 px of margins
            // measures at 880 px.
            message.measure(View.MeasureSpec.makeMeasureSpec(messageWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            estimatedLineCount = message.lineCount
            if (estimatedLineCount > 5) {
                viewAll.visibility = View.VISIBLE
                itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, 0)
            } else {
                viewAll.visibility = View.GONE
                itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, bottomPadding)
            }
            // Added on each bind; the listener removes itself on its first call, and
            // onViewDetached removes it if the view leaves before drawing.
            message.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            message.viewTreeObserver.removeOnPreDrawListener(this)
            val lineCount = message.lineCount
            // When the real count differs, the same five-line rule is applied again and false
            // cancels the draw so the next frame uses the new layout; a match lets the draw
            // proceed.
            if (lineCount != estimatedLineCount) {
                if (lineCount > 5) {
                    viewAll.visibility = View.VISIBLE
                    itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, 0)
                } else {
                    viewAll.visibility = View.GONE
                    itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, bottomPadding)
                }
                return false
            }
            return true
        }
    }

    override fun onViewDetached() {
        message.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    interface Listener : WebLinkSpan.OnOpenLinkListener {
        fun onViewAllCommentClicked(message: String)
        fun onCommentLongClicked(commentId: Long, isMyComment: Boolean)
    }

}
