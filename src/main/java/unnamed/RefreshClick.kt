package unnamed

import android.view.View
import com.kakao.tv.shortform.comment.CommentDialogFragment

/** The comment sheet's refresh button: reloads the comments. */
class RefreshClick(private val fragment: CommentDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.refreshComments()
    }
}
