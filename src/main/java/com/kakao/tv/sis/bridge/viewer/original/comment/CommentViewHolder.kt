/*
 * Holds one comment row. It makes time links in the text tappable and passes debounced more-button
 * clicks to the Owner with the comment CommentAdapter last bound here.
 */
package com.kakao.tv.sis.bridge.viewer.original.comment

import android.text.method.LinkMovementMethod

import androidx.lifecycle.LifecycleOwner

import com.kakao.tv.sis.data.repository.Comment
import com.kakao.tv.sis.databinding.KtvItemOriginalCommentBinding
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.sis.widget.BindViewHolder

class CommentViewHolder(
    val lifecycleOwner: LifecycleOwner,
    val owner: CommentAdapter.Owner,
    val binding: KtvItemOriginalCommentBinding
) : BindViewHolder<KtvItemOriginalCommentBinding>(binding.root) {
    var comment: Comment? = null

    init {
        with(binding) {
            textComment.linksClickable = true
            textComment.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.btnMore.clickWithDebounceFirst {
            // The comment is null until the first bind, so earlier clicks do nothing.
            comment?.let { owner.onMoreClick(it) }
        }
    }
}
