/*
 * Shows a short toast with the error message, then passes the same message to NewsFailureMessage
 * for the dialog on the main thread.
 */
package com.tnkfactory.ad.callbacks

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.tnkfactory.ad.basic.AdDetailNewsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowErrorToast(
    private val activity: FragmentActivity,
    private val message: String,
    private val dialog: AdDetailNewsDialog
) {
    suspend fun run() {
        activity.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
            withContext(Dispatchers.Main) {
                NewsFailureMessage(dialog, message).run()
            }
        }
    }
}
