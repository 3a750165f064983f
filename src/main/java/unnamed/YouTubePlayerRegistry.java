/*
 * Holds static, process-wide state: a concurrent table of player handles keyed by string, an
 * LruCache holding up to 50 entries, and a pending callback slot. isAnyPlaying scans the table for
 * a playing video under any key other than the given one. release detaches a handle's lifecycle
 * observer, removes the handle from the table, and then tears down its request's player listener,
 * scheduled task and view before clearing those references.
 */
package unnamed;

import android.util.LruCache;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class YouTubePlayerRegistry {
    public static final ConcurrentHashMap players = new ConcurrentHashMap();
    public static final LruCache cache = new LruCache(50);
    public static LambdaDispatcher4 pendingCallback;

    public static boolean isAnyPlaying(String key) {
        ConcurrentHashMap concurrentHashMap = players;
        // An empty table returns false at once. Iteration over ConcurrentHashMap is weakly
        // consistent, so entries changed concurrently may or may not be seen.
        if (!concurrentHashMap.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                String entryKey = (String) entry.getKey();
                PlayerRequest handle = ((PlayerHandle) entry.getValue()).request;
                if (!UiComposablesKt.areEqual(entryKey, key) && ((VideoData) handle.videoData).state == PlayerState3.PLAYING) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void release(String key) {
        PlayerHandle existing = (PlayerHandle) players.get(key);
        if (existing != null) {
            LifecycleEventHandler lifecycleEventHandler = existing.lifecycleHandler;
            existing.lifecycleObserver.remove(lifecycleEventHandler);
        }
        // For an unknown key, both lookups return null and nothing happens.
        PlayerHandle handle = (PlayerHandle) players.remove(key);
        if (handle != null) {
            PlayerRequest request = handle.request;
            request.dispose();
            WebViewBridge webView = (WebViewBridge) request.player;
            if (webView != null) {
                VideoData videoData = (VideoData) request.videoData;
                ((WebViewBridgeImpl) webView).removeListener(videoData);
            }
            PlayerContainerView playerView = (PlayerContainerView) request.view;
            if (playerView != null) {
                TaskRunnable11 pendingTask = (TaskRunnable11) request.pendingTask;
                if (pendingTask != null) {
                    playerView.removeCallbacks(pendingTask);
                }
                n2b youTubePlayerListener = (n2b) request.listener;
                youTubePlayerListener.getClass();
                // The listener is detached from the web player before the view is destroyed.
                WebViewPlayer youTubePlayer = playerView.host.getWebViewYouTubePlayer$core_release();
                youTubePlayer.getClass();
                youTubePlayer.listeners.remove(youTubePlayerListener);
                playerView.destroy();
            }
            // These references are cleared even when the view or player was already null.
            request.pendingTask = null;
            request.player = null;
            request.view = null;
        }
    }
}
