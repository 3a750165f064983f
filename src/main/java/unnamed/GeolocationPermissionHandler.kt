/*
 * Bridges WebView geolocation prompts to a confirmation dialog and the device location check.
 * `requestPermission` stores the origin and callback, then suspends until the dialog resolves. On
 * confirmation it either approves at once or opens `LocationSettingActivity`, which reports back
 * through `approved` or `denied`. The flag `needGeoLocationPermissionCallback` lets the stored
 * callback be answered at most once for the handler's lifetime. `dismissDialog`, `approved` and
 * `denied` all clear the stored origin, callback and dialog.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.GeolocationPermissions
import kotlinx.coroutines.suspendCancellableCoroutine
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.location.LocationSettingActivity
import net.daum.android.daum.core.ui.location.LocationSettingRequest

class GeolocationPermissionHandler(context: Context) {
    private val context: Context

    private var origin: String? = null

    private var callback: GeolocationPermissions.Callback? = null

    private var dialog: PromptDialog? = null

    /**
     * Set to false after the first answer from `approved` or `denied`; nothing in the class sets
     * it back to true.
     */
    private var needGeoLocationPermissionCallback = true

    init {
        this.context = context
    }

    /**
     * 대화상자 해제
     */
    fun dismissDialog() {
        // The dialog is dismissed only if it is showing, but the stored fields are cleared either
        // way.
        dialog?.takeIf { it.isShowing }?.dismiss()
        origin = null
        callback = null
        dialog = null
    }

    /**
     * 권한 처리
     */
    suspend fun requestPermission(
        origin: String?,
        callback: GeolocationPermissions.Callback
    ) {
        // Once an answer has been given, later requests return without ever invoking their
        // callback.
        if (needGeoLocationPermissionCallback.not()) return
        if (origin == null) {
            // A null origin is refused at once; the origin is not stored and the one-answer flag
            // is not consumed.
            callback.invoke(origin, false, false)
            return
        }

        this.origin = origin
        this.callback = callback

        val uri = Uri.parse(origin)
        // `runCatching` turns any exception, including cancellation while the dialog waits, into
        // `false`, which leads to `denied`.
        val confirmed = runCatching {
            suspendCancellableCoroutine<Boolean> { continuation ->
                val builder = PromptDialogBuilder(context, 0)
                builder.params.message = context.getString(
                    R.string.geolocation_permissions_prompt_message,
                    // "http://" 접두사 제거
                    if ("http" == uri.scheme) origin.substring(7) else origin
                )
                val configured = builder.setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.approval, ApproveClickListener(continuation, 0))
                configured.params.onDismissListener = DismissResumeListener(continuation, 0)
                // The dialog is kept so that `dismissDialog` can close it later.
                dialog = UiHelper.removeDialogMinHeight(configured)
            }
        }.getOrDefault(false)

        if (!confirmed) {
            denied()
            return
        }

        val entryPoint = EntryPointResolver.get(context, GeolocationEntryPoint::class.java)
        val checker = LocationPermissionChecker(
            LocationRepository(entryPoint.locationClientProvider.get(), entryPoint.locationSettingsStore())
        )
        // If the check fails, the settings screen is given the `approved` and `denied` method
        // references as its result handlers.
        if (checker.check(true)) {
            approved()
        } else {
            LocationSettingActivity.start(
                context,
                LocationSettingRequest(true),
                ::approved,
                ::denied
            )
        }
    }

    /**
     * 서비스 권한 승인
     */
    fun approved() {
        if (needGeoLocationPermissionCallback) {
            // `allow` and `retain` are both true, so WebView remembers the grant for this origin.
            callback?.invoke(origin, true, true)
            needGeoLocationPermissionCallback = false
        }
        origin = null
        callback = null
        dialog = null
    }

    /**
     * 서비스 권한 거부
     */
    fun denied() {
        if (needGeoLocationPermissionCallback) {
            // `retain` is false, so the refusal is not remembered for the origin.
            callback?.invoke(origin, false, false)
            needGeoLocationPermissionCallback = false
        }
        origin = null
        callback = null
        dialog = null
    }
}
