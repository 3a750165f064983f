package unnamed

import android.view.View
import androidx.fragment.app.FragmentManager
import com.kakao.tv.shortform.comment.CommentDialogFragment

/** The input bar's send button: posts the typed comment of the sheet that holds the button. */
class InputSendClick : View.OnClickListener {
    override fun onClick(v: View) {
        FragmentManager.findFragment<CommentDialogFragment>(v).viewModel.sendInputComment(v) {}
    }
}
