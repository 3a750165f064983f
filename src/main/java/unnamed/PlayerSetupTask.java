/*
 * Task with two modes picked by constructor: kind 0 runs feed-entry work for a
 * CommunityFeedViewModel2, and kind 1 builds a hidden YouTubePlayerView for a video. The YouTube
 * path registers a PlayerRequest and a lifecycle observer in YouTubePlayerRegistry under a random
 * id. It then configures a new view from that same request and tags the view with the id, so the
 * view and its registry entry can be matched.
 */
package unnamed;

import android.content.Context;

import com.kakao.tiara.data.ActionKind;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PlayerSetupTask implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final boolean enabled;

    public PlayerSetupTask(boolean enabled, FeedArgs feedArgs, CommunityFeedViewModel2 viewModel) {
        this.kind = 0;
        this.enabled = enabled;
        this.owner = feedArgs;
        this.payload = viewModel;
    }

    public PlayerSetupTask(LifecycleHolder2 lifecycleHolder2, String videoId, boolean enabled) {
        this.kind = 1;
        this.owner = lifecycleHolder2;
        this.payload = videoId;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                FeedArgs feedArgs = (FeedArgs) this.owner;
                CommunityFeedViewModel2 communityFeedViewModel = (CommunityFeedViewModel2) this.payload;
                // A page-view event keyed "feed_" plus the feed id, for example "feed_42", is
                // queued only when enabled; the dispatch below runs either way.
                if (this.enabled) {
                    ServiceHub trackEvent = (ServiceHub) CommunityTabLog.instance.usageLogger;
                    String str = "feed_".concat(feedArgs.feedId);
                    FragmentEffectUtils.enqueue(ServiceHub.buildEvent(trackEvent, str, null, null, null, TrackingEventType2.PageView, ActionKind.ViewContentList, 14));
                }
                communityFeedViewModel.dispatch(FeedEnteredAction.INSTANCE);

                // The argument obj is ignored in this mode.
                return new DisposableResult(0);
            }
            default: {
                LifecycleHolder2 lifecycleHolder2 = (LifecycleHolder2) this.owner;
                String videoId = (String) this.payload;
                // obj must be a Context here, or the cast throws ClassCastException.
                Context context = (Context) obj;
                ConcurrentHashMap concurrentHashMap = YouTubePlayerRegistry.players;

                Lifecycle lifecycle = lifecycleHolder2.getLifecycle();
                // Ids are "youtube_player_" followed by a random UUID, so every call registers
                // under a new random key.
                String playerId = "youtube_player_" + UUID.randomUUID();
                PlayerRequest playerRequest = new PlayerRequest(playerId);
                LifecycleEventHandler lifecycleEventHandler = new LifecycleEventHandler(playerId, 12);
                lifecycle.addObserver(lifecycleEventHandler);
                YouTubePlayerRegistry.players.put(playerId, new PlayerHandle(playerRequest, lifecycleEventHandler, lifecycle));
                AbstractYouTubePlayer abstractYouTubePlayer = (AbstractYouTubePlayer) playerRequest.player;
                // Mutes only if the request already has a player attached at this point.
                if (abstractYouTubePlayer != null) {
                    DefaultYouTubePlayer defaultPlayer = (DefaultYouTubePlayer) abstractYouTubePlayer;
                    defaultPlayer.executeCommand(defaultPlayer.commandTarget, "mute");
                }

                YouTubePlayerView youTubePlayerView = new YouTubePlayerView(context);
                playerRequest.videoId = videoId;
                // In this mode, enabled doubles as the autoplay flag.
                playerRequest.autoPlay = this.enabled;
                playerRequest.view = youTubePlayerView;
                AbstractYouTubePlayerListener abstractYouTubePlayerListener = (AbstractYouTubePlayerListener) playerRequest.listener;
                youTubePlayerView.playerContainer.getWebViewYouTubePlayer$core_release().listeners.addListener(abstractYouTubePlayerListener);
                lifecycleHolder2.getLifecycle().addObserver(youTubePlayerView);
                youTubePlayerView.setTag(playerId);
                // Visibility 4 is View.INVISIBLE; together with alpha 0, the view starts hidden
                // while still taking part in layout.
                youTubePlayerView.setVisibility(4);
                youTubePlayerView.setAlpha(0.0F);

                return youTubePlayerView;
            }
        }
    }
}
