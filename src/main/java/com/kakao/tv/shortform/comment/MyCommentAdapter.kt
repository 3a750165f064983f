/*
 * Shows the user's own comments in a RecyclerView, one row per entry in the public items list.
 * Callers fill items directly, and the adapter never calls notify methods itself, so callers must
 * notify it after each change. Each row gets a CommentListMyItemHolder that shares the owner and
 * receives the bound item. Row ids come from each item's commentId.
 */
package com.kakao.tv.shortform.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.binding.setRelativeTime
import com.kakao.tv.shortform.databinding.KtvShortItemMycommentBinding

/**
 * 내 쇼츠톡 목록을 출력하기 위한 어댑터
 */
internal class MyCommentAdapter(owner: CommentDialogFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The constructor takes a CommentDialogFragment and stores it as CommentAdapter.Owner, so that
     * fragment must implement that interface. The same owner is handed to every holder.
     */
    private val owner: CommentAdapter.Owner = owner
    /**
     * Every entry must be a CommentListItem.MyItem, because getItemId and onBindViewHolder both
     * cast to it and any other subtype throws ClassCastException.
     */
    val items: ArrayList<CommentListItem> = ArrayList()

    init {
        // Stable ids must be turned on before an observer is registered. With them on,
        // RecyclerView matches rows across changes by commentId, so two items with the same
        // commentId would be treated as the same row.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size
    override fun getItemId(position: Int): Long = (items[position] as CommentListItem.MyItem).commentId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        return CommentListMyItemHolder(owner, KtvShortItemMycommentBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.ktv_short_item_mycomment, parent, false)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is given the item as well as the views, so it has the data for the row it
        // currently shows.
        val item = items[position] as CommentListItem.MyItem
        (holder as CommentListMyItemHolder).item = item
        holder.apply {
            binding.apply {
                shortCommentTextNickname.text = item.user.displayName
                // The raw timestamp is passed to the setRelativeTime binding extension, which
                // formats it into the time label.
                shortCommentTextTime.setRelativeTime(item.timestamp)
                shortCommentText.text = item.text
                // A comment with no post sets the title text to null, which clears any title left
                // over from a recycled row.
                shortCommentPostTitle.text = item.post?.title
            }
            if (position == itemCount - 1 && itemCount < owner.commentId) {
                owner.onLikeClick(itemId)
            }
        }
    }
}
