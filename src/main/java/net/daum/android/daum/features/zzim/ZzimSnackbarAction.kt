package net.daum.android.daum.features.zzim

import android.content.Intent
import android.view.View
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel
import net.daum.android.daum.features.zzim.tagedit.EditTagParamsUiModel
import net.daum.android.daum.features.zzim.tagedit.ZzimTagEditActivity

/**
 * The action of the snackbar shown after a page is saved: a page saved before opens its tag editor, a new one the saved list.
 */
class ZzimSnackbarAction(
    private val view: View,
    private val zzim: ZzimUiModel,
    private val isDuplication: Boolean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = view.context
        val intent = if (isDuplication) {
            Intent(context, ZzimTagEditActivity::class.java).putExtra("edit.tag.params", EditTagParamsUiModel(zzim))
        } else {
            Intent(context, ZzimActivity::class.java)
        }
        context.startActivity(intent)
    }
}
