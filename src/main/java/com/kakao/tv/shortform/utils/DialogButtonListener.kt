package com.kakao.tv.shortform.utils

import android.content.DialogInterface

/**
 * A dialog button that only closes its dialog (the cancel buttons of alert dialogs). [type] tells
 * the dialogs that use it apart; every type closes the dialog.
 */
class DialogButtonListener(val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
