/*
 * Holds a pending WebView permission request and its dialog. grant and deny answer the request at
 * most once, guarded by pending, and then drop both references.
 */
package net.daum.android.daum.webkit

import android.webkit.PermissionRequest
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred

/**
 * WebRTC(Real-TimeCommunication) 관련 권한 정보를 처리하는 클래스
 */
@StabilityInferred(parameters = 0)
class AppWebChromePermissionRequest {

    var request: PermissionRequest? = null

    var pending = false

    var dialog : AlertDialog? = null

    fun deny() {
        if (pending) {
            request?.deny()
            pending = false
        }

        request = null
        dialog = null
    }

    fun grant() {
        if (pending) {
            // Grants every resource the page asked for.
            request?.grant(request?.resources)
            pending = false
        }

        request = null
        dialog = null
    }

    /**
     * Leaves the request and pending unchanged.
     */
    fun dismissDialog() {
        dialog?.run {
            if (isShowing) {
                dismiss()
            }
        }

        dialog = null
    }
}
