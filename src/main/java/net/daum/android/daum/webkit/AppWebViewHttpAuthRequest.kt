package net.daum.android.daum.webkit

import androidx.appcompat.app.AlertDialog

/**
 * HTTP 인증을 처리를 위한 정보들.
 */
class AppWebViewHttpAuthRequest {
    /**
     * Null until an authentication dialog is assigned to this request.
     */
    var authDialog: AlertDialog? = null
}
