/*
 * Drives a video ad's PlayerView. The constructor derives a cache key from the selected media URL,
 * builds a player with volume and audio settings from the spec, feeds it a single media source and
 * attaches it to the lazily created view. onPlaybackStateChanged keeps the ad view's progress
 * animation, overlay and countdown in step while a preview is active, records each state and
 * notifies playerManager. shouldAutoStart and getVisibleRatio let callers decide when to play, and
 * release undoes the setup.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;

import androidx.media3.ui.PlayerView;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoPlayerHolder implements AdPlayerView {
    public boolean started;
    /**
     * Only while this is true does onPlaybackStateChanged touch the progress animation, overlay
     * and countdown; the state is recorded either way.
     */
    public boolean isPreviewActive;
    public iag job;
    public boolean adBehaviorOccluded;
    public boolean paused;
    public final AdEventContext eventContext;
    public final DynamicHolder host;
    public final VideoAdSpec spec;
    public final rog viewLazy;
    public final PlaybackController controller;
    public final PreDrawObserver preDrawObserver;
    public PlaybackState playbackState;
    /**
     * Every state passed to onPlaybackStateChanged is appended in order, repeats included.
     */
    public final LinkedList stateHistory;
    public final LinkedHashSet uniqueStates;
    public final PlayerListener playerEventListener;
    public final PlayerManager playerManager;
    public final PlaybackCallback playbackCallback;

    public VideoPlayerHolder(VideoAdView adView, ie2 dataSourceFactory, AdEventContext eventContext, DynamicHolder host,
            VideoAdSpec spec, AdEventLogger logger) {
        this.eventContext = eventContext;
        this.host = host;
        this.spec = spec;
        LazyViewProvider viewProvider = new LazyViewProvider(22, adView, this);
        // The view is created on the first getView call, which the constructor makes right below
        // for the pre-draw observer.
        viewLazy = new rog(viewProvider);
        this.controller = new PlaybackController(this);
        PlayerView view = getView();
        PreDrawCallback preDrawCallback = new PreDrawCallback(this, 14);
        preDrawObserver = new PreDrawObserver(preDrawCallback, view);
        playbackState = PlaybackState.IDLE;
        stateHistory = new LinkedList<>();
        Set resolutions = VideoResolutions.SMALL;
        List urls = spec.mediaUrls;
        // If t13.P yields null for the selected index, the URL falls back to the empty string,
        // which fails the pattern and ends up with tier 4.
        String url = (String) t13.P(spec.getSelectedIndex(), urls);
        String fallback = "";
        if (url == null) {
            url = "";
        }
        // The greedy first group takes everything before the last -WxH.mp4 suffix: for
        // a-1x1-640x360.mp4 the base is a-1x1 and the resolution is 640x360.
        Pattern pattern = Pattern.compile("(.*)-(\\d+x\\d+)\\.(mp4)$");
        pattern.getClass();
        Matcher matcher = pattern.matcher(url);
        matcher.getClass();
        pob match = i3n.b(matcher, 0, url);
        VideoCacheKey cacheKey;
        if (match != null) {
            String baseName = (String) ((nob) match.a()).get(1);
            String resolution = (String) ((nob) match.a()).get(2);
            int tier;
            // Tier 1 is for resolutions in SMALL, 2 for those in MEDIUM, and 3 for any other
            // matched resolution.
            if (VideoResolutions.SMALL.contains(resolution)) {
                tier = 1;
            } else if (VideoResolutions.MEDIUM.contains(resolution)) {
                tier = 2;
            } else {
                VideoResolutions.LARGE.contains(resolution);
                tier = 3;
            }
            cacheKey = new VideoCacheKey(baseName, tier);
        } else {
            cacheKey = new VideoCacheKey(url, 4);
        }
        uniqueStates = new LinkedHashSet<>();
        playerEventListener = new PlayerListener(this);
        ReporterCallback reporterCallback = new ReporterCallback(this, 4);
        ReporterStateCallback reporterStateCallback = new ReporterStateCallback(this, 6);
        playerManager = new PlayerManager(spec, reporterCallback, this, eventContext, reporterStateCallback, logger);
        playbackCallback = new PlaybackCallback(this, 10);
        Context context = adView.getContext();
        context.getClass();
        tf0 audioAttributes = new tf0(3);
        float volume;
        if (spec.muted) {
            volume = 0.0F;
        } else {
            volume = 1.0F;
        }
        PlayerView playerView = getView();
        c90 playerFactory = PlayerComponents.createPlayerFactory(context, spec.getPrimaryOption(), spec.getSecondaryOption());
        tf6 builder = new tf6(context, playerFactory);
        // builder.k receives true only when the spec is not muted, that is, when the volume is
        // nonzero.
        boolean handleAudioFocus = !(volume == 0.0F);
        wwm.q(!builder.A);
        builder.j = audioAttributes;
        builder.k = handleAudioFocus;
        ng6 player = builder.a();
        wrb clipping = new wrb(0);
        new rn9();
        List list = Collections.EMPTY_LIST;
        hqe emptyList = hqe.d0;
        asb liveConfig = new asb();
        dsb requestMetadata = dsb.a;
        List mediaUrls = spec.mediaUrls;
        // The URL is looked up again the same way, and when it is absent the empty fallback string
        // is parsed. cacheKey.key goes into the local configuration together with the parsed Uri.
        String selectedUrl = (String) t13.P(spec.getSelectedIndex(), mediaUrls);
        Uri uri = Uri.parse(selectedUrl != null ? selectedUrl : fallback);
        csb localConfig = uri != null ? new csb(uri, null, null, list, cacheKey.key, emptyList, -9223372036854775807L) : null;
        hsb mediaItem = new hsb("", new yrb(clipping), localConfig, new bsb(liveConfig), lsb.B, requestMetadata);
        gb5 extractors = new gb5();
        olc extractorsFactory = new olc(extractors, 2);
        iz5 errorPolicy = new iz5();
        csb b = mediaItem.b;
        b.getClass();
        b.getClass();
        b.getClass();
        rw5 drmProvider = sw5.a;
        w1e mediaSource = new w1e(mediaItem, dataSourceFactory, extractorsFactory, drmProvider, errorPolicy, 1048576, null);
        // The source list, playerEventListener, volume and a false flag are applied before the
        // player is set on the view. release later removes this same listener from the view's
        // player, so the listener object must stay the one registered here.
        player.m0();
        List sources = Collections.singletonList(mediaSource);
        player.m0();
        player.X(sources);
        player.n.a(playerEventListener);
        player.f0(volume);
        player.Z(false);
        net.daum.android.daum.R();
        playerView.setPlayer(player);
    }

    /**
     * Ordinal 2 resumes a paused progress animation, or starts one when none exists, then hides
     * the overlay and resumes the countdown. Ordinal 3 pauses a running animation and the
     * countdown. Other ordinals change no UI.
     */
    public static final void onPlaybackStateChanged(VideoPlayerHolder holder, PlaybackState state) {
        if (holder.isPreviewActive) {
            DynamicHolder host = holder.host;
            if (host != null) {
                VideoAdView adView = (VideoAdView) host.value;
                ProgressIndicator progress = adView.progressView;
                int ordinal = state.ordinal();
                ValueAnimator animator = null;
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        ValueAnimator running = progress.animator;
                        if (running != null) {
                            // Only a started, unpaused animator is paused; a paused or
                            // never-started one is left alone.
                            if (running.isStarted() && !running.isPaused()) {
                                animator = running;
                            }
                            if (animator != null) {
                                animator.pause();
                            }
                        }
                        PreviewListener previewListener = adView.getPreviewListener();
                        if (previewListener != null) {
                            CountdownTimer timer = ((AdController) ((PreviewListenerImpl) previewListener).owner).countdown;
                            if (timer != null) {
                                timer.pause();
                            }
                        }
                    }
                } else {
                    ValueAnimator running = progress.animator;
                    if (running != null) {
                        // Only a paused animator is resumed. A running one is left as is, and
                        // because progress.animator is then non-null, startProgress is skipped
                        // too.
                        if (running.isPaused()) {
                            animator = running;
                        }
                        if (animator != null) {
                            animator.resume();
                        }
                    }
                    if (progress.animator == null) {
                        VideoAdView.startProgress(adView);
                    }
                    PreviewListener previewListener = adView.getPreviewListener();
                    if (previewListener != null) {
                        AdController adController = (AdController) ((PreviewListenerImpl) previewListener).owner;
                        OverlayView overlay = adController.overlay;
                        if (overlay != null) {
                            // Visibility 4 is View.INVISIBLE, so the overlay keeps its layout
                            // space; showing is cleared before update() is called.
                            overlay.setVisibility(4);
                            overlay.showing = false;
                            overlay.update();
                        }
                        CountdownTimer timer = adController.countdown;
                        if (timer != null) {
                            timer.resume();
                        }
                    }
                }
            }
        }
        // These steps run for every state, preview or not, so playbackState and stateHistory
        // reflect the latest call before STATE_CHANGED is dispatched.
        holder.playbackState = state;
        holder.stateHistory.add(state);
        holder.playerManager.dispatch(PlaybackEvents.STATE_CHANGED);
    }

    /**
     * RELEASED is dispatched first, while playerManager's callback and scope are still in place;
     * both are cleared at the end.
     */
    public final void release() {
        PlaybackEvent event = PlaybackEvents.RELEASED;
        PlayerManager playerManager = this.playerManager;
        playerManager.dispatch(event);
        getView().getViewTreeObserver().removeOnPreDrawListener(preDrawObserver);
        // A non-null job is passed null through a(), and the field is then cleared so a repeated
        // release finds no job.
        uaa job = this.job;
        if (job != null) {
            job.a(null);
        }
        this.job = null;
        // The player is read from the view, so nothing happens here if the view holds none;
        // otherwise the constructor's listener is removed before S() is called.
        ucd player = getView().getPlayer();
        if (player != null) {
            ng6 exoPlayer = (ng6) player;
            exoPlayer.T(playerEventListener);
            exoPlayer.S();
        }
        playerManager.callback = null;
        rxm.H(playerManager.scope, null);
    }

    /**
     * The hash picks a candidate policy and equals confirms it. AUTO_START gives true, and
     * AUTO_START_ON_WIFI gives true only when the active network's capabilities exist and include
     * transport 1. MANUAL_START or any other string gives false, and a null startPolicy throws on
     * hashCode.
     */
    public final boolean shouldAutoStart() {
        String policy = spec.startPolicy;
        int hashCode = policy.hashCode();
        if (hashCode != -2097897847) {
            if (hashCode != 977028072) {
                if (hashCode == 1361233330 && policy.equals("AUTO_START")) {
                    return true;
                }
            } else if (policy.equals("AUTO_START_ON_WIFI")) {
                Context context = getView().getContext();
                context.getClass();
                Object systemService = context.getSystemService("connectivity");
                systemService.getClass();
                ConnectivityManager manager = (ConnectivityManager) systemService;
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // transport 1 is Wi-Fi
                    return networkCapabilities.hasTransport(1);
                }
            }
            return false;
        }
        policy.equals("MANUAL_START");
        return false;
    }

    /**
     * Walks from the view through m4n.c to a lifecycle owner and returns null when none is found,
     * which getLifecycleState passes on as null.
     */
    public final b3b findLifecycle() {
        x3b owner = m4n.c(getView());
        if (owner != null) {
            return owner.getLifecycle();
        }
        return null;
    }

    @Override
    public final PlayerView getView() {
        // First access runs the LazyViewProvider; a null value throws at getClass.
        Object value = viewLazy.getValue();
        value.getClass();
        return (PlayerView) value;
    }

    /**
     * Ratio of visible area to full area: a 200x100 view showing a 200x50 region gives 10000 /
     * 20000 = 0.5. A zero-sized view, or one with no visible rect, returns 0 without dividing.
     */
    public final float getVisibleRatio() {
        Rect rect = new Rect();
        View view = getView();
        int width = view.getWidth();
        int area = view.getHeight() * width;
        boolean globalVisibleRect = getView().getGlobalVisibleRect(rect);
        if (area > 0 && globalVisibleRect) {
            int visibleWidth = rect.width();
            return (float) (rect.height() * visibleWidth) / area;
        }
        return 0.0F;
    }

    @Override
    public final boolean getAdBehaviorOccluded() {
        return adBehaviorOccluded;
    }

    @Override
    public final z2b getLifecycleState() {
        b3b lifecycle = findLifecycle();
        if (lifecycle != null) {
            return ((a4b) lifecycle).d;
        }
        return null;
    }

    @Override
    public final boolean getOccluded() {
        return false;
    }
}
