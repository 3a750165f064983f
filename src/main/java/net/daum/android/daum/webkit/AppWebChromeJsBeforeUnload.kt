package net.daum.android.daum.webkit

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred

/**
 * WebView [WebChromeClient.onJsBeforeUnload] 이벤트에 대한 처리 클래스
 *
 * [dialog] 작업 중인 JavaScript 다이얼로그
 * [enabled] JavaScript 다이얼로그 사용 여부
 */
@StabilityInferred(parameters = 0)
class AppWebChromeJsBeforeUnload {

    var dialog: AlertDialog? = null

    /**
     * Starts true, so JavaScript dialogs stay on until a caller disables them.
     */
    var enabled = true
}
