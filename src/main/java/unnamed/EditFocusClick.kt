package unnamed

import android.view.View
import com.kakao.tv.shortform.comment.CommentDialogFragment

/** A tap on the comment input asks for its focus (login and profile checked first). */
class EditFocusClick(private val fragment: CommentDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.requestCommentFocus(v)
    }
}
