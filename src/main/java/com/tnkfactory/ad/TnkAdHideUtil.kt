/*
 * Shows a three-button dialog asking whether to hide an ad's app. Confirming records the item's
 * appId as hidden, and the neutral button clears all hidden apps; both then run onSuccess. The
 * negative button only closes the dialog.
 */
package com.tnkfactory.ad

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import androidx.annotation.Keep

import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings

import java.text.MessageFormat

@Keep
class TnkAdHideUtil {
    fun hideApp(context:Context,adItem: AdListVo, onSuccess:()->Unit, onCancel:()->Unit) {

        val msgFormat = MessageFormat(Resources.getResources().hide_app_message)
        // MessageFormat fills the pattern's first argument with adItem.title.
        val msg = msgFormat.format(arrayOf(adItem.title))

        val alertDlgBuilder = AlertDialog.Builder(context)
        alertDlgBuilder.setMessage(msg)
        alertDlgBuilder.setPositiveButton(Resources.getResources().hide_app_confirm, object: DialogInterface.OnClickListener{
            // 다이얼로그 생성 시점의 appId를 보관
            private var appId: Long = 0

            // Copies adItem.appId into the listener when the dialog is built, so onClick uses that
            // value. onClick itself uses the context passed to hideApp.
            fun init(context: Context, appId: Long): DialogInterface.OnClickListener {
                this.appId = appId
                return this
            }

            override fun onClick(dialog: DialogInterface, id: Int) {
                Settings.addHiddenApp(context, appId)
                onSuccess()
            }
        }.init(context, adItem.appId))
        alertDlgBuilder.setNeutralButton(Resources.getResources().hide_app_cancel,object: DialogInterface.OnClickListener{
            fun init(context: Context): DialogInterface.OnClickListener {
                return this
            }

            override fun onClick(dialog: DialogInterface, which: Int) {
                Settings.clearHiddenApp(context)
                onSuccess()
            }
        }.init(context))
        alertDlgBuilder.setNegativeButton(Resources.getResources().cancel) { _, _ -> }
        alertDlgBuilder.show()
    }
}
