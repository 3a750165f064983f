/*
 * Opens a geolocation permission prompt for one web origin and stores its state on the chrome
 * client.
 */
package net.daum.android.daum.webkit

import android.webkit.GeolocationPermissions

class GeolocationPromptTask(
    private val client: AppWebChromeClient,
    private val origin: String,
    private val callback: GeolocationPermissions.Callback,
) {
    suspend fun run() {
        // A previous prompt whose dialog is still showing is reset before the new one replaces it.
        client.geolocationPermissions?.let { geolocationPermissions ->
            if (geolocationPermissions.dialog?.isShowing == true) geolocationPermissions.reset()
        }
        val permissions = AppWebChromeGeolocationPermissions().also {
            it.contextHelper = client.contextHelper
            it.awaitingResponse = true
        }
        // Stored before onShowPrompt runs, so the next call of run can find this prompt and reset
        // its dialog.
        client.geolocationPermissions = permissions
        permissions.onShowPrompt(origin, callback)
    }
}
