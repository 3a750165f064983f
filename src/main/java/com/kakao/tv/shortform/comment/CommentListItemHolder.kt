/*
 * Binds an Item to a comment row and forwards taps to CommentAdapter.Owner. The click listeners
 * are set once in init and read the mutable item field, so they act on the most recently bound
 * item and do nothing before the first bind. bind subscribes the row to the item's LiveData, tied
 * to lifecycleOwner. The callbacks then refresh the like count and the selected state of the
 * images.
 */
package com.kakao.tv.shortform.comment

import android.text.method.LinkMovementMethod
import androidx.lifecycle.LifecycleOwner
import com.kakao.tv.shortform.binding.setShortNumber
import com.kakao.tv.shortform.databinding.KtvShortItemCommentBinding
import com.kakao.tv.shortform.extension.setClickWithDebounce

internal class CommentListItemHolder(
    val binding: KtvShortItemCommentBinding,
    val lifecycleOwner: LifecycleOwner,
    val owner: CommentAdapter.Owner,
) : BindViewHolder<KtvShortItemCommentBinding>(binding.root) {
    var item: CommentListItem.Item? = null

    init {
        binding.likeCountText.apply {
            linksClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Passes the tapped view along with the item, so the owner can anchor UI to it.
        binding.likeIcon.setClickWithDebounce {
            item?.also { item ->
                owner.onCommentMoreClick(it, item)
            }
        }
        // The badge reports a reaction of true and the profile image reports false, both keyed by
        // the item id.
        binding.badgeImage.setClickWithDebounce { _ ->
            item?.also { item ->
                owner.onReactionChanged(true, item.id)
            }
        }

        binding.profileImage.setClickWithDebounce { _ ->
            item?.also { item ->
                owner.onReactionChanged(false, item.id)
            }
        }
    }

    fun bind(item: CommentListItem.Item) {
        this.item = item
        item.apply {
            // Avoid registering the same observer twice when the item is bound again
            likeCount.removeObserver(::onChangedLikeCount)
            // Observation stops when lifecycleOwner is destroyed, so the owner's lifetime bounds
            // these subscriptions.
            likeCount.observe(lifecycleOwner, ::onChangedLikeCount)
            likeSelected.removeObserver(::onChangedSelectedLike)
            likeSelected.observe(lifecycleOwner, ::onChangedSelectedLike)
            disLikeSelected.removeObserver(::onChangedSelectedDisLike)
            disLikeSelected.observe(lifecycleOwner, ::onChangedSelectedDisLike)
        }
    }

    private fun onChangedLikeCount(likeCount: Long) {
        binding.shortCommentBtnLikeCount.setShortNumber(likeCount)
    }

    /**
     * A like selection marks both the badge and the count text, while a dislike selection only
     * marks the profile image.
     */
    private fun onChangedSelectedLike(isSelected: Boolean) {
        binding.badgeImage.isSelected = isSelected
        binding.shortCommentBtnLikeCount.isSelected = isSelected
    }

    private fun onChangedSelectedDisLike(isSelected: Boolean) {
        binding.profileImage.isSelected = isSelected
    }
}
