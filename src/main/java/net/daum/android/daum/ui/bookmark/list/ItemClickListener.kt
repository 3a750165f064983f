/*
 * Handles a tap on a bookmark row against the view model's state. In edit mode it only toggles the
 * checked flag of the row with the tapped id. Otherwise it logs a click event chosen by where the
 * list was opened from, then appends one event to the view model's event list. A folder gives
 * OpenFolder. A page gives OpenUrl when the network is available and a network-error toast when it
 * is not.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.update
import net.daum.android.daum.R
import net.daum.android.daum.core.log.tiara.BookmarkTiara
import net.daum.android.daum.core.log.tiara.BrowserAddressBarTiara
import net.daum.android.daum.core.log.tiara.UrlInputTiara
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.ui.bookmark.BookmarkPageUiModel
import net.daum.android.daum.ui.bookmark.BookmarkUiModel

class ItemClickListener(private val receiver: BookmarkListViewModel) : (BookmarkUiModel) -> Unit {
    override operator fun invoke(pBookmarkUiModel: BookmarkUiModel) {
        // Edit mode takes precedence, so no logging or navigation happens while it is on.
        if (receiver.mutableUiState.value.isEditMode) {
            // Rows are matched by id: the tapped row flips, for example isChecked false to true,
            // and every other row is kept as the same instance. If no id matches, the contents
            // stay the same.
            receiver.mutableUiState.update {
                it.copy(
                    items = it.items.map { item ->
                        if (item.id == pBookmarkUiModel.id) {
                            item.copy(isChecked = item.isChecked.not())
                        } else {
                            item
                        }
                    }
                )
            }
        } else {
            val listParams = receiver.listParams
            // A menu-enabled list is logged as a bookmark click even when it was also opened from
            // the browser.
            if (listParams.isMenuEnabled) {
                BookmarkTiara.itemClickEvent.send()
            } else if (listParams.fromBrowser) {
                BrowserAddressBarTiara.itemClickEvent.send()
            } else {
                UrlInputTiara.itemClickEvent.send()
            }

            // The new event is appended to the existing list rather than replacing it.
            receiver.mutableEvents.update { events: StateEventList<BookmarkListEvent> ->
                events.append(
                    when (pBookmarkUiModel) {
                        is BookmarkFolderUiModel -> {
                            BookmarkListEvent.OpenFolder(pBookmarkUiModel.id)
                        }

                        is BookmarkPageUiModel -> {
                            // Connectivity is checked at tap time, so an offline tap produces a
                            // toast instead of a URL event.
                            val networkAvailable = receiver.networkManager.isNetworkAvailable()

                            if (networkAvailable) {
                                BookmarkListEvent.OpenUrl(
                                    url = pBookmarkUiModel.url
                                )
                            } else {
                                BookmarkListEvent.ShowToast(
                                    message = DaumString.Resource(R.string.error_network_message)
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}
