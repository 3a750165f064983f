package unnamed

import android.view.View
import androidx.core.content.edit
import com.kakao.tv.shortform.comment.CommentDialogFragment
import com.kakao.tv.shortform.shared.ShortFormPreference

/** The safe-bot button (kind 0) switches the filter and keeps the choice where the view model reads it. */
class SafeSettingClick(private val fragment: CommentDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val enabled = fragment.viewModel.safeBotEnabled.value != true
        fragment.viewModel.safeBotEnabled.value = enabled
        ShortFormPreference.getPreferences().edit { putBoolean("SHARED_NAME_SHORT_FORM_SAFE_BOT", enabled) }
    }
}
