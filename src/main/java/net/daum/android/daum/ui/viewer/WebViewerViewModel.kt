/*
 * Keeps the viewer's UI state in one state flow and updates it as page callbacks arrive, each
 * keyed by a page id. A page must first be registered with addWebState, because each callback
 * finds its entry by id and ignores unknown ids. Each update copies the list and replaces one
 * entry, so collectors receive a new state object. The toolbar becomes ready on the first page
 * metadata, on an error status, or after three seconds, whichever comes first.
 */
package net.daum.android.daum.ui.viewer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams
import net.daum.android.daum.webkit.AppWebSecureState
import net.daum.android.daum.webkit.WebCallback
import net.daum.android.daum.webkit.WebStatus
import net.daum.android.daum.webkit.javascript.WebPageMeta

@HiltViewModel
class WebViewerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel(),
    WebCallback {

    /**
     * Read from the saved state under a fixed key, with defaults when nothing was passed; it seeds
     * the toolbar options below.
     */
    var params = savedStateHandle.get<WebViewerParams>("web_viewer_request")
        ?: WebViewerParams()
        private set

    private val uiState = MutableStateFlow(
        WebViewerUiState(
            useTitle = params.useTitle,
            isOverflowButtonVisible = params.isOverflowButtonVisible,
            isCloseButtonVisible = params.isCloseButtonVisible,
        )
    )
    /**
     * Read-only view for the UI, while all writes go through uiState.
     */
    val uiStateFlow: StateFlow<WebViewerUiState> = uiState

    init {
        // Mark the toolbar ready after a delay if no page event has done so yet.
        viewModelScope.launch {
            // This is a fallback so the loading indicator can appear even if no metadata or error
            // arrives; the delay is in milliseconds.
            delay(3000)
            if (!uiState.value.isToolbarReady) {
                uiState.update { it.copy(isToolbarReady = true) }
            }
        }
    }

    override fun onStatusChanged(id: String, status: WebStatus) {
        // The index is found on the current value, and then the entry at that index is replaced
        // inside update. A missing id gives -1 and skips the change.
        uiState.value.webStates.indexOfFirst { it.id == id }.takeIf {
            it != -1
        }?.let { index ->
            uiState.update { state ->
                val webStates = state.webStates.toMutableList()
                val webState = webStates[index].copy(status = status)
                webStates[index] = webState
                state.copy(webStates = webStates)
            }
        }
        // An error counts as a first page event, so the toolbar does not wait for the three-second
        // fallback.
        if (!uiState.value.isToolbarReady && status is WebStatus.Error) {
            uiState.update { it.copy(isToolbarReady = true) }
        }
    }

    override fun onProgressChanged(progress: Int, id: String) {
        // Progress drives WebUiState.isLoading, so values from 1 to 99 show the indicator and 100
        // hides it.
        uiState.value.webStates.indexOfFirst { it.id == id }.takeIf {
            it != -1
        }?.let { index ->
            uiState.update { state ->
                val webStates = state.webStates.toMutableList()
                val webState = webStates[index].copy(
                    progress = progress
                )
                webStates[index] = webState
                state.copy(webStates = webStates)
            }
        }
    }

    override fun onScaleChanged(id: String, scaleX: Float, scaleY: Float) {

    }

    override fun onPageStarted(id: String, url: String?) {
        // Records the address when loading starts; a null URL is stored as an empty string.
        uiState.value.webStates.indexOfFirst { it.id == id }.takeIf {
            it != -1
        }?.let { index ->
            uiState.update { state ->
                val webStates = state.webStates.toMutableList()
                val webState = webStates[index].copy(
                    url = url ?: ""
                )
                webStates[index] = webState
                state.copy(webStates = webStates)
            }
        }
    }

    override fun onLoadingStateChanged(id: String, isLoading: Boolean, canGoBack: Boolean) {

    }

    override fun onPageMetaReceived(id: String, pageMeta: WebPageMeta) {
        // Metadata can replace the shown title and can hide the loading indicator through
        // dgHideHeader.
        uiState.value.webStates.indexOfFirst { it.id == id }.takeIf {
            it != -1
        }?.let { index ->
            uiState.update { state ->
                val webStates = state.webStates.toMutableList()
                val webState = webStates[index].copy(
                    pageMeta = pageMeta
                )
                webStates[index] = webState
                state.copy(webStates = webStates)
            }
        }
        // The first metadata marks the toolbar ready, which ends the wait started in init.
        if (!uiState.value.isToolbarReady) {
            uiState.update { it.copy(isToolbarReady = true) }
        }
    }

    override fun onSecurityStateChanged(id: String, canGoBack: Boolean, canGoForward: Boolean) {
        // Only the history flags change here, and canGoBack feeds showNavigation.
        uiState.value.webStates.indexOfFirst { it.id == id }.takeIf {
            it != -1
        }?.let { index ->
            uiState.update { state ->
                val webStates = state.webStates.toMutableList()
                val webState = webStates[index].copy(
                    canGoBack = canGoBack,
                    canGoForward = canGoForward,
                )
                webStates[index] = webState
                state.copy(webStates = webStates)
            }
        }
    }

    override fun onFocusChanged(id: String, hasFocus: Boolean) {

    }

    fun addWebState(id: String, parentId: String?) {
        // Registers a new page and makes it the only selected one, so selectedState now points to
        // it.
        uiState.update { state ->
            val webStates = state.webStates
                .map { if (it.isSelected) it.copy(isSelected = false) else it }
                .toMutableList()
            // A new page starts blank, at progress 0 with Idle status, until callbacks fill it in.
            val webState = WebUiState(
                id = id,
                parentId = parentId,
                isSelected = true,
                url = "",
                title = "",
                progress = 0,
                pageMeta = WebPageMeta(),
                canGoBack = false,
                canGoForward = false,
                savedState = null,
                hasCustomView = false,
                status = WebStatus.Idle
            )
            webStates.add(webState)
            state.copy(webStates = webStates)
        }
    }

    override fun onDownloadRequested(
        id: String,
        url: String?,
        userAgent: String?,
        isUserGesture: Boolean
    ) {

    }

    override fun onSecureError(id: String, error: AppWebSecureState.Error) {

    }

    override fun onUrlChanged(id: String, title: String?) {
        // Stores the received text as the page title, with null becoming an empty string. The
        // metadata title still takes precedence in WebViewerUiState.title when present.
        uiState.value.webStates.indexOfFirst { it.id == id }.takeIf {
            it != -1
        }?.let { index ->
            uiState.update { state ->
                val webStates = state.webStates.toMutableList()
                val webState = webStates[index].copy(
                    title = title ?: ""
                )
                webStates[index] = webState
                state.copy(webStates = webStates)
            }
        }
    }
}
