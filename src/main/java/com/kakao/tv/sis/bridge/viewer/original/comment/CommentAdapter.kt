/*
 * Shows a list of comments in a RecyclerView by binding each entry of the public comments list
 * into a CommentViewHolder. The Owner supplies thumbnail loading, the time-link listener and the
 * more-button action, and is told when the last row is bound, so every side effect goes through
 * it. The adapter never notifies itself, so code that changes comments must call the notify
 * methods.
 */
package com.kakao.tv.sis.bridge.viewer.original.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.sis.R
import com.kakao.tv.sis.binding.linkifyTimeStamps
import com.kakao.tv.sis.data.repository.Comment
import com.kakao.tv.sis.databinding.KtvItemOriginalCommentBinding

class CommentAdapter(
    val lifecycleOwner: LifecycleOwner,
    val owner: Owner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Owner {
        fun loadThumbnail(view: KTVImageView, url: String)
        fun onMoreClick(comment: Comment)
        fun onLastItemBound(commentId: Long)
        fun getLinkTimeListener(): LinkTimeListener
    }

    val comments = arrayListOf<Comment>()

    init {
        // Stable ids make getItemId return Comment.id directly, so each id in comments must be
        // unique for RecyclerView to match rows correctly.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = comments.size

    override fun getItemId(position: Int): Long = comments[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommentViewHolder(
            lifecycleOwner, owner,
            KtvItemOriginalCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
        with(holder as CommentViewHolder) {
            val item = comments[position]
            // Storing the item lets the holder's more button report the comment this row currently
            // shows.
            comment = item
            // thumbnail visibility
            binding.imageThumbnail.visibility = when (item.thumbnail) {
                null -> {
                    View.GONE
                }
                else -> {
                    View.VISIBLE
                }
            }
            // bind content
            binding.textComment.visibility = when {
                item.content.isEmpty() -> View.GONE
                else -> View.VISIBLE
            }

            // Runs even when the content is empty and the view is hidden.
            binding.textComment.linkifyTimeStamps(item.content, owner.getLinkTimeListener())

            // bind nickname and relative time
            binding.textNickname.text = item.author.name
            // A negative diff, from a createdAt in the future, falls into the first branch and
            // shows "now".
            val diff = System.currentTimeMillis() - item.createdAt
            val ctx = binding.textTime.context
            binding.textTime.text = when {
                diff < 1000L -> ctx.resources.getString(R.string.sis_now)
                // Anything under one minute shows "now", so the first branch adds nothing.
                diff < 60 * 1000L -> ctx.resources.getString(R.string.sis_now)
                // For example, 90 minutes is 5,400,000 ms, which lands in the hours branch as
                // 5,400,000 / 3,600,000 = 1 hour.
                diff < 60 * 60 * 1000L -> (diff / (60 * 1000L)).toInt().let {
                    ctx.resources.getQuantityString(R.plurals.sis_minutes_ago, it, it)
                }
                diff < 24 * 60 * 60 * 1000L -> (diff / (60 * 60 * 1000L)).toInt().let {
                    ctx.resources.getQuantityString(R.plurals.sis_hours_ago, it, it)
                }
                diff < 30 * 24 * 60 * 60 * 1000L -> (diff / (24 * 60 * 60 * 1000L)).toInt().let {
                    ctx.resources.getQuantityString(R.plurals.sis_days_ago, it, it)
                }
                // Months are 30-day units, so 40 days gives 1 month, and 360 to 364 days gives 12
                // months before years take over.
                diff < 365 * 24 * 60 * 60 * 1000L -> (diff / (30 * 24 * 60 * 60 * 1000L)).toInt()
                    .let {
                        ctx.resources.getQuantityString(R.plurals.sis_months_ago, it, it)
                    }
                else -> (diff / (365 * 24 * 60 * 60 * 1000L)).toInt().let {
                    ctx.resources.getQuantityString(R.plurals.sis_years_ago, it, it)
                }
            }

            // bind thumbnail
            item.thumbnail?.let { url ->
                owner.loadThumbnail(binding.imageThumbnail, url)
            }

            // Uses the holder's itemId, which equals the comment id under stable ids. It fires on
            // every bind of the final row, including rebinds, so the owner can get the same id
            // more than once.
            if (position == itemCount - 1) this@CommentAdapter.owner.onLastItemBound(itemId)
        }
    }

}
