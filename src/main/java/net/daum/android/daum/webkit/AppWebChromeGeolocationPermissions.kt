/*
 * Handles a WebView geolocation prompt by asking the user in a dialog, checking that location is
 * available, and then answering the WebView callback. The caller must set awaitingResponse to true
 * and supply contextHelper before calling onShowPrompt. While the user decides, origin, callback
 * and dialog hold the pending request. A yes from the dialog then goes through the location
 * availability check and, if needed, the location settings screen. Each ending passes through
 * approved or denied, which answer the callback only while awaitingResponse is still true and then
 * clear the held state.
 */
package net.daum.android.daum.webkit

import android.net.Uri
import android.webkit.GeolocationPermissions
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.app.dialog.createAlertDialog
import net.daum.android.daum.domain.location.GetLocationAvailabilityUseCase
import net.daum.android.daum.util.ContextHelper
import net.daum.android.framework.location.LocationSettingActivity
import net.daum.android.framework.location.LocationSettingRequest

/**
 * WebView [WebChromeClient.onGeolocationPermissionsShowPrompt] 이벤트에 대한 처리 클래스
 *
 * 권한이 제공된 Origin 정보(Scheme, Host, Port)를 가지고 있다.
 */
@StabilityInferred(parameters = 0)
class AppWebChromeGeolocationPermissions {

    var contextHelper: ContextHelper? = null

    var awaitingResponse = false

    var origin: String? = null
        private set

    var callback: GeolocationPermissions.Callback? = null
        private set

    var dialog: AlertDialog? = null

    /**
     * Closing a dialog that is still showing resumes the suspended prompt with false, which leads
     * to denied. This method does not change awaitingResponse or contextHelper itself.
     */
    fun reset() {
        dialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        origin = null
        callback = null
        dialog = null
    }

    /**
     * [WebChromeClient.onGeolocationPermissionsShowPrompt] 호출 콜백 함수
     *
     * [origin] 권한이 제공된 Origin 정보(Scheme, Host, Port)
     * [callback] 권한 허용 퀴리
     */
    suspend fun onShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback
    ) {
        // Returns without ever invoking the callback when the caller has not armed the handler.
        if (!awaitingResponse) return

        // 다이얼로그 출력을 위해서 Context 가 필요하다.
        val context = contextHelper?.getContext()
        // With no context or no origin, no dialog can be shown, so the request is denied at once
        // and nothing is kept.
        if (context == null || origin == null) {
            callback.invoke(origin, false, false)
            return
        }

        this.origin = origin
        this.callback = callback

        val uri = Uri.parse(origin)

        // Any exception from the suspension, including cancellation, becomes false and so denies
        // the request.
        val result = runCatching {
            suspendCancellableCoroutine<Boolean> { continuation ->
                val builder = MaterialAlertDialogBuilder(context)
                // 웹 권한 요청 다이얼로그 메시지
                val origin = if (uri.scheme == "http") {
                    uri.toString().substring(7)
                } else {
                    uri.toString()
                }
                val message = context.getString(R.string.geolocation_permissions_prompt_message, origin)
                builder.setMessage(message)
                builder.setNegativeButton(R.string.cancel, null)
                // The dismiss listener also fires after this button closes the dialog, but the
                // isActive check stops a second resume. The cancel button has no listener and
                // reaches false only through dismissal.
                builder.setPositiveButton(R.string.approval) { _, _ ->
                    if (continuation.isActive) continuation.resume(true)
                }
                builder.setOnDismissListener {
                    if (continuation.isActive) continuation.resume(false)
                }
                // Stored so that reset can close the dialog from outside.
                dialog = createAlertDialog(builder).also { it.show() }
            }
        }.getOrElse { false }

        if (result) {
            val checkAvailability =
                EntryPointAccessors.fromApplication(context, WebChromeGeolocationInterface::class.java)
                    .getLocationAvailabilityUseCase()
            // A failed availability check counts as unavailable.
            val result = checkAvailability(true).getOrDefault(false)
            if (result) {
                approved()
            } else {
                // 권한은 허용했지만, 설정 활성화 필요
                LocationSettingActivity.start(context, LocationSettingRequest(true),
                    onSucceeded = {
                        approved()
                    },
                    onFailed = {
                        denied()
                    }
                )
            }
        } else {
            denied()
        }
    }

    /**
     * Passing retain as true lets the WebView remember the grant for this origin. Clearing
     * contextHelper means it must be set again before the next prompt.
     */
    private fun approved() {
        if (awaitingResponse) {
            callback?.invoke(origin, true, true)
            awaitingResponse = false
        }

        origin = null
        callback = null
        dialog = null
        contextHelper = null
    }

    /**
     * Passing retain as false means the page may ask again later.
     */
    private fun denied() {
        if (awaitingResponse) {
            callback?.invoke(origin, false, false)
            awaitingResponse = false
        }

        origin = null
        callback = null
        dialog = null
        contextHelper = null
    }


    /**
     * Gives access to the use case from the singleton component, because this class is not itself
     * injected.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WebChromeGeolocationInterface {
        fun getLocationAvailabilityUseCase(): GetLocationAvailabilityUseCase
    }
}
