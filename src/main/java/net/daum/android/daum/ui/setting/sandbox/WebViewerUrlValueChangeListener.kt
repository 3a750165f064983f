/*
 * Callback on old and new values that saves the web viewer URL in viewModelScope on every call,
 * and that save then emits a WebViewer event.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class WebViewerUrlValueChangeListener(
    private val viewModel: SettingSandboxViewModel
) : (String, String) -> Unit {

    override fun invoke(oldValue: String, newValue: String) {
        viewModel.viewModelScope.launch {
            viewModel.saveWebViewerUrl(newValue = newValue)
        }
    }
}
