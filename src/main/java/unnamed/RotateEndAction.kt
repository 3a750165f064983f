package unnamed

import com.kakao.tv.shortform.comment.CommentDialogFragment

/** Ends the refresh button's spin: back to 0 degrees, so the next rotation(360f) turns it again. */
class RotateEndAction(private val fragment: CommentDialogFragment) : Runnable {
    override fun run() {
        fragment.binding.emojiButton.rotation = 0f
    }
}
