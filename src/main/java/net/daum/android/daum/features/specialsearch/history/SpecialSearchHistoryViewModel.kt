/*
 * Drives a tabbed history screen for music, flower and code searches through one state flow that
 * holds the page and delete-mode UI state, an optional dialog and a list of pending one-shot
 * events. The UI reads `state`, reports taps and swipes through the listener methods, and calls
 * `accept` to drop each event once handled. Item taps become navigation or toast events, and a
 * music search URL is built when the item lacks one. The delete flow takes two calls, entering
 * delete mode first and asking for confirmation second.
 */
package net.daum.android.daum.features.specialsearch.history

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.common.utils.NetworkManager
import net.daum.android.daum.core.log.tiara.SpecialSearchHistoryTiara
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogUiModel
import net.daum.android.daum.core.ui.compose.component.dialog.createButton
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.features.specialsearch.MusicSearchUrlBuilder
import net.daum.android.daum.features.specialsearch.R
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryScreenEvent.NavigateCodeResult
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryScreenEvent.NavigateFlowerResult
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryScreenEvent.NavigateMusicResult
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryScreenEvent.ShowToast
import net.daum.android.daum.features.specialsearch.history.model.CodeHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.FlowerHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.MusicHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPage
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryScreenState
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryScreenUiState
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

@HiltViewModel
class SpecialSearchHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val networkManager: NetworkManager,
) : ViewModel(), SpecialSearchHistoryScreenEventListener,
    StateEventList.Consumer<SpecialSearchHistoryScreenEvent> {

    /**
     * The only writable copy of the screen state; every change goes through `update`, so
     * concurrent changes are not lost.
     */
    private val stateFlow: MutableStateFlow<SpecialSearchHistoryScreenState>
    val state: StateFlow<SpecialSearchHistoryScreenState>

    /**
     * Tracks the last clicked or selected page only to pick swipe analytics. It is never written
     * back into the state flow.
     */
    private var currentPage: SpecialSearchHistoryPage

    init {
        // 전달된 시작 페이지를 찾고, 없으면 기본 페이지로 설정
        val page = savedStateHandle.get<String>(KEY_START_PAGE)?.let {
            SpecialSearchHistoryPage.entries.find { current -> current.name == it }
        } ?: SpecialSearchHistoryPage.Default

        stateFlow = MutableStateFlow(SpecialSearchHistoryScreenState(SpecialSearchHistoryScreenUiState(page)))
        state = stateFlow.asStateFlow()
        currentPage = state.value.uiState.currentPage
    }

    /**
     * Logs a tab action for the three named pages and nothing for any other entry. Setting
     * currentPage here means a later onPageSelected for the same target returns early, so a tab
     * click is not also logged as a swipe.
     */
    override fun onPageClicked(target: SpecialSearchHistoryPage) {
        when(target) {
            SpecialSearchHistoryPage.Music -> SpecialSearchHistoryTiara.tabMusicAction.track()
            SpecialSearchHistoryPage.Flower -> SpecialSearchHistoryTiara.tabFlowerAction.track()
            SpecialSearchHistoryPage.Code -> SpecialSearchHistoryTiara.tabCodeAction.track()
            else -> Unit
        }
        currentPage = target
    }

    override fun onPageSelected(target: SpecialSearchHistoryPage) {
        val page = currentPage
        if (page === target) {
            return
        }

        // An empty entry list, or a single entry, returns without logging and without moving
        // currentPage.
        val firstPage = SpecialSearchHistoryPage.entries.firstOrNull() ?: return
        val lastPage = SpecialSearchHistoryPage.entries.lastOrNull() ?: return
        if (firstPage === lastPage) {
            return
        }

        // Wrap-around is checked before ordinal order: going from the last entry to the first
        // counts as next, and from the first to the last as previous. With exactly two entries,
        // first to last is therefore logged as previous.
        if (page === lastPage && target === firstPage) {
            SpecialSearchHistoryTiara.swipeNextAction.track()
        } else if (page === firstPage && target === lastPage) {
            SpecialSearchHistoryTiara.swipePrevAction.track()
        } else if (page.compareTo(target) > 0) {
            SpecialSearchHistoryTiara.swipePrevAction.track()
        } else if (page.compareTo(target) < 0) {
            SpecialSearchHistoryTiara.swipeNextAction.track()
        }

        currentPage = target
    }

    /**
     * Removes a handled event so it is not delivered again; events stay queued until this runs.
     */
    override fun accept(event: StateEvent<SpecialSearchHistoryScreenEvent>) {
        stateFlow.update { it.copy(events = it.events.remove(event)) }
    }

    override fun onDialogAction(dialog: DaumDialogUiModel) {
        stateFlow.update { it.copy(dialogData = dialog) }
    }

    /**
     * Only leaves delete mode. The dialog and events are left unchanged.
     */
    override fun onNavigateBack() {
        val uiState = state.value.uiState.copy(isDeleteMode = false)
        stateFlow.update {
            it.copy(uiState = uiState)
        }
    }

    override fun onItemSelected(item: SpecialSearchHistoryUiModel) {
        // Without a connection no analytics are sent and only the network toast is queued.
        if (!networkManager.isConnected()) {
            postEvent(ShowToast(DaumString.Resource(R.string.error_network_message)))
            return
        }

        when(item) {
            is FlowerHistoryUiModel -> {
                SpecialSearchHistoryTiara.flowerItemAction.track()
                postEvent(NavigateFlowerResult(item.url))
            }
            is CodeHistoryUiModel -> {
                SpecialSearchHistoryTiara.codeItemAction.track()
                postEvent(NavigateCodeResult(item.data, item.type))
            }
            is MusicHistoryUiModel -> {
                var url: String? = item.url
                if (item.url.isEmpty()) {
                    // url이 비어 있으면 검색 URL을 직접 생성
                    val builder = MusicSearchUrlBuilder().apply {
                        this.query = item.artist
                        this.artist = item.title
                        this.title = item.albumTitle
                    }
                    val uriBuilder = Uri.Builder()
                        .scheme("http")
                        .authority("obj.search.portal.example")
                        .path("music")
                        .appendQueryParameter("f", "androidapp")

                    // When all three fields are null, every search parameter is empty and the
                    // music URL is wrapped, URL-encoded, into a tracking redirect. An encoding
                    // failure yields null through runCatching.
                    if (builder.query == null && builder.artist == null && builder.title == null) {
                        uriBuilder
                            .appendQueryParameter("at", "")
                            .appendQueryParameter("st", "")
                            .appendQueryParameter("alt", "")
                            .appendQueryParameter("q", "")
                        url = runCatching {
                            String
                                .format("http://track.stats.example/queen/footsteps?url=%s", URLEncoder.encode(uriBuilder.build().toString(), "utf-8"))
                        }.getOrNull()
                    } else {
                        // The cleaned values feed at, st and alt, and q joins cleaned artist then
                        // query with one space, so artist "A" and query "B" give q "A B".
                        var query = MusicSearchUrlBuilder.cleanSearchKeyword(builder.query)
                        val artist = MusicSearchUrlBuilder.cleanSearchKeyword(builder.artist)
                        val title = MusicSearchUrlBuilder.cleanSearchKeyword(builder.title)
                        uriBuilder.appendQueryParameter("at", query)
                            .appendQueryParameter("st", artist)
                            .appendQueryParameter("alt", title)
                            // 두 검색어 사이에 빈칸 추가
                            .appendQueryParameter("q", "$artist $query")
                            .appendQueryParameter("enc_all", "utf8")
                        url = uriBuilder.build().toString()
                    }
                }

                // Every '+' becomes '%20', which also turns the plus signs that URLEncoder writes
                // for spaces into percent form. A supplied item.url is rewritten the same way.
                val finalUrl = url?.replace(Regex("\\+"), "%20")
                // Null comes from a failed encoding above. In that case the music item is not
                // tracked and a toast is shown instead of navigating.
                if (finalUrl.isNullOrEmpty()) {
                    // URL을 만들지 못한 경우 토스트로 알려줌
                    postEvent(ShowToast(DaumString.Resource(R.string.remove_function_message)))
                } else {
                    SpecialSearchHistoryTiara.musicItemAction.track()
                    postEvent(NavigateMusicResult(finalUrl))
                }
            }
        }
    }

    /**
     * Two-stage: the first call only enables delete mode. A call while already in delete mode
     * shows an alert whose confirm button runs `delete` and whose cancel button clears the dialog.
     */
    override fun onConfirm(delete: () -> Unit) {
        if (!state.value.uiState.isDeleteMode) {
            SpecialSearchHistoryTiara.editAction.track()

            val uiState = state.value.uiState.copy(isDeleteMode = true)
            stateFlow.update {
                it.copy(uiState = uiState)
            }
        } else {
            val dialog = DaumDialogUiModel.Alert(
                title = DaumString.Resource(R.string.delete_special_search_history_title),
                message = DaumString.Resource(R.string.delete_history_message),
                confirmButton = createButton(DaumString.Resource(R.string.ok), delete),
                dismissButton = createButton(DaumString.Resource(R.string.cancel)) {
                    dismissDialog()
                },
            )

            onDialogAction(dialog)
        }
    }

    override fun dismissDialog() {
        stateFlow.update {
            it.copy(dialogData = null)
        }
    }

    /**
     * Appends rather than replaces, so several events can be queued before the UI consumes them
     * through accept.
     */
    private fun postEvent(event: SpecialSearchHistoryScreenEvent) {
        stateFlow.update {
            it.copy(events = it.events.append(event))
        }
    }

    companion object {
        /**
         * SavedStateHandle key whose string value is matched against the page enum names in init.
         */
        private const val KEY_START_PAGE = "key.special.search.history.start.page"
    }
}
