/*
 * Keeps the UI state of a web viewer as one StateFlow: a list of pages, each a WebUiState keyed by
 * uiId, plus viewer-wide flags. The title and button visibility are read once from the
 * WebViewerParams saved under a fixed key, or from defaults when none are saved. onPageCreated
 * appends a new selected page, and the UiContract.Action callbacks then patch single fields of the
 * page whose uiId matches. Two of the callbacks also raise the viewer-wide loading flag. A
 * coroutine built from this instance is launched in viewModelScope when the ViewModel is created.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams

class WebViewerViewModel(
    private val savedState: SavedStateHandle,
) : ViewModel(), UiContract.Action {

    /**
     * The initial state below copies values from this holder only once, so assigning a new holder
     * later does not change the state.
     */
    var paramsHolder = savedState.get<WebViewerParams>(WEB_VIEWER_REQUEST) ?: WebViewerParams()

    private val mutableState = MutableStateFlow(
        WebViewerState(
            webUiStateList = emptyList(),
            isLoading = false,
            title = paramsHolder.useTitle,
            overflowButtonVisible = paramsHolder.isOverflowButtonVisible,
            useCloseButton = paramsHolder.isCloseButtonVisible,
        ),
    )

    /**
     * A read-only view for observers; every change goes through mutableState.update.
     */
    val state: StateFlow<WebViewerState> = mutableState

    init {
        // The coroutine is built with this ViewModel as its argument, and the job ends when
        // viewModelScope is cancelled at clearing.
        viewModelScope.launch(block = DelayedActionCoroutine(this))
    }

    /**
     * Like the other update callbacks, this finds the page by uiId in the current list and
     * replaces only that element in a copied list, so observers get a new list instance. An
     * unknown uiId leaves the state untouched, and with duplicate uiIds only the first match
     * changes.
     */
    override fun updateItemURL(uiId: String, url: String?) {
        val targetIndex = mutableState.value.webUiStateList
            .indexOfFirst { it.uiId == uiId }

        if (targetIndex != -1) {
            mutableState.update { current ->
                val list = current.webUiStateList.toMutableList()
                val targetItem = list[targetIndex]
                // A null url is stored as an empty string, so updateItemURL("p1", null) leaves
                // that page with an empty actionUrl.
                list[targetIndex] = targetItem.copy(actionUrl = url.orEmpty())
                current.copy(webUiStateList = list)
            }
        }
    }

    override fun updateItemProgress(progress: Int, uiId: String) {
        val targetIndex = mutableState.value.webUiStateList.indexOfFirst { it.uiId == uiId }

        if (targetIndex != -1) {
            mutableState.update { current ->
                val list = current.webUiStateList.toMutableList()
                val targetItem = list[targetIndex]

                // The progress is stored as given, with no clamping to a range.
                list[targetIndex] = targetItem.copy(progress = progress)

                current.copy(webUiStateList = list)
            }
        }
    }

    /**
     * Besides replacing the page's resource, this sets isLoading to true the first time a
     * LoadingResource arrives, even when the uiId matches no page. Any other resource leaves the
     * flag as it is.
     */
    override fun updateItemState(uiId: String, resource: ResourceRef<String>?) {
        val targetIndex = mutableState.value.webUiStateList
            .indexOfFirst { it.uiId == uiId }

        if (targetIndex != -1) {
            mutableState.update { current ->
                val currentList = current.webUiStateList.toMutableList()
                val targetItem = currentList[targetIndex]

                currentList[targetIndex] = targetItem.copy(resource = resource)

                current.copy(webUiStateList = currentList)
            }
        }

        // The first loading resource marks the whole viewer as loading.
        if (!mutableState.value.isLoading && resource is LoadingResource) {
            mutableState.update { current ->
                current.copy(isLoading = true)
            }
        }

    }

    override fun updateItemTitle(uiId: String, title: String?) {

        val targetIndex = mutableState.value.webUiStateList
            .indexOfFirst { it.uiId == uiId }

        if (targetIndex != -1) {
            mutableState.update { current ->
                val list = current.webUiStateList.toMutableList()
                // A null title is stored as an empty string.
                list[targetIndex] = list[targetIndex].copy(
                    title = title.orEmpty(),
                )
                current.copy(
                    webUiStateList = list,
                )
            }
        }
    }

    override fun updateItemButtonFlags(uiId: String, forward: Boolean, custom: Boolean) {
        val targetIndex = mutableState.value.webUiStateList
            .indexOfFirst { it.uiId == uiId }
        if (targetIndex != -1) {
            mutableState.update { current ->
                val list = current.webUiStateList.toMutableList()
                // Both flags are replaced in one copy, so observers never see one flag updated
                // without the other.
                list[targetIndex] = list[targetIndex].copy(
                    canGoForward = forward,
                    isCustomViewShowing = custom,
                )
                current.copy(webUiStateList = list)
            }
        }
    }

    override fun updateItemPageMeta(uiId: String, data: ShareData?) {
        val targetIndex = mutableState.value.webUiStateList
            .indexOfFirst { it.uiId == uiId }

        if (targetIndex != -1) {
            mutableState.update { current ->
                val updatedList = current.webUiStateList.toMutableList()
                updatedList[targetIndex] = updatedList[targetIndex].copy(pageMeta = data)
                current.copy(webUiStateList = updatedList)
            }
        }

        // Unlike updateItemState, this sets isLoading to true whenever it is false, whatever data
        // holds and whether or not a page matched.
        if (!mutableState.value.isLoading) {
            mutableState.update { current ->
                current.copy(isLoading = true)
            }
        }
    }

    fun onPageCreated(uiId: String, url: String?) {
        // In one atomic update, every page is deselected and then the new page is appended as the
        // only selected one at the end of the list. The uiId is not checked for duplicates, so two
        // calls with the same id add two pages.
        mutableState.update { current ->

            val updatedList = current.webUiStateList
                .map { uiState ->
                    if (uiState.isSelected) {
                        uiState.copy(isSelected = false)
                    } else {
                        uiState
                    }
                }.toMutableList()

            // A new page starts with an empty title and actionUrl, zero progress, the NoAction
            // resource and a default ShareData.
            val newItem = WebUiState(
                uiId = uiId,
                url = url,
                isSelected = true,
                title = "",
                actionUrl = "",
                progress = 0,
                pageMeta = ShareData(),
                isLoading = false,
                canGoForward = false,
                resource = NoAction,
                isCustomViewShowing = false,
                onAction = null,
                refreshToken = null,
            )

            updatedList.add(newItem)

            current.copy(webUiStateList = updatedList.toList())
        }
    }

    private companion object {
        /**
         * The key under which the caller's WebViewerParams are looked up in the SavedStateHandle.
         */
        const val WEB_VIEWER_REQUEST = "web_viewer_request"
    }
}
