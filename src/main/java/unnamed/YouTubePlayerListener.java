/*
 * Player listener whose kind selects one of three behaviours for ready and state events; payload
 * holds the object that behaviour acts on. Kind 1 handles readiness for a YouTubePlayerController,
 * and kind 0 handles its state changes. Kind 2 drives a PlayerRequest: it cues the video and
 * coordinates the shared YouTubePlayerRegistry players map, value cache and pendingCallback.
 * Events a kind does not handle go to the AbstractPlayerListener defaults.
 */
package unnamed;

import com.tellador.flux.sdk.FluxSDK;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class YouTubePlayerListener extends AbstractPlayerListener {
    public final int kind;
    public final Object payload;

    /**
     * payload must match kind: a YouTubePlayerController for kinds 0 and 1, a PlayerRequest for
     * kind 2, or the casts below throw ClassCastException.
     */
    public YouTubePlayerListener(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        int currentKind = this.kind;
        Object obj = this.payload;
        switch (currentKind) {
            case 1:
                youTubePlayer.getClass();
                YouTubePlayerController youTubePlayerController = (YouTubePlayerController) obj;
                // Marks the controller ready, clears its pending actions and then unregisters this
                // listener, so kind 1 ready handling runs once per registration.
                youTubePlayerController.setYouTubePlayerReady$core_release(true);
                Iterator it = youTubePlayerController.pendingActions.iterator();
                if (it.hasNext()) {
                    throw IterationErrors.fromIterator(it);
                }
                youTubePlayerController.pendingActions.clear();
                ((WebViewBridge) youTubePlayer).removeListener(this);
                break;
            case 2:
                youTubePlayer.getClass();
                PlayerRequest playerRequest = (PlayerRequest) obj;
                // Stores the player on the request and registers the request's VideoData as a
                // listener. It then cues the video with the registry's cached value for that id,
                // or 0 when none is cached.
                playerRequest.player = youTubePlayer;
                VideoData videoData = (VideoData) playerRequest.videoData;
                WebViewBridge webViewBridge = (WebViewBridge) youTubePlayer;
                webViewBridge.addListener(videoData);
                String videoId = (String) playerRequest.videoId;
                if (videoId != null) {
                    Float cachedValue = (Float) YouTubePlayerRegistry.cache.get(videoId);
                    webViewBridge.cueVideo(videoId, cachedValue != null ? cachedValue.floatValue() : 0.0f);
                    break;
                }
                break;
            default:
                super.onReady(youTubePlayer);
                break;
        }
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState3 playerState3) {
        int currentKind = this.kind;
        Object obj = this.payload;
        switch (currentKind) {
            case 0:
                youTubePlayer.getClass();
                // Kind 0: a player that enters PLAYING is paused again unless the controller's
                // userPaused flag or ended state is set.
                if (playerState3 == PlayerState3.PLAYING) {
                    YouTubePlayerController youTubePlayerController = (YouTubePlayerController) obj;
                    if (!youTubePlayerController.userPaused && !youTubePlayerController.state.ended) {
                        WebViewBridge webViewBridge = (WebViewBridge) youTubePlayer;
                        webViewBridge.callJavaScript(webViewBridge.webView, "pauseVideo");
                        break;
                    }
                }
                break;
            case 2:
                PlayerRequest playerRequest = (PlayerRequest) obj;
                String playerId = (String) playerRequest.playerId;
                youTubePlayer.getClass();
                // Kind 2 branches on the state's ordinal. Ordinal 2 clears the cached value and
                // reports, 3 pauses every other player, and 6 mutes and may start playback. Any
                // other ordinal reports isAnyPlaying(playerId) to pendingCallback when one is set.
                int ordinal = playerState3.ordinal();
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 6) {
                            LambdaDispatcher4 callback = YouTubePlayerRegistry.pendingCallback;
                            if (callback != null) {
                                callback.invoke(YouTubePlayerRegistry.isAnyPlaying(playerId));
                                break;
                            }
                        } else {
                            WebViewBridge webViewBridge2 = (WebViewBridge) youTubePlayer;
                            webViewBridge2.callJavaScript(webViewBridge2.webView, "mute");
                            // playRequested makes this send playVideo at most once per request,
                            // even if ordinal 6 occurs again.
                            if (playerRequest.autoPlay && !playerRequest.playRequested) {
                                playerRequest.playRequested = true;
                                WebViewBridge webViewBridge3 = (WebViewBridge) youTubePlayer;
                                webViewBridge3.callJavaScript(webViewBridge3.webView, "playVideo");
                                break;
                            }
                        }
                    } else {
                        ConcurrentHashMap allPlayers = YouTubePlayerRegistry.players;
                        // Pauses each other registered player whose controller has one, then
                        // pauses FluxSDK playback and reports true to pendingCallback.
                        Iterator iterator = YouTubePlayerRegistry.players.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            PlayerHandle playerHandle = (PlayerHandle) entry.getValue();
                            // Pause every other registered player
                            if (!Intrinsics.areEqual(key, playerId)) {
                                YouTubePlayer otherPlayer = (YouTubePlayer) playerHandle.controller.player;
                                if (otherPlayer != null) {
                                    WebViewBridge webViewBridge4 = (WebViewBridge) otherPlayer;
                                    webViewBridge4.callJavaScript(webViewBridge4.webView, "pauseVideo");
                                }
                            }
                        }
                        FluxSDK.INSTANCE.pauseAll();
                        LambdaDispatcher4 playingCallback = YouTubePlayerRegistry.pendingCallback;
                        if (playingCallback != null) {
                            playingCallback.invoke(Boolean.TRUE);
                            break;
                        }
                    }
                } else {
                    String videoId = ((VideoData) playerRequest.videoData).videoId;
                    if (videoId != null) {
                        // With the cached value removed, the next onReady cue of this video falls
                        // back to 0.
                        YouTubePlayerRegistry.cache.remove(videoId);
                    }
                    LambdaDispatcher4 endedCallback = YouTubePlayerRegistry.pendingCallback;
                    if (endedCallback != null) {
                        endedCallback.invoke(YouTubePlayerRegistry.isAnyPlaying(playerId));
                        break;
                    }
                }
                break;
            default:
                super.onStateChange(youTubePlayer, playerState3);
                break;
        }
    }
}
