package unnamed

import android.view.View
import com.kakao.tv.shortform.comment.CommentDialogFragment

/** The editor's send button: posts the typed comment. */
class EditSendClick(private val fragment: CommentDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.sendInputComment(fragment.binding.inputEdit) {}
    }
}
