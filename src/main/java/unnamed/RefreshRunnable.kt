package unnamed

import com.kakao.tv.shortform.comment.CommentDialogFragment

/** After a refresh the comment list shows its first item. */
class RefreshRunnable(private val fragment: CommentDialogFragment) : Runnable {
    override fun run() {
        fragment.binding.emojiList.scrollToPosition(0)
    }
}
