package unnamed

import android.view.View
import com.kakao.tv.shortform.comment.CommentDialogFragment
import com.kakao.tv.shortform.extension.hideKeyboard

/** A tap on the dim behind the comment editor (kind 0) closes the editor's keyboard. */
class DimClick(private val fragment: CommentDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val edit = fragment.binding.inputEdit
        edit.clearFocus()
        hideKeyboard(null, edit)
    }
}
