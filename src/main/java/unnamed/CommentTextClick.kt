package unnamed

import android.view.View
import com.kakao.tv.shortform.comment.CommentDialogFragment

/** A tap on the comment text (kind 0) opens the editor: focus and keyboard on the comment input. */
class CommentTextClick(private val fragment: CommentDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.requestCommentFocus(fragment.binding.inputEdit)
    }
}
