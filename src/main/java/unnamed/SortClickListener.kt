package unnamed

import android.view.View
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.comment.CommentDialogFragment
import com.kakao.tv.shortform.data.repository.ORDER
import com.kakao.tv.shortform.menu.SortCommentPopupMenu

/** The sort button (kind 2) opens the sort menu; the chosen order reloads the comments. */
class SortClickListener(private val fragment: CommentDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        SortCommentPopupMenu(fragment.requireActivity()).show(v, viewModel.repository.order) {
            viewModel.sortComments(if (it.id == R.id.latest_option) ORDER.LATEST else ORDER.RECOMMEND)
        }
    }
}
