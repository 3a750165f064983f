/*
 * Loads further pages of a playlist group from stored links. updateLinks seeds the next and
 * previous URLs. loadNext and loadPrevious fetch one page through the repository on the IO
 * dispatcher, pass it to the matching callback, and replace that direction's URL with the link
 * from the response.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.kodi.DI
import com.kakao.kodi.Parameter
import com.kakao.kodi.exception.ProviderNotFoundException
import com.kakao.tv.player.model.PlaylistGroup
import com.kakao.tv.player.model.VideoLinks
import com.kakao.tv.sis.data.repository.SchieleRepository
import com.kakao.tv.sis.view.Paginator
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SisPaginator(
    private val scope: CoroutineScope,
    private val onLoadedNext: (PlaylistGroup) -> Unit = {},
    private val onLoadedPrev: (PlaylistGroup) -> Unit
) : Paginator(0) {
    var nextUrl: String? = null
    var prevUrl: String? = null

    // Looks the repository up among the DI providers on first use
    private val repositoryLazy: Lazy<SchieleRepository> = run {
        val parameter = Parameter()
        lazy {
            val providers = DI.providers
            // Fails with ProviderNotFoundException when no provider is registered or it yields
            // something other than a SchieleRepository.
            val repository = providers[SchieleRepository::class]?.provide(parameter) as? SchieleRepository
            repository ?: throw ProviderNotFoundException(SchieleRepository::class, providers)
        }
    }

    override fun hasNext(): Boolean = nextUrl != null

    override fun hasPrevious(): Boolean = prevUrl != null

    // schiele next
    override fun loadNext() {
        val url = this.nextUrl ?: return
        // Clearing the URL before launching makes hasNext false, so a second call during the fetch
        // returns early instead of fetching the same page twice.
        this.nextUrl = null

        scope.launch {
            try {
                val playlistGroup = withContext(Dispatchers.IO) {
                    repositoryLazy.value.fetchPlaylistGroup(url)
                }
                onLoadedNext.invoke(playlistGroup)
                // A failed fetch leaves nextUrl null, which stops further forward paging; a
                // response without a next link ends it too.
                this@SisPaginator.nextUrl = playlistGroup._links?.next
            }catch (e: Exception) {
                L.e(e, null)
            }
        }
    }

    // schiele prev
    override fun loadPrevious() {
        val url = this.prevUrl ?: return
        // Same guard as loadNext, for the previous direction.
        this.prevUrl = null

        scope.launch {
            try {
                val playlistGroup = withContext(Dispatchers.IO) {
                    repositoryLazy.value.fetchPlaylistGroup(url)
                }
                onLoadedPrev.invoke(playlistGroup)
                this@SisPaginator.prevUrl = playlistGroup._links?.prev
            }catch (e: Exception) {
                L.e(e, null)
            }
        }
    }

    fun updateLinks(links: VideoLinks?) {
        // Null links clear both URLs.
        nextUrl = links?.next
        prevUrl = links?.prev
    }
}
