/*
 * Passes permission results to the wrapped request's grant or deny, which act only while it is
 * still pending.
 */
package net.daum.android.daum.webkit

import net.daum.android.framework.permission.PermissionListener

class AppWebChromePermissionRequestListener(
    private val request: AppWebChromePermissionRequest
) : PermissionListener {
    override fun onPermissionGranted() {
        request.grant()
    }

    override fun onPermissionDenied() {
        request.deny()
    }
}
