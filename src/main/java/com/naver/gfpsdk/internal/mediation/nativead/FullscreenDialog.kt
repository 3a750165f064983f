/*
 * Shows a FullscreenContentView in a cancelable dialog with the full-screen theme; the view's
 * close button dismisses the dialog.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.naver.gfpsdk.mediation.nda.R

internal class FullscreenDialog(context: Context) :
    Dialog(context, R.style.FullscreenDialogTheme) {

    /**
     * The view is created with the dialog, so click listeners can be set before the dialog is
     * shown.
     */
    val contentView = FullscreenContentView(context)

    fun setOnContentClickListener(listener: View.OnClickListener) {
        contentView.setOnClickListener(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(contentView)

        setCancelable(true)

        contentView.setCloseButtonClickListener { dismiss() }

        contentView.alpha = 0f
    }

    override fun show() {
        super.show()

        // On the first show, super.show() runs onCreate, so the content is already fully
        // transparent when contentView.show() is called.
        contentView.show()
    }
}
