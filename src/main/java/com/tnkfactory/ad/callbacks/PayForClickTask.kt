/*
 * Asks the service to pay for a click on the dialog's ad. When the dialog still has an activity,
 * success records the user as joined, invokes the dialog's callback with true, sets pay_yn in its
 * arguments and shows a success toast. An error shows a failure toast using the error's message,
 * or a message looked up from its code.
 */
package com.tnkfactory.ad.callbacks

import com.tnkfactory.ad.basic.AdDetailNewsDialog
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PayForClickTask(private val dialog: AdDetailNewsDialog) {
    suspend fun run() {
        val state = TnkCore.serviceTask.reqeustPayForClick(dialog.appId, dialog.appId, dialog.cnts_type)

        // With no activity the result is dropped, so no callback, flag or toast runs; states other
        // than Success and Error also do nothing.
        dialog.activity?.let { activity ->
            when (state) {
                is ResultState.Success -> {
                    // Exceptions in these steps are only printed, so no error toast follows them.
                    try {
                        Settings.setUserJoined(activity, dialog.appId, null)
                        dialog.onRequestPayForClick?.invoke(true)
                        dialog.arguments?.putBoolean("pay_yn", true)

                        withContext(Dispatchers.Main) {
                            NewsSuccessToast(activity, dialog).run()
                        }

                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                is ResultState.Error -> {
                    withContext(Dispatchers.Main) {
                        ShowErrorToast(
                            activity,
                            state.e.message ?: ErrorCodes.getErrorMessage(state.e.code),
                            dialog
                        ).run()
                    }
                }
            }
        }
    }
}
