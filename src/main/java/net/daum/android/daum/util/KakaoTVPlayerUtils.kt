/*
 * Routes video links and player parameters to the KakaoTV viewers (featured player, short form and
 * floating viewer) and to the in-app browser. Parameters become VideoRequest or ShortFormRequest
 * values, which are launched from coroutines on the shared main scope after the Kakao access token
 * is set. bindPlayerView instead hands an existing KakaoTVPlayerView to the global SisBridge
 * state, which it resets and refills in a fixed order before starting the viewer activity. The
 * Boolean returned by the show and open methods only says whether a launch was scheduled.
 */
package net.daum.android.daum.util

import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.utils.KakaoTVLinkifyUtils
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.player.view.player.PlaybackPolicy
import com.kakao.tv.shortform.ShortForm
import com.kakao.tv.shortform.data.model.ShortFormRequest
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.ReturnPolicy
import com.kakao.tv.sis.bridge.SisBridge
import com.kakao.tv.sis.bridge.binder.PlayerViewBinder
import com.kakao.tv.sis.event.SisEvent
import com.kakao.tv.sis.event.SisEventBus
import com.kakao.tv.sis.flow.SisFlowDelegate
import com.kakao.tv.sis.listener.OnStartFeaturedViewerListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.model.setting.values.MediaAutoPlay
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.presentation.model.KeyType
import net.daum.android.daum.presentation.model.PlayerParams
import net.daum.android.daum.presentation.model.isClipOrVideoKey
import net.daum.android.daum.util.ext.hasViewQueryParameter
import java.lang.ref.WeakReference

object KakaoTVPlayerUtils {
    /**
     * Shared MainScope, so launched work runs on the main dispatcher and one failing launch does
     * not cancel the others.
     */
    @JvmStatic
    val scope: CoroutineScope = MainScope()

    @JvmStatic
    fun openBrowser(context: Context?, url: String?) {
        if (context == null) return
        if (!url.isNullOrEmpty()) {
            // Any open KakaoTV viewer is closed before the browser starts, but only when there is
            // a URL to show.
            KakaoTVSis.close()
            val request = BrowserRequest.OpenUrl(url)
            BrowserActivity.start(context, request)
        }
    }

    @JvmStatic
    fun resolveViewName(referrer: String?): String {
        // Example: a referrer whose view parameter is " news " yields news after trimming; when
        // the check fails or the value is empty, the result is common.
        if (referrer.hasViewQueryParameter()) {
            val view = Uri.parse(referrer)
                .getQueryParameter("view")
            if (!view.isNullOrEmpty()) {
                return view.trim()
            }
        }
        return "common"
    }

    @JvmStatic
    fun toPlaybackPolicy(mediaAutoPlay: String): PlaybackPolicy {
        // Unknown or empty settings fall to NEVER, so autoplay stays off unless the value is
        // exactly MOBILE or WIFI.
        return when (mediaAutoPlay) {
            MediaAutoPlay.MOBILE -> PlaybackPolicy.ALWAYS
            MediaAutoPlay.WIFI -> PlaybackPolicy.ONLY_WIFI
            else -> PlaybackPolicy.NEVER
        }
    }

    @JvmStatic
    fun showFeaturedViewer(params: PlayerParams): Boolean {
        val request = params.toVideoRequest()
        // Keys that map to neither a clip nor a live link give an INVALID type, and nothing is
        // launched.
        if (request.type == VideoType.INVALID) return false
        scope.launch {
            KakaoTVSdkUtils.setKakaoAccessToken()
            val view = resolveViewName(params.referrer)
            KakaoTVSis.open(view, request, SisFlowDelegate.Default)
        }
        // true means the open was scheduled, not that it succeeded; the token and view name are
        // resolved inside the coroutine first.
        return true
    }

    @JvmStatic
    fun showFloatingViewer(context: Context) {
        // Without overlay permission, or when the viewer activity has not started, nothing is
        // emitted.
        if (!Settings.canDrawOverlays(context)) return
        if (SisBridge.activityStarted) {
            KakaoTVSis.checkInitialized()
            SisEventBus.emit(SisEvent.ShowFloatingViewer)
        }
    }

    @JvmStatic
    fun openLinkedVideo(
        customUrl: String?,
        referrer: String? = null
    ): Boolean {
        var success = false
        if (!customUrl.isNullOrEmpty()) {
            val videoType = KakaoTVLinkifyUtils.getVideoType(customUrl)
            // Only SHORT, CLIP and LIVE links are handled; every other type leaves success false.
            when (videoType) {
                VideoType.SHORT -> {
                    scope.launch {
                        val request = ShortFormRequest.Builder(customUrl).build()
                        KakaoTVSdkUtils.setKakaoAccessToken()
                        ShortForm.launchShortForm(request)
                    }
                    // Short-form links count as opened as soon as the coroutine is launched.
                    success = true
                }

                VideoType.CLIP -> {
                    success = showFeaturedViewer(
                        PlayerParams(
                            keyType = "CLIPLINKID",
                            key = KakaoTVLinkifyUtils.getClipId(customUrl),
                            referrer = referrer
                        )
                    )
                }

                VideoType.LIVE -> {
                    success = showFeaturedViewer(
                        PlayerParams(
                            keyType = "LIVELINKID",
                            key = KakaoTVLinkifyUtils.getLiveId(customUrl),
                            referrer = referrer
                        )
                    )
                }

                else -> {}
            }
        }
        return success
    }

    @JvmStatic
    fun showNativeViewer(
        params: PlayerParams,
        section: String?
    ): Boolean {
        val isClipOrVideoKey = params.isClipOrVideoKey()
        val keyType = params.keyType
        // Clip or video keys map to CLIP and LIVELINKID to LIVE; anything else is INVALID and
        // falls through to the short-form check below.
        val videoType = if (isClipOrVideoKey) {
            VideoType.CLIP
        } else {
            with(KeyType) { keyType.toKeyType() }.let {
                if (it == KeyType.LIVELINKID) VideoType.LIVE else VideoType.INVALID
            }
        }
        val referrer = params.referrer
        val key = params.key
        if (videoType != VideoType.INVALID) {
            val builder = VideoRequest.Builder()
                .type(videoType)
                .linkId(key ?: "")
                .referer(referrer ?: "")
            scope.launch {
                KakaoTVSdkUtils.setKakaoAccessToken()
                val view = resolveViewName(params.referrer)
                KakaoTVSis.open(view, builder.build(), SisFlowDelegate.Default)
            }
            return true
        }
        // Example: keyType SHORTS skips the player branch above and opens short form with the key
        // as video id and section as extras.
        val keyType1 = with(KeyType) { keyType.toKeyType() }
        if (keyType1 == KeyType.SHORTS) {
            val builder = ShortFormRequest.Builder()
                .videoId(key)
                .referer(referrer ?: "")
            scope.launch {
                KakaoTVSdkUtils.setKakaoAccessToken()
                ShortForm.launchShortForm(
                    builder.extras(section)
                        .build()
                )
            }
            return true
        }
        return false
    }

    @JvmStatic
    fun bindPlayerView(
        playerView: KakaoTVPlayerView,
        returnPolicy: ReturnPolicy,
        playerViewListener: (KakaoTVPlayerView) -> Boolean
    ) {
        val flowDelegate = SisFlowDelegate.Default
        bindPlayerView(playerView, returnPolicy, flowDelegate, playerViewListener)
    }

    @JvmStatic
    fun bindPlayerView(
        playerView: KakaoTVPlayerView,
        returnPolicy: ReturnPolicy,
        flowDelegate: SisFlowDelegate,
        playerViewListener: (KakaoTVPlayerView) -> Boolean
    ) {
        KakaoTVSis.checkInitialized()
        val video = playerView.videoRequest
        // Binding is skipped when the view has no request, when SisBridge already shows a matching
        // featured viewer, or when its activity is running.
        if (video == null || SisBridge.showFeaturedIfMatching(video) || SisBridge.activityStarted) return
        if (SisBridge.featuredViewerActive) {
            SisBridge.stopFloatingViewer(null)
        }
        // reset clears earlier bridge state before the new fields are set; startViewerActivity and
        // loadVideo come last so they see the complete configuration.
        SisBridge.reset(null)
        // A weak reference, so the bridge does not keep the player view from being garbage
        // collected.
        SisBridge.playerViewRef = WeakReference(playerView)
        // When the featured viewer starts, the caller's listener is invoked with this player view
        // and its result is passed back.
        SisBridge.onStartFeaturedViewerListener = OnStartFeaturedViewerListener { playerViewListener.invoke(playerView) }
        SisBridge.boundCallback = null
        SisBridge.playerBinder = PlayerViewBinder(playerView)
        SisBridge.flowDelegate = flowDelegate
        SisBridge.returnPolicy = returnPolicy
        SisBridge.startViewerActivity(null)
        SisBridge.loadVideo(video, playerView.section, playerView.section2)
    }

    @JvmStatic
    fun PlayerParams.toVideoRequest(config: VideoRequest.() -> Unit = {}): VideoRequest {
        // Same type mapping as showNativeViewer: clip or video keys give CLIP, LIVELINKID gives
        // LIVE, anything else INVALID.
        val videoType = if (isClipOrVideoKey()) {
            VideoType.CLIP
        } else {
            if (with(KeyType) { keyType.toKeyType() } == KeyType.LIVELINKID) VideoType.LIVE else VideoType.INVALID
        }
        val request = VideoRequest.Builder()
            .type(videoType)
            .linkId(key ?: "")
            .referer(referrer ?: "")
            .build()
        // config runs on the already built request, so it changes that instance rather than the
        // builder.
        request.config()
        return request
    }
}
