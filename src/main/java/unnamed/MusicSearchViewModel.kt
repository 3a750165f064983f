/*
 * Keeps the search dialog's state in one state flow: a start page restored from saved state, an
 * optional profile and an effect queue for the UI. Each mutator swaps in a copy via update;
 * submitSearch requires a cellular network, then per input type sends a tab event and queues an
 * effect or calls the navigator.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.R

class MusicSearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: AsciiDetectorImpl,
    private val navigator: Navigator,
) : ViewModel(), SearchHistoryComponent, SearchHistoryUiEvent {

    /**
     * The start page is found by matching the saved string against enum names; a missing key or an
     * unknown name falls back to SearchStartPage.DEFAULT.
     */
    private val _state: MutableStateFlow<DialogContentState> = MutableStateFlow(
        DialogContentState(
            HistoryUiState2(
                savedStateHandle.get<String>("key.special.search.history.start.page").let { name ->
                    SearchStartPage.values().firstOrNull { it.name == name }
                } ?: SearchStartPage.DEFAULT,
                false,
            ),
            null,
            EffectQueue(),
        ),
    )

    val uiState: StateFlow<DialogContentState> = _state.asStateFlow()

    fun addEffect(effect: UiEvent) {
        // update reruns the lambda if another thread changed the state meanwhile, so concurrent
        // effects are not lost.
        _state.update {
            it.copy(
                effects = it.effects.withEffect(effect)
            )
        }
    }

    fun updateQuery(profile: ProfileUiHelper) {
        _state.update {
            it.copy(
                profile = profile
            )
        }
    }

    /**
     * Events are added to the effects field with push2, not withEffect.
     */
    override fun sendEvent(event: PluginEventWrapper) {
        _state.update {
            it.copy(
                effects = it.effects.push2(event)
            )
        }
    }

    fun reset() {
        _state.update {
            it.copy(
                profile = null
            )
        }
    }

    /**
     * Read once at construction: later state changes don't reach it, and assigning it leaves
     * _state unchanged.
     */
    var startPage: SearchStartPage = _state.value.history.startPage

    fun submitSearch(input: FeedItemInfo) {
        // Any other network state stops every input kind here with an error effect and no tab
        // event.
        if (repository.currentNetwork() !is CellularNetworkState) {
            addEffect(ShowErrorEffect(StringResourceText(R.string.error_network_message)))
            return
        }
        when (input) {
            is ClearHistoryInput -> {
                SearchHistoryTabs.codeItem.send()
                // Launched in viewModelScope, so the call is cancelled if the view model is
                // cleared first.
                viewModelScope.launch { navigator.cleanHistory(query = null) }
            }
            is RemoveItemInput -> {
                SearchHistoryTabs.flowerItem.send()
                addEffect(NavigateFlowerResult(input.userId))
            }
            is SearchInput -> {
                // Without a ready link, a music search URL is built from the song details.
                val url = input.url.ifEmpty {
                    val artist = input.artist
                    val title = input.title
                    val album = input.album
                    val builder = Uri.Builder()
                    builder.scheme("http")
                    builder.authority("obj.search.portal.example")
                    builder.path("music")
                    builder.appendQueryParameter("f", "androidapp")
                    val encodedArtist = encodeQueryValue(artist)
                    val encodedTitle = encodeQueryValue(title)
                    val encodedAlbum = encodeQueryValue(album)
                    builder.appendQueryParameter("at", encodedArtist)
                    builder.appendQueryParameter("st", encodedTitle)
                    builder.appendQueryParameter("alt", encodedAlbum)
                    builder.appendQueryParameter("q", "$encodedTitle $encodedArtist")
                    builder.appendQueryParameter("enc_all", "utf8")
                    builder.build().toString()
                }.replace("\\+".toRegex(), "%20")
                if (url.isEmpty()) {
                    addEffect(ShowErrorEffect(StringResourceText(R.string.remove_function_message)))
                    return
                }
                // The tab event is sent only once a non-empty link exists.
                SearchHistoryTabs.musicItem.send()
                addEffect(OpenUrlEffect(url))
            }
        }
    }
}
