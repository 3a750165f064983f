package net.daum.android.daum.core.ui.app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import net.daum.android.daum.core.ui.R

/**
 * Material AlertDialog 생성
 *
 * @param builder Material 대화상자를 빌드하기 위한 클래스
 *
 * @return 대화상자
 */
fun createAlertDialog(
    builder: MaterialAlertDialogBuilder,
): AlertDialog {
    return builder.create().apply {
        // Zeroes the content panel's minimum height. If the panel is not found, the dialog is left
        // unchanged.
        findViewById<View>(R.id.contentPanel)?.apply {
            minimumHeight = 0
        }
    }
}
