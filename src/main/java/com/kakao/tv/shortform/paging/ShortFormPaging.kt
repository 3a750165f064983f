/*
 * Fetches pages of short-form slots for a pager and publishes them through a StateFlow of UiState.
 * A first page comes either from a video id, which is first turned into a sequence id, or straight
 * from a URL. Later pages follow the next and prev links that each response carries. Every request
 * runs in the lifecycle owner's coroutine scope and emits Loading, then either Error or
 * OnNextLoaded/OnPrevLoaded with the converted items. nextLink and prevLink are the only paging
 * state and back hasNext and hasPrev.
 */
package com.kakao.tv.shortform.paging

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.kakao.kodi.DI
import com.kakao.kodi.Parameter
import com.kakao.kodi.exception.ProviderNotFoundException
import com.kakao.tv.shortform.data.model.Shorts
import com.kakao.tv.shortform.data.model.toAd
import com.kakao.tv.shortform.data.model.toVideo
import com.kakao.tv.shortform.data.usecase.SequenceByVideoIdUseCase
import com.kakao.tv.shortform.data.usecase.ShortsByUseCase
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ShortFormPaging(private val context: Context, private val lifecycleOwner: LifecycleOwner) : Paging() {

    // Use cases are resolved lazily from the DI container.
    private val shortsByUseCase: ShortsByUseCase by Parameter().let { parameter ->
        lazy {
            // If no provider is registered, or it yields another type, ProviderNotFoundException
            // is thrown on first access rather than at construction. First access happens inside
            // the try blocks of the load methods, so a missing provider ends as UiState.Error.
            val providers = DI.providers
            providers[ShortsByUseCase::class]?.provide(parameter) as? ShortsByUseCase
                ?: throw ProviderNotFoundException(ShortsByUseCase::class, providers)
        }
    }
    private val sequenceByVideoIdUseCase: SequenceByVideoIdUseCase by Parameter().let { parameter ->
        lazy {
            val providers = DI.providers
            providers[SequenceByVideoIdUseCase::class]?.provide(parameter) as? SequenceByVideoIdUseCase
                ?: throw ProviderNotFoundException(SequenceByVideoIdUseCase::class, providers)
        }
    }

    /**
     * A null link means there is no page in that direction. The first page sets both links, while
     * loadNext and loadPrev each refresh only their own side.
     */
    private var nextLink: String? = null
    private var prevLink: String? = null

    override fun hasNext(): Boolean = nextLink != null

    override fun hasPrev(): Boolean = prevLink != null

    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.None)

    override val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    override fun load(videoId: String, onLoaded: ((List<String>?) -> Unit)?) =
        loadFirstPage(onLoaded) { sequenceByVideoIdUseCase.execute(videoId) }

    /** The feed fragment's form: the first page is fetched by the feed URL itself (ShortsByUseCase takes a URL). */
    fun load(url: String) = loadFirstPage(null) { url }

    /**
     * sequence yields the argument passed to ShortsByUseCase. It is a suspend lambda so the video
     * id lookup runs inside the same try, and its failure also becomes Error.
     */
    private fun loadFirstPage(onLoaded: ((List<String>?) -> Unit)?, sequence: suspend () -> String) {
        lifecycleOwner.lifecycleScope.launch {
            mutableUiState.value = UiState.Loading
            val shorts: Shorts
            try {
                val sequenceId = sequence()
                shorts = shortsByUseCase.executeInBackground(sequenceId)
            } catch (e: Exception) {
                L.w(e)
                mutableUiState.value = UiState.Error
                return@launch
            }
            // A response without _links leaves both links null, so hasNext and hasPrev both turn
            // false.
            nextLink = shorts._links?.next
            prevLink = shorts._links?.prev
            mutableUiState.value = UiState.OnNextLoaded(toItems(shorts))
            // onLoaded receives the response's emoji list, or null, and only after a successful
            // load; on error it is never called.
            onLoaded?.invoke(shorts.extra?.emojis)
        }
    }

    override fun loadNext() {
        lifecycleOwner.lifecycleScope.launch {
            val link = nextLink ?: return@launch
            // Clearing the link before the request makes hasNext false while it is in flight, so a
            // second loadNext launched meanwhile returns at once instead of fetching the same page
            // twice. If the request fails, the link stays null.
            nextLink = null
            mutableUiState.value = UiState.Loading
            val shorts: Shorts
            try {
                shorts = shortsByUseCase.executeInBackground(link)
            } catch (e: Exception) {
                L.w(e)
                mutableUiState.value = UiState.Error
                return@launch
            }
            nextLink = shorts._links?.next
            mutableUiState.value = UiState.OnNextLoaded(toItems(shorts))
        }
    }

    override fun loadPrev() {
        lifecycleOwner.lifecycleScope.launch {
            val link = prevLink ?: return@launch
            prevLink = null
            mutableUiState.value = UiState.Loading
            val shorts: Shorts
            try {
                shorts = shortsByUseCase.executeInBackground(link)
            } catch (e: Exception) {
                L.w(e)
                mutableUiState.value = UiState.Error
                return@launch
            }
            // Only the prev side is updated here, so the next link from the first page is kept.
            prevLink = shorts._links?.prev
            mutableUiState.value = UiState.OnPrevLoaded(toItems(shorts))
        }
    }

    /**
     * Slots of any other type, and slots whose conversion returns null, are dropped, and a null
     * slots list gives an empty page. For example, slots [shortsClip, banner, shortsAd] give two
     * items.
     */
    private fun toItems(shorts: Shorts) = shorts.slots?.mapNotNull {
        when (it.slotType) {
            "shortsClip" -> it.toVideo()
            "shortsAd" -> it.toAd(context, lifecycleOwner)
            else -> null
        }
    }.let { it ?: emptyList() }

}
