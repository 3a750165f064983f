/*
 * Shows comments in a RecyclerView, one CommentListItem.Item per row, each row's id being its
 * commentId. Binding a row sets nickname and relative time, re-subscribes the holder to the item's
 * like and dislike LiveData under the shared lifecycle owner, and picks the body text from
 * safe-bot screening or the item's status. updateReaction changes an item's selection state in
 * place, and binding the last row reports its id to the Owner.
 */
package com.kakao.tv.shortform.comment

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.binding.setRelativeTime
import com.kakao.tv.shortform.data.repository.IComment
import com.kakao.tv.shortform.databinding.KtvShortItemCommentBinding
import com.kakao.tv.shortform.shared.ShortFormPreference

class CommentAdapter(
        private val lifecycleOwner: LifecycleOwner,
        owner: CommentDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the Owner callbacks of the fragment are used, so CommentDialogFragment has to implement
     * Owner.
     */
    private val owner: Owner = owner

    /**
     * Every entry is cast to CommentListItem.Item when read, so the list may hold only Item
     * entries.
     */
    private val items = ArrayList<CommentListItem>()

    init {
        // Stable ids come from getItemId, so commentIds should be unique within the list.
        setHasStableIds(true)
    }

    /**
     * Finds the first Item with this commentId and returns silently if none exists. The like or
     * dislike selection state becomes the inverse of removed: isLike=true, removed=false sets
     * likeSelectedState to true.
     */
    fun updateReaction(commentId: Long, isLike: Boolean, removed: Boolean) {
        val item = items.firstOrNull {
            it is CommentListItem.Item && it.commentId == commentId
        } as CommentListItem.Item? ?: return
        if (isLike) {
            item.likeSelectedState.value = removed.not()
        } else {
            item.disLikeSelectedState.value = removed.not()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return (items[position] as CommentListItem.Item).commentId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates CommentListItemHolder, so this cast holds for every
        // holder.
        holder as CommentListItemHolder

        val item = items[position] as CommentListItem.Item
        holder.item = item

        // Screened comments are masked only while this preference, true by default, is on.
        val isSafeBot = item.screenedByKeeper &&
                ShortFormPreference.getPreferences().getBoolean("SHARED_NAME_SHORT_FORM_SAFE_BOT", true)

        with(holder.binding) {
            shortCommentTextNickname.text = item.user.nickname
            setRelativeTime(shortCommentTextTime, item.timestamp)

            // drop the observer of a previous bind before observing again
            item.likeCount.removeObserver(holder::onLikeCountChanged)
            item.likeCount.observe(holder.lifecycleOwner, holder::onLikeCountChanged)
            item.likeSelected.removeObserver(holder::onLikeSelectedChanged)
            item.likeSelected.observe(holder.lifecycleOwner, holder::onLikeSelectedChanged)
            item.disLikeSelected.removeObserver(holder::onDisLikeSelectedChanged)
            item.disLikeSelected.observe(holder.lifecycleOwner, holder::onDisLikeSelectedChanged)

            // The keyword is inserted into the safe-bot message and later becomes its clickable
            // part.
            val keyword = shortCommentText.context.getString(R.string.ktv_short_comment_click_label)
            val message: CharSequence = if (isSafeBot) {
                shortCommentText.setTextColor(MaterialColors.getColor(shortCommentText.context, R.attr.short_comment_sub_title_color, 0))
                Html.fromHtml(shortCommentText.context.getString(R.string.ktv_short_comment_safe_bot_message, keyword), 0)
            } else {
                shortCommentText.setTextColor(MaterialColors.getColor(shortCommentText.context, R.attr.short_comment_title_color, 0))
                // Unknown status codes give an empty message, which hides the text view below.
                when (item.status) {
                    "S" -> item.text // 정상
                    "A" -> shortCommentText.context.getString(R.string.ktv_short_rules_of_operation)
                    "D" -> shortCommentText.context.getString(R.string.ktv_short_deleted_by_the_author) // 게시자가 삭제한 댓글
                    "T" -> shortCommentText.context.getString(R.string.ktv_short_violation_article) // 운영 정책 위반 기사 때문에 숨겨진 댓글
                    else -> ""
                }
            }

            val spannable = SpannableString(message)
            // Only the first occurrence of the keyword is spanned; tapping it replaces the masked
            // message with the comment's own text.
            if (message.contains(keyword)) {
                val start = message.indexOf(keyword)
                val end = start + keyword.length
                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        shortCommentText.text = item.text
                    }
                }
                spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            shortCommentText.visibility = if (message.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The span is used only in safe-bot mode; other messages are set without it.
            shortCommentText.text = if (isSafeBot) {
                spannable
            } else {
                message
            }
        }

        // Binding the last row reports its id, the item's commentId, to the owner.
        if (position == itemCount - 1) {
            owner.onCommentVisible(holder.itemId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching to the parent; each holder shares the adapter's lifecycle
        // owner and Owner.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ktv_short_item_comment, parent, false)
        val binding = KtvShortItemCommentBinding.bind(view)
        return CommentListItemHolder(binding, lifecycleOwner, owner)
    }

    interface Owner {
        fun getCommentId(): Long
        fun onReactionChanged(isLike: Boolean, commentId: Long)
        fun onReportComment(commentId: String, reason: String)
        fun onLikeClick(commentId: Long)
        fun onCommentMoreClick(view: View, comment: IComment)
        fun onCommentVisible(commentId: Long)
    }
}
