/*
 * Stores the new web viewer URL, then emits a WebViewer event that carries that same URL.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.model.setting.values.WebViewerUrl

internal suspend fun SettingSandboxViewModel.saveWebViewerUrl(newValue: String) {
    sandboxSettingsRepository
        .update(
            setting = WebViewerUrl(newValue)
        )
    // Sent only after the update returns.
    sendEvent(
        SettingSandboxViewModel.Event.WebViewer(
            newValue
        )
    )
}
