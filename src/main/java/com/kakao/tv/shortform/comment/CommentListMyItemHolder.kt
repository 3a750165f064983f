/*
 * Row holder for the user's own comment. It makes links in the content text tappable, reports the
 * attached post when the name is tapped, and opens the owner's more-actions handling when the
 * profile image is tapped.
 */
package com.kakao.tv.shortform.comment

import android.text.method.LinkMovementMethod
import com.kakao.tv.shortform.databinding.KtvShortItemMycommentBinding
import com.kakao.tv.shortform.extension.setClickWithDebounce

internal class CommentListMyItemHolder(val owner: CommentAdapter.Owner, val binding: KtvShortItemMycommentBinding) : BindViewHolder<KtvShortItemMycommentBinding>(binding.root) {
    init {
        binding.contentText.apply {
            linksClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.nameText.setClickWithDebounce {
            // Owner is not called if the item, its post, the url or the title is null.
            val url = item?.post?.url ?: return@setClickWithDebounce
            val title = item?.post?.title ?: return@setClickWithDebounce
            owner.onReportComment(url, title)
        }

        binding.profileImage.setClickWithDebounce {
            item?.also { item ->
                owner.onCommentMoreClick(it, item)
            }
        }
    }

    /**
     * Declared after init but read only inside the click lambdas, which run after construction;
     * the caller must assign it for taps to act.
     */
    var item: CommentListItem.MyItem? = null

}
