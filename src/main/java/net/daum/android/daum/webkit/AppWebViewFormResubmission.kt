package net.daum.android.daum.webkit

import android.os.Message
import androidx.appcompat.app.AlertDialog

/**
 * 폼(form)을 재전송을 구현할 정보들.
 */
class AppWebViewFormResubmission {
    /**
     * 중복 처리를 위한 플래그.
     * <p>
     * 재전송 여부.
     */
    var shouldResubmit = true

    /**
     * The dialog and both messages stay null until assigned, while shouldResubmit starts as true.
     */
    var dialog: AlertDialog? = null

    /**
     * 재전송시 호출할 메시지.
     */
    var resendMessage: Message? = null

    /**
     * 재전송하지 않을 때 호출할 메시지.
     */
    var dontResendMessage: Message? = null
}
