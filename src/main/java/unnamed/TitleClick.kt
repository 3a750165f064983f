package unnamed

import android.view.View
import com.kakao.tv.shortform.comment.CommentDialogFragment

/** A tap on the sheet's title scrolls the comment list back to its top. */
class TitleClick(private val fragment: CommentDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.emojiList.smoothScrollToPosition(0)
    }
}
