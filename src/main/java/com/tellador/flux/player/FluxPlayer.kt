package com.tellador.flux.player

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.exoplayer.ExoPlayer
import com.tellador.flux.core.model.VideoQuality
import com.tellador.flux.core.model.VideoQualityProvider
import com.tellador.flux.core.model.VideoSource
import com.tellador.flux.core.stream.StreamResolver
import com.tellador.flux.network.HttpClient
import java.util.Collections
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.PlayingStateSetter

/**
 * Global ExoPlayer singleton with a single active player.
 *
 * Uses ONE ExoPlayer instance shared across all feed items.
 * Switching items resets the player source.
 */
object FluxPlayer {
    var player: ExoPlayer? = null
        private set
    private var cache: SimpleCache? = null
    private var dataSourceFactory: CacheDataSource.Factory? = null
    private var audioAttributes: AudioAttributes? = null
    private var isInitialized = false
    private var appContext: Context? = null
    private var handleAudioFocus = true

    /** Currently active item key (null = no active player) */
    private val currentItemKeyState: MutableState<String?> = mutableStateOf(null)
    var currentItemKey: String?
        get() = currentItemKeyState.value
        private set(value) { currentItemKeyState.value = value }

    /** Registered items: itemKey → VideoSource (direct URL or needs resolution) */
    private val registeredItems = mutableMapOf<String, VideoSource>()

    /** Item scope mapping: itemKey → scopeId (for per-feed mute isolation) */
    private val itemScopes = mutableMapOf<String, String>()

    /** Resolved URLs: itemKey → media URL */
    private val resolvedUrls = mutableStateMapOf<String, String>()

    /** Shared resolved URL cache: rawKey → URL */
    private val resolvedUrlCache = mutableMapOf<String, String>()

    /** Positions for scroll-proximity tracking */
    private val itemPositions = mutableStateMapOf<String, Float>()
    private val itemVisibleFractions = mutableStateMapOf<String, Float>()
    private val playbackHistory = mutableMapOf<String, Long>()

    /** Per-item player slots — consumers observe the player handed to their item */
    private val playerSlots = mutableMapOf<String, MutableStateFlow<ExoPlayer?>>()

    /** Default stream resolver */
    var defaultStreamResolver: StreamResolver? = null

    /** Mute state — global default + per-scope overrides */
    private var defaultMute = false
    private val scopeMute = mutableMapOf<String, Boolean>()
    private val declaredItemMute = mutableMapOf<String, Boolean>()
    private val _muteFlow = MutableStateFlow(false)
    val muteFlow: StateFlow<Boolean> = _muteFlow

    /** Playing state — observable for UI to sync play/pause icons */
    @JvmField
    val _isPlayingFlow = MutableStateFlow(false)
    val isPlayingFlow: StateFlow<Boolean> = _isPlayingFlow

    /** Singleton-level listener that drives [_isPlayingFlow]. */
    private var singletonListener: Player.Listener? = null

    /**
     * Player handed off by [claimForDedicated], waiting to be taken by
     * [createDedicatedPlayer]. Null means nothing is claimed.
     */
    private var claimedPlayer: ExoPlayer? = null
    private var claimedKey: String? = null

    /** Feed-level preferred quality */
    var preferredQuality = VideoQuality.P720
        private set
    private val _qualityFlow = MutableStateFlow(preferredQuality)
    val qualityFlow: StateFlow<VideoQuality> = _qualityFlow

    /**
     * Initialize the global player.
     *
     * @param handleAudioFocus Whether FluxPlayer requests audio focus.
     */
    fun initialize(context: Context, handleAudioFocus: Boolean = true) {
        // A second call returns here, so a different handleAudioFocus passed later is ignored
        // until release() resets isInitialized.
        if (isInitialized) return
        this.handleAudioFocus = handleAudioFocus

        val appCtx = context.applicationContext
        appContext = appCtx

        // Upstream HTTP data source factory backed by the shared HTTP client
        val client = HttpClient.create()
        val httpDataSourceFactory = OkHttpDataSource.Factory(client)
        val upstreamFactory = DefaultDataSource.Factory(appCtx, httpDataSourceFactory)

        val cacheDir = appCtx.cacheDir.resolve("flux_media_cache")
        val databaseProvider = StandaloneDatabaseProvider(appCtx.applicationContext)
        cache = SimpleCache(cacheDir, NoOpCacheEvictor(), databaseProvider)

        dataSourceFactory = CacheDataSource.Factory()
            .setCache(cache!!)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH_REQUESTS)

        audioAttributes = AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build()

        // Must run after dataSourceFactory is set, because buildExoPlayer dereferences it with !!.
        player = buildExoPlayer(appCtx, audioFocus = handleAudioFocus && !isMute())

        attachSingletonListener(player!!)

        isInitialized = true
    }

    /** Whether the player singleton has been initialized (initialize() was called) */
    val isReady: Boolean get() = isInitialized

    /**
     * Build an ExoPlayer instance tuned for feed playback.
     */
    private fun buildExoPlayer(context: Context, audioFocus: Boolean): ExoPlayer {
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(15000, 50000, 2500, 5000)
            .setBackBuffer(30000, false)
            .setTargetBufferBytes(144179200)
            .build()

        val renderersFactory = DefaultRenderersFactory(context)
            .setEnableDecoderFallback(true)
            .forceEnableMediaCodecAsynchronousQueueing()

        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory!!, DefaultExtractorsFactory())
        val exoPlayer = ExoPlayer.Builder(context, renderersFactory)
            .setMediaSourceFactory(mediaSourceFactory)
            .setLoadControl(loadControl)
            .build()
        exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        exoPlayer.setSeekParameters(SeekParameters.PREVIOUS_SYNC)

        // Re-apply the player's own audio attributes with the requested focus handling
        exoPlayer.setAudioAttributes(exoPlayer.audioAttributes, audioFocus)
        return exoPlayer
    }

    /**
     * Apply mute state to the ExoPlayer instance.
     */
    private fun applyMuteToPlayer() {
        val p = player ?: return
        val mute = isMute()
        val impl = p
        if (mute) impl.mute() else impl.unmute()
        // Focus is requested only when focus handling is on and the current item is unmuted.
        audioAttributes?.let { impl.setAudioAttributes(it, handleAudioFocus && !mute) }
    }

    // ── Item registration ─────────────────────────────────────────────────

    /**
     * Register a feed item.
     * If the item's source is a direct URL, it's available for playback immediately.
     * Otherwise provide its URL via [setResolvedUrl].
     */
    fun registerItem(itemKey: String, source: VideoSource, scopeId: String? = null, muted: Boolean? = null) {
        registeredItems[itemKey] = source
        // A null scopeId leaves any scope already mapped for this key in place.
        scopeId?.let { itemScopes[itemKey] = it }
        // A null muted removes an override set by an earlier registration.
        setDeclaredItemMute(itemKey, muted)
        val rawKey = rawItemKey(itemKey)
        when (source) {
            is VideoSource.Direct -> {
                resolvedUrls[itemKey] = source.url
                // Stored under the raw key so the same video registered in another scope finds its
                // URL without resolving again.
                resolvedUrlCache[rawKey] = source.url
            }
            else -> {
                // Restore previously resolved URL from cache
                resolvedUrlCache[rawKey]?.let { resolvedUrls[itemKey] = it }
            }
        }
    }

    /** Overload for callers that already have a direct URL. */
    fun registerItem(itemKey: String, videoUrl: String, scopeId: String? = null, muted: Boolean? = null) {
        registeredItems[itemKey] = VideoSource.Direct(videoUrl)
        scopeId?.let { itemScopes[itemKey] = it }
        setDeclaredItemMute(itemKey, muted)
        val rawKey = rawItemKey(itemKey)
        resolvedUrls[itemKey] = videoUrl
        resolvedUrlCache[rawKey] = videoUrl
    }

    fun isRegistered(itemKey: String): Boolean = itemKey in registeredItems

    /** Pass null to clear the explicit override back to the namespace/global mute state. */
    private fun setDeclaredItemMute(itemKey: String, muted: Boolean?) {
        // Returns early when nothing changes. An absent entry and null both read as null, so
        // clearing a missing override does nothing.
        if (declaredItemMute[itemKey] == muted) return
        if (muted != null) declaredItemMute[itemKey] = muted else declaredItemMute.remove(itemKey)
        // Only the current item's override affects the live player; other items pick it up when
        // acquired.
        if (currentItemKey == itemKey) applyMuteToPlayer()
    }

    /** Remove a feed item and release the player if it was the current item. */
    fun unregisterItem(itemKey: String) {
        val rawKey = rawItemKey(itemKey)
        registeredItems.remove(itemKey)
        itemScopes.remove(itemKey)
        declaredItemMute.remove(itemKey)
        resolvedUrls.remove(itemKey)
        itemPositions.remove(itemKey)
        itemVisibleFractions.remove(itemKey)
        if (currentItemKey == itemKey) {
            // itemKey is already removed from registeredItems, so only other scopes' keys with the
            // same raw key keep the media loaded.
            val anyOtherRegistered = registeredItems.keys.any { rawItemKey(it) == rawKey }
            releaseFromCurrent(keepMedia = anyOtherRegistered)
        }
    }

    /** Remove ALL feed items that belong to a specific scope. */
    fun unregisterScope(scopeId: String) {
        // Keys are collected first because unregisterItem removes entries from itemScopes, and
        // removing while iterating the map would throw ConcurrentModificationException.
        val keysToRemove = itemScopes.entries.filter { it.value == scopeId }.map { it.key }
        keysToRemove.forEach { unregisterItem(it) }
        scopeMute.remove(scopeId)
    }

    // ── Resolution ────────────────────────────────────────────────────────

    /** Store a resolved media URL for an item. */
    fun setResolvedUrl(itemKey: String, url: String) {
        resolvedUrls[itemKey] = url
        resolvedUrlCache[rawItemKey(itemKey)] = url
    }

    /** Get the resolved URL for an item, or null if not yet resolved. */
    fun getResolvedUrl(itemKey: String): String? = resolvedUrls[itemKey] as String? ?: resolvedUrlCache[rawItemKey(itemKey)]

    /**
     * Unlike getResolvedUrl, this does not fall back to the raw-key cache.
     */
    fun getRegisteredUrl(itemKey: String): String? = resolvedUrls[itemKey] as String? ?: (registeredItems[itemKey] as? VideoSource.Direct)?.url

    /** Get the registered source for an item, or null if not registered. */
    fun getRegisteredSource(itemKey: String): VideoSource? = registeredItems[itemKey]

    /** True only when the registered item is the FluxPlayer-owned current item. */
    fun hasPlayer(itemKey: String): Boolean = currentItemKey == itemKey
    /**
     * Positions are keyed by raw key, so all scopes showing one video share a resume point.
     */
    fun getPlaybackPosition(itemKey: String): Long? = playbackHistory[rawItemKey(itemKey)]

    // ── Lifecycle ─────────────────────────────────────────────────────────

    /**
     * Acquire the shared player for an item; playback starts when [autoPlay] is set.
     */
    fun acquirePlayer(itemKey: String, videoUrl: String, autoPlay: Boolean = true) {
        if (!isInitialized) return
        val p = player ?: return
        // Same raw item: keep the player, swapping media only when the URL changed
        val currentKey = currentItemKey
        // Keys from different scopes that share a raw key count as the same item, so the player
        // and its media carry over between them. The empty-key guard keeps an empty current key
        // from matching.
        val sameItem = !currentKey.isNullOrEmpty() && rawItemKey(currentKey) == rawItemKey(itemKey)
        if (sameItem) {
            if (currentUrl != videoUrl) {
                // The saved position belonged to the previous URL, so it is dropped rather than
                // applied to the new media.
                playbackHistory.remove(rawItemKey(itemKey))
                p.stop()
                p.clearMediaItems()
                currentUrl = videoUrl
                p.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
                p.prepare()
            }
            p.playWhenReady = autoPlay
            // Only one slot holds the player at a time: the old key's slot is emptied before the
            // new key's slot receives it.
            if (currentItemKey != itemKey) {
                currentItemKey?.let { oldKey -> playerSlots[oldKey]?.value = null }
                currentItemKey = itemKey
                applyMuteToPlayer()
                _muteFlow.value = globalMute()
                val slot = playerSlots.getOrPut(itemKey) { MutableStateFlow(null) }
                slot.value = p
            }
            return
        }
        // Has to run while currentItemKey still names the outgoing item, because
        // saveCurrentPosition stores under that key.
        saveCurrentPosition()
        currentItemKey?.let { oldKey -> playerSlots[oldKey]?.value = null }
        currentItemKey = itemKey

        // Set media source only if URL changed
        if (currentUrl != videoUrl) {
            p.stop()
            p.clearMediaItems()
            currentUrl = videoUrl
            p.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
            // Only a positive saved position is restored; without one, the new media starts from
            // its beginning.
            playbackHistory[rawItemKey(itemKey)]?.takeIf { it > 0L }?.let { p.seekTo(it) }
            p.prepare()
        }

        // Handle play/pause independently from URL handling
        p.playWhenReady = autoPlay
        p.prepare()
        applyMuteToPlayer()
        _muteFlow.value = globalMute()
        // Hand the live ExoPlayer directly to observers
        val slot = playerSlots.getOrPut(itemKey) { MutableStateFlow(null) }
        slot.value = p
    }

    fun pause(itemKey: String) { if (currentItemKey == itemKey) player?.pause() }
    /**
     * Plays only while the item's slot still holds the player.
     */
    fun play(itemKey: String) { if (currentItemKey == itemKey && playerSlots[itemKey]?.value != null) player?.play() }
    /**
     * Acts on whichever item is current, with no key check.
     */
    fun seekTo(position: Long) { player?.seekTo(position) }
    fun pauseAll() { player?.pause() }

    /**
     * Hand the singleton player off for dedicated use and replace it with a
     * fresh singleton player. The handed-off player is returned by
     * [createDedicatedPlayer] for the same raw item key.
     */
    fun claimForDedicated(itemKey: String) {
        if (!isInitialized) return
        val ctx = appContext ?: return
        val current = currentItemKey ?: return
        if (rawItemKey(current) != rawItemKey(itemKey)) return
        // Any earlier claim is released below, so at most one claimed player exists.
        val oldPlayer = player ?: return

        // (a) Release any previous claim
        releaseClaimed()

        // (b) Clear this side's bookkeeping
        playerSlots[current]?.value = null

        // (c) Detach the singleton listener from the handed-off player
        detachSingletonListener(oldPlayer)

        // (d) Apply unmute on the dedicated player
        oldPlayer.volume = 1f
        audioAttributes?.let { oldPlayer.setAudioAttributes(it, handleAudioFocus) }

        // (e) Stash for createDedicatedPlayer
        claimedPlayer = oldPlayer
        claimedKey = rawItemKey(itemKey)

        // (f) Reset internal refs so singleton state is fully cleared
        currentItemKey = null
        // A null URL makes the next acquirePlayer load media into the fresh player even when the
        // URL is the same.
        currentUrl = null

        // (g) Build a fresh singleton ExoPlayer
        val freshFocus = handleAudioFocus && !isMute()
        // The fresh player takes its focus flag from the current mute state, matching how
        // initialize builds it.
        player = buildExoPlayer(ctx, audioFocus = freshFocus)
        attachSingletonListener(player!!)
    }

    /**
     * Build a dedicated ExoPlayer using the same shared cache and data source as the singleton.
     *
     * If [itemKey] has the same raw key as the player claimed via [claimForDedicated],
     * that ExoPlayer instance is returned — caller takes ownership.
     */
    fun createDedicatedPlayer(context: Context, itemKey: String? = null): ExoPlayer {
        initialize(context)

        // A null key or a raw key that doesn't match the claim never takes it. Such a call also
        // releases the claimed player.
        val rawKey = itemKey?.let { rawItemKey(it) }
        // Matching uses raw keys, so a dedicated view in another scope can take the player claimed
        // for the same raw item.
        if (rawKey != null && rawKey == claimedKey) {
            val taken = claimedPlayer
            if (taken != null) {
                claimedPlayer = null
                claimedKey = null
                return taken
            }
        }
        // Drop any claim that doesn't match
        releaseClaimed()

        val appCtx = context.applicationContext
        // Dedicated players get focus handling regardless of the mute state.
        return buildExoPlayer(appCtx, audioFocus = handleAudioFocus)
    }

    /**
     * Release the shared player from [itemKey] if it is the current item.
     * Media stays loaded when a registered key shares its raw key.
     */
    fun releasePlayer(itemKey: String) {
        if (currentItemKey != itemKey) return
        val rawKey = rawItemKey(itemKey)
        // itemKey itself is still registered here, so it matches its own raw key; media is dropped
        // only for a key that was never registered or was already removed.
        val anyOtherRegistered = registeredItems.keys.any { rawItemKey(it) == rawKey }
        releaseFromCurrent(keepMedia = anyOtherRegistered)
    }

    /** Get or create the player slot for an item. */
    internal fun getPlayerSlot(itemKey: String): StateFlow<ExoPlayer?> = playerSlots.getOrPut(itemKey) { MutableStateFlow(null) }

    /** Drop the player slot for an item. */
    internal fun releaseSlot(itemKey: String) {
        playerSlots.remove(itemKey)
    }

    fun savePlaybackPosition(itemKey: String, positionMs: Long) {
        val rawKey = rawItemKey(itemKey)
        // Zero or a negative position clears the entry instead of storing it.
        if (positionMs > 0L) playbackHistory[rawKey] = positionMs else playbackHistory.remove(rawKey)
    }

    /** Save the current position and clear the current item. */
    fun releaseCurrentItem() {
        // The slot and the loaded media are left as they are; only the key is cleared.
        saveCurrentPosition()
        currentItemKey = null
    }

    /**
     * Precedence: item override from registration, then the scope's mute, then defaultMute. A key
     * from an unregistered scope is mapped to a registered key with the same raw key.
     */
    fun isMute(itemKey: String? = null): Boolean {
        val key = itemKey?.let(::resolveItemKey) ?: currentItemKey ?: return defaultMute
        return declaredItemMute[key] ?: globalMute(key)
    }

    /**
     * Mute or unmute FluxPlayer audio for one scope, or the default when [scopeId] is null.
     * Item-level overrides given at registration take precedence.
     */
    fun mute(mute: Boolean, scopeId: String? = null) {
        if (scopeId != null) {
            scopeMute[scopeId] = mute
        } else {
            defaultMute = mute
        }
        applyMuteToPlayer()
        _muteFlow.value = globalMute()
    }

    /** Pause the player if its current item belongs to a specific scope. */
    fun pauseScope(scopeId: String) {
        val key = currentItemKey ?: return
        // Matches by key prefix, not itemScopes: scope "feed" matches "feed:42" but not
        // "feed2:42".
        if (key.startsWith("$scopeId:")) {
            player?.pause()
        }
    }

    /** Full cleanup of players, cache and state. */
    fun release() {
        registeredItems.clear()
        itemScopes.clear()
        scopeMute.clear()
        declaredItemMute.clear()
        resolvedUrls.clear()
        resolvedUrlCache.clear()
        itemPositions.clear()
        itemVisibleFractions.clear()
        playbackHistory.clear()
        currentItemKey = null
        currentUrl = null
        defaultMute = false
        _muteFlow.value = false
        _isPlayingFlow.value = false
        releaseClaimed()
        singletonListener = null
        player?.let {
            it.stop()
            it.release()
        }
        player = null

        // Release the media cache
        cache?.release()
        cache = null
        audioAttributes = null
        appContext = null
        handleAudioFocus = true
        // Lets initialize() build everything again on its next call.
        isInitialized = false
    }

    /**
     * Set the feed-level preferred quality. Exposed as [qualityFlow] for reactivity.
     */
    fun setQuality(quality: VideoQuality) {
        preferredQuality = quality
        _qualityFlow.value = quality
        VideoQualityProvider.current = quality
    }

    // ── State queries ─────────────────────────────────────────────────────

    val activeCount: Int get() = if (currentItemKey != null) 1 else 0
    /**
     * Always 1, since a single shared player backs every item.
     */
    val poolSize: Int get() = 1

    // ── Scroll proximity ──────────────────────────────────────────────────

    /**
     * Update viewport position for a registered feed item.
     */
    fun updateItemPosition(itemKey: String, centerY: Float, visibleFraction: Float) {
        // Reports for unregistered keys are dropped, so removed items never come back as
        // candidates in findBestItem.
        if (itemKey in registeredItems) {
            itemPositions[itemKey] = centerY
            itemVisibleFractions[itemKey] = visibleFraction
        }
    }

    /** Get the vertical center position of an item in root coordinates. */
    fun getItemCenterY(itemKey: String): Float = itemPositions[itemKey] as Float? ?: 0f
    /** Get the visible fraction (0-1) of an item in the viewport. */
    fun getItemVisibleFraction(itemKey: String): Float = itemVisibleFractions[itemKey] as Float? ?: 0f

    /**
     * Find the best item to play based on scroll proximity to viewport center.
     *
     * Returns the registered item closest to [viewportCenterY] whose visible fraction
     * is at least [minFraction]; on equal distance the more visible item wins.
     */
    fun findBestItem(viewportCenterY: Float, minFraction: Float = 0f, scopeId: String? = null): String? {
        var bestKey: String? = null
        var bestVisibleFraction = 0f
        var bestDistance = Float.MAX_VALUE

        // Only items that have reported a position are candidates.
        for (entry in itemPositions.entries) {
            val key = entry.key as String
            val centerY = (entry.value as Number).toFloat()
            if (key !in registeredItems) continue // unregistered items are ineligible
            if (scopeId != null && itemScopes[key] != scopeId) continue
            val visible = itemVisibleFractions[key] as Float? ?: 0f
            if (visible < minFraction) continue

            val distance = abs(centerY - viewportCenterY)
            // Worked example: with the viewport center at 500, items at 400 and 600 are both 100
            // away, and the one with visible fraction 0.8 beats the one with 0.5.
            if (distance < bestDistance || (distance == bestDistance && visible > bestVisibleFraction)) {
                bestDistance = distance
                bestVisibleFraction = visible
                bestKey = key
            }
        }
        return bestKey
    }

    /**
     * Ignores item-level overrides, so muteFlow reports the scope or default state, not isMute().
     */
    private fun globalMute(itemKey: String? = null): Boolean {
        val key = itemKey ?: currentItemKey ?: return defaultMute
        val scope = itemScopes[key] ?: return defaultMute
        return scopeMute[scope] ?: defaultMute
    }

    /** Item key without its scope prefix (text after the first ':'). */
    private fun rawItemKey(itemKey: String): String {
        // Example: "feedA:vid42" gives "vid42", "a:b:c" gives "b:c", and a key without ':' is
        // returned unchanged.
        val separator = itemKey.indexOf(':')
        return if (separator >= 0) itemKey.substring(separator + 1) else itemKey
    }
    private fun resolveItemKey(itemKey: String): String {
        if (itemKey in registeredItems) return itemKey
        val rawKey = rawItemKey(itemKey)
        return registeredItems.keys.firstOrNull { rawItemKey(it) == rawKey } ?: itemKey
    }
    private fun saveCurrentPosition() {
        val key = currentItemKey ?: return
        val source = player ?: return
        val rawKey = rawItemKey(key)
        val impl = source
        // Finished playback clears the resume point, so the next acquire starts from zero.
        if (impl.playbackState == Player.STATE_ENDED) { // playback ended
            playbackHistory.remove(rawKey)
            return
        }
        val position = impl.currentPosition
        // A zero position leaves any earlier saved entry untouched.
        if (position > 0L) playbackHistory[rawKey] = position
    }

    /**
     * URL loaded in the singleton player. Null forces the next acquirePlayer to set the media
     * again.
     */
    private var currentUrl: String? = null

    private fun detachSingletonListener(p: ExoPlayer) {
        // The flow is forced to false because a detached player no longer updates it.
        singletonListener?.let { p.removeListener(it) }
        singletonListener = null
        _isPlayingFlow.value = false
    }

    private fun attachSingletonListener(p: ExoPlayer) {
        singletonListener = PlayingStateSetter()
            .also { p.addListener(it) }
    }

    /** Stop and release the claimed player, if any, and clear the claim. */
    private fun releaseClaimed() {
        claimedPlayer?.let { old ->
            old.stop()
            old.release()
        }
        claimedPlayer = null
        claimedKey = null
    }

    private fun releaseFromCurrent(keepMedia: Boolean = false) {
        saveCurrentPosition()
        // Keeping media also keeps currentUrl, so re-acquiring with the same URL skips reloading.
        if (keepMedia) {
            player?.pause()
        } else {
            player?.let { p ->
                p.pause()
                p.stop()
                p.clearMediaItems()
            }
            currentUrl = null
        }
        currentItemKey?.let { playerSlots[it]?.value = null }
        currentItemKey = null
    }
}
