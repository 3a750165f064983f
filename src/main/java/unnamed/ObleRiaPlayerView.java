/*
 * FrameLayout that plays a video ad through a media3 PlayerView and fires the ad's tracking
 * events. The public setMediaContent stores the ad spec and passes the parsed response to the
 * private overload. That overload picks a size variant, either from a preset quality or from
 * network bandwidth, wires the record's playback listener and calls preparePlayer, which builds a
 * cached player that does not start by itself. Playback then starts when the view turns visible or
 * through pauseAndSave, and pauses when the view is hidden or detached. release tears down the
 * player, its listeners and the lifecycle observer. Tracker URLs are remembered per response, so
 * each fires once until clearSeenTrackers empties the set.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.daum.R;

public final class ObleRiaPlayerView extends FrameLayout {
    public static final int $stable;
    /**
     * Base name parsed from the variant URL by preparePlayer, and null again after release.
     * Together with qualityLevel it decides whether becoming visible launches the playback status
     * task.
     */
    public String currentUrl;
    /**
     * Level from the size part of the URL: 1, 2 or 3 when hdSizes, sdSizes or lowSizes holds it,
     * and 4 for any other size or an unmatched URL.
     */
    public Integer qualityLevel;
    public MediaVariant currentVideo;
    /**
     * Set true by pauseAndSave and false by resetPlayback and release; read and written through
     * the $app_axzProd accessors.
     */
    public boolean autoPlayCondition;
    public String contentId;
    /**
     * Parsed response of the current ad. trackQuartile reads its tracker map, and dispatchEvent
     * passes it to TrackingEvents.fireEvent.
     */
    public MediaContent trackingInfo;
    public CoroutineJob pendingJob;
    /**
     * Copied from the ad's skippable flag. clearSeenTrackers empties the seen set only when this
     * is exactly Boolean.TRUE.
     */
    public Boolean sendDuplicateVideoPlaybackStatusLog;
    /**
     * Ad spec given to the public setMediaContent. Several methods cast it to VastLinearAd to read
     * or replace offsetCounter.
     */
    public AdSpec mediaContent;
    /**
     * Tracking record of the current ad. It supplies the video callbacks and holds
     * playbackListener until release clears it.
     */
    public MediaRecord adRecord;

    public boolean isReady;
    public boolean skipAutoLayoutParams;
    public final boolean isInitialized;
    /**
     * Current mute state, true by default; setMute and preparePlayer turn it into volume 0 or 1.
     */
    public boolean mMuted;
    public PlayerView playerView;
    public final DynamicHolder playbackListener;
    /**
     * When true, pauseAndSave seeks to the stored offset before starting. True by default.
     */
    public boolean isCustomAd;

    /**
     * These are created on the first getValue, so their factories do not run in the constructor.
     */
    public final LazyValue lifecycle;
    public final LazyValue lifecycleEventObserver;
    public final LazyValue playerListener;

    static {
        $stable = 0;
    }

    public ObleRiaPlayerView(Context context) {
        super(context, null, 0, 0);

        // Inflates into this view. The PlayerView with id obleria_player_view is looked up from
        // this layout when media content is set.
        View.inflate(context, R.layout.obleria_player_view, this);

        // A single runnable serves as both the global layout listener and the scroll-changed
        // listener, so any relayout or scroll of the tree runs it.
        DispatchLambda runnable = new DispatchLambda(7, this, context);
        final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(new LayoutListenerAdapter(runnable, 1));
        }
        final ViewTreeObserver scrollTreeObserver = getViewTreeObserver();
        if (scrollTreeObserver != null) {
            scrollTreeObserver.addOnScrollChangedListener(new ScrollListenerAdapter(runnable, 1));
        }

        isInitialized = true;
        mMuted = true;
        isCustomAd = true;

        LifecycleFactory lifecycleFactory = new LifecycleFactory(context, 2);
        lifecycle = new LazyValue(lifecycleFactory);
        SwitchingFactory observerFactory = new SwitchingFactory(this, 0);
        lifecycleEventObserver = new LazyValue(observerFactory);
        SwitchingFactory listenerFactory = new SwitchingFactory(this, 1);
        playerListener = new LazyValue(listenerFactory);

        playbackListener = new DynamicHolder(this, 23);
    }

    public static final VideoCallbacks videoCallbacksOf(final ObleRiaPlayerView ObleRiaPlayerView) {
        return ObleRiaPlayerView.getVideoLifecycleCallbacks();
    }

    /**
     * Fires the tracker URLs registered for the current second, then at most one quartile event.
     * The map key is position divided by 1000 and floored.
     */
    public static final void trackQuartile(final ObleRiaPlayerView ObleRiaPlayerView, final long position, final long duration) {
        final MediaContent videoOptions = ObleRiaPlayerView.trackingInfo;
        try {
            if (videoOptions != null) {
                final LinkedHashMap trackerMap = videoOptions.trackersByTime;
                if (trackerMap != null) {
                    // Example: position 12,345 gives 12.345, which is floored to the key 12L.
                    final List trackers = (List) trackerMap.get((long) (float) Math.floor(position / 1000.0f));
                    if (trackers != null) {
                        final Iterator iterator = trackers.iterator();
                        while (iterator.hasNext()) {
                            final String trackerUrl = (String) iterator.next();
                            // The seen set stops a URL from firing twice for the same response,
                            // even when the same second is reported on repeated calls.
                            if (!((VastModelResponse) videoOptions).seenTrackingUrls.contains(trackerUrl)) {
                                ((VastModelResponse) videoOptions).seenTrackingUrls.add(trackerUrl);
                                TrackingEvents.fireTracker(trackerUrl, null, TrackingOptions.DEFAULT);
                            }
                        }
                    }
                }
            }
            // Only the highest quartile reached fires on each call. Position 30,000 of 40,000
            // gives 75 and fires THIRD_QUARTILE alone, and 20,000 gives 50 and fires MIDPOINT
            // alone. Below 25 nothing fires.
            final int percent = (int) ((double) position / duration * 100.0);
            if (percent >= 75) {
                TrackingEvents.fireEvent(videoOptions, TrackingEvent2.THIRD_QUARTILE);
                return;
            }
            if (percent >= 50) {
                TrackingEvents.fireEvent(videoOptions, TrackingEvent2.MIDPOINT);
                return;
            }
            if (percent >= 25) {
                TrackingEvents.fireEvent(videoOptions, TrackingEvent2.FIRST_QUARTILE);
            }
        } catch (Exception ex) {
            final AdLogger logger = AnalyticsConfig.logger;
            final GlobalExceptionHandler reporter = ReporterProvider.getReporter();
            if (reporter != null) {
                reporter.reportCaughtException(ex, null);
            }
        }
    }

    /**
     * Resumes playback rather than pausing it. When isCustomAd is set, it first seeks to the
     * offset saved in the ad's offsetCounter, then starts the player and sets autoPlayCondition.
     */
    public static final void pauseAndSave(final ObleRiaPlayerView ObleRiaPlayerView) {
        if (ObleRiaPlayerView.isCustomAd) {
            ExoPlayerAdapter customMediaPlayer = ObleRiaPlayerView.getMPlayer$app_axzProd();
            if (customMediaPlayer != null) {
                final AtomicLong atomicLong = ((VastLinearAd) ObleRiaPlayerView.mediaContent).offsetCounter;
                ((BasePlayerAdapter) customMediaPlayer).seekTo(5, atomicLong.get());
            }
        }
        ExoPlayerAdapter exoPlayerAdapter = ObleRiaPlayerView.getMPlayer$app_axzProd();
        if (exoPlayerAdapter != null) {
            ((BasePlayerAdapter) exoPlayerAdapter).start();
        }
        ObleRiaPlayerView.autoPlayCondition = true;
    }

    public static final void applyMute(final ObleRiaPlayerView ObleRiaPlayerView, final boolean mute) {
        ObleRiaPlayerView.setMute(mute);
    }

    /**
     * Returns the ad to its start. It clears seen trackers when allowed, replaces the offset
     * counter with a fresh zero, seeks to 0, reports progress 0 and leaves the player paused with
     * playWhenReady false. Because the counter is replaced rather than reset, anything holding the
     * old AtomicLong keeps its old value.
     */
    public static final void resetPlayback(final ObleRiaPlayerView ObleRiaPlayerView) {
        ObleRiaPlayerView.clearSeenTrackers();
        ObleRiaPlayerView.autoPlayCondition = false;
        ((VastLinearAd) ObleRiaPlayerView.mediaContent).offsetCounter = new AtomicLong(0L);
        ExoPlayerAdapter exoPlayerAdapter = ObleRiaPlayerView.getMPlayer$app_axzProd();
        if (exoPlayerAdapter != null) {
            ((BasePlayerAdapter) exoPlayerAdapter).seekTo(5, 0L);
            VideoCallbacks obleRiaVideoCallbacks = ObleRiaPlayerView.getVideoLifecycleCallbacks();
            if (obleRiaVideoCallbacks != null) {
                obleRiaVideoCallbacks.onProgress(0L);
            }
            ((MediaPlayerImpl) exoPlayerAdapter).setPlayWhenReady(false);
        }
    }

    private final LifecycleObserver2 getLifecycleEventObserver() {
        return (LifecycleObserver2) this.lifecycleEventObserver.getValue();
    }

    private final b3b getMLifecycle() {
        return (b3b) this.lifecycle.getValue();
    }

    private final PlayerEventListener2 getPlayerListener() {
        return (PlayerEventListener2) this.playerListener.getValue();
    }

    /**
     * Returns an index into the variant list, using the same mapping as the presets (HIGH 0,
     * MEDIUM 1, LOW 2). With a reported downstream bandwidth, 10,000 to 14,999 kbps gives 1 and 0
     * to 9,999 gives 2. Any other value, including 15,000 and above, gives 0; for example, 12,000
     * kbps picks index 1.
     */
    private final int getQualityByNetworkState() {
        final Object systemService = getContext().getSystemService("connectivity");
        // Throws NullPointerException when the connectivity service is missing; the calling
        // setMediaContent catches and reports it.
        systemService.getClass();
        final ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        final Network activeNetwork = connectivityManager.getActiveNetwork();
        Number n;
        if (activeNetwork != null) {
            final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null) {
                n = networkCapabilities.getLinkDownstreamBandwidthKbps();
            } else {
                n = null;
            }
        } else {
            n = null;
        }
        if (n != null) {
            final int intValue = n.intValue();
            if (10000 <= intValue && intValue < 15000) {
                return 1;
            }
            if (0 <= intValue && intValue < 10000) {
                return 2;
            }
        } else {
            // With no active network or no capabilities, falls back to the network type string:
            // "3G" gives 1, "2G" gives 2 and any other value gives 0.
            final String networkType = MiscUtils5.getNetworkType(getContext());
            if (networkType.equals("3G")) {
                return 1;
            }
            if (networkType.equals("2G")) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Video callbacks of the current ad record, or null when no record is set.
     */
    private final VideoCallbacks getVideoLifecycleCallbacks() {
        PlaybackProgressListener callbacks;
        final MediaRecord mediaRecord = this.adRecord;
        if (mediaRecord != null) {
            callbacks = (PlaybackProgressListener) mediaRecord.videoCallbacks;
        } else {
            callbacks = null;
        }
        return callbacks;
    }

    /**
     * Loads the player for a parsed response. A response that differs from the current one first
     * clears the views and releases the old player. Nothing is prepared when no variant is chosen
     * or the chosen variant lacks a width or height. Exceptions are reported, not thrown.
     */
    private final void setMediaContent(final MediaContent videoOption) {
        try {
            final MediaContent previous = this.trackingInfo;
            // The teardown is skipped for a first response and for one equal to the current
            // response.
            if (previous != null && !previous.equals(videoOption)) {
                removeAllViews();
                release();
            }
            VideoOptions obleRiaVideoOptions;
            String quality;
            if (videoOption != null && (obleRiaVideoOptions = ((VastModelResponse) videoOption).obleRiaVideoOptions) != null) {
                quality = obleRiaVideoOptions.getQuality();
            } else {
                quality = null;
            }
            MediaVariant obleRiaVideoVariant;
            selectVariant:
            {
                // A preset quality picks a fixed index: HIGH 0, MEDIUM 1, LOW 2. Each case
                // constant is the string's hash, and equals confirms the match. A null quality, an
                // unknown quality, or a hash match that fails equals falls through to the
                // network-based choice below. A list shorter than the index throws, and the catch
                // reports it.
                if (quality != null) {
                    switch (quality.hashCode()) {
                        case 2217378:
                            if (quality.equals("HIGH")) {
                                final ArrayList variants = videoOption.getVariants();
                                obleRiaVideoVariant = variants != null ? (MediaVariant) variants.get(0) : null;
                                break selectVariant;
                            }
                            break;
                        case 75572:
                            if (quality.equals("LOW")) {
                                final ArrayList variants = videoOption.getVariants();
                                obleRiaVideoVariant = variants != null ? (MediaVariant) variants.get(2) : null;
                                break selectVariant;
                            }
                            break;
                        case -2024701067:
                            if (quality.equals("MEDIUM")) {
                                final ArrayList variants = videoOption.getVariants();
                                obleRiaVideoVariant = variants != null ? (MediaVariant) variants.get(1) : null;
                                break selectVariant;
                            }
                            break;
                    }
                }
                // No preset quality: pick the variant matching the current network
                ArrayList variants;
                if (videoOption != null && (variants = videoOption.getVariants()) != null) {
                    obleRiaVideoVariant = (MediaVariant) variants.get(this.getQualityByNetworkState());
                } else {
                    obleRiaVideoVariant = null;
                }
            }
            if (obleRiaVideoVariant != null) {
                final b3b lifecycle = this.getMLifecycle();
                if (lifecycle != null) {
                    // Registers the lazily created lifecycle observer; release unregisters the
                    // same instance.
                    lifecycle.a(this.getLifecycleEventObserver());
                }
                final View viewById = this.findViewById(R.id.obleria_player_view);
                final PlayerView exoVideoView = (PlayerView) viewById;
                if (obleRiaVideoVariant.width != null && obleRiaVideoVariant.height != null) {
                    // Adds the PlayerView only when it has no parent, because adding a view that
                    // already has a parent throws.
                    if (exoVideoView.getParent() == null) {
                        this.addView((View) exoVideoView);
                    }
                    this.playerView = (PlayerView) viewById;
                    VideoOptions contentOptions;
                    String newContentId;
                    if (videoOption != null && (contentOptions = ((VastModelResponse) videoOption).obleRiaVideoOptions) != null) {
                        newContentId = contentOptions.getContentId();
                    } else {
                        newContentId = null;
                    }
                    this.contentId = newContentId;
                    // Hands the record this view's playbackListener; release sets it back to null.
                    final AdSpec mediaContentWrapper = this.mediaContent;
                    if (mediaContentWrapper != null) {
                        final MediaRecord record = ((VastLinearAd) mediaContentWrapper).trackingInfo;
                        if (record != null) {
                            final DynamicHolder playbackListener = this.playbackListener;
                            playbackListener.getClass();
                            record.playbackListener = playbackListener;
                        }
                    }
                    final AdSpec currentContent = this.mediaContent;
                    // adRecord and trackingInfo both come from the ad spec's record, not from the
                    // videoOption argument. When called through the public overload, they hold the
                    // same response.
                    this.adRecord = currentContent != null ? ((VastLinearAd) currentContent).trackingInfo : null;
                    MediaRecord responseHolder;
                    VastModelResponse vastResponse;
                    if (currentContent != null && (responseHolder = ((VastLinearAd) currentContent).trackingInfo) != null) {
                        vastResponse = (VastModelResponse) responseHolder.vastResponse;
                    } else {
                        vastResponse = null;
                    }
                    this.trackingInfo = vastResponse;
                    VideoOptions muteOptions;
                    boolean muted;
                    // Mute comes from the response's options when present, otherwise from the
                    // record's sendDuplicateVideoPlaybackStatusLog. A null there throws
                    // NullPointerException; the catch reports it and nothing is prepared.
                    if (videoOption != null && (muteOptions = ((VastModelResponse) videoOption).obleRiaVideoOptions) != null) {
                        muted = muteOptions.isMuted();
                    } else {
                        MediaRecord fallbackRecord;
                        Boolean defaultMuted;
                        if (currentContent != null && (fallbackRecord = ((VastLinearAd) currentContent).trackingInfo) != null) {
                            defaultMuted = fallbackRecord.sendDuplicateVideoPlaybackStatusLog;
                        } else {
                            defaultMuted = null;
                        }
                        defaultMuted.getClass();
                        muted = defaultMuted;
                    }
                    this.preparePlayer(obleRiaVideoVariant, muted);
                    return;
                }
            }
        }
        catch (final Exception ex) {
            final AdLogger logger = AnalyticsConfig.logger;
            final GlobalExceptionHandler reporter = ReporterProvider.getReporter();
            if (reporter != null) {
                reporter.reportCaughtException(ex, null);
            }
        }
    }

    /**
     * Stores the state and, if a player exists, sets its volume to 0 when muted or 1 otherwise. It
     * dispatches MUTE or UNMUTE even when there is no player.
     */
    private final void setMute(final boolean mMuted) {
        this.mMuted = mMuted;
        final ExoPlayerAdapter customMediaPlayer = getMPlayer$app_axzProd();
        if (customMediaPlayer != null) {
            float n;
            if (this.mMuted) {
                n = 0.0f;
            } else {
                n = 1.0f;
            }
            ((MediaPlayerImpl) customMediaPlayer).setVolume(n);
        }
        this.dispatchEvent(mMuted ? TrackingEvent2.MUTE : TrackingEvent2.UNMUTE);
    }

    /**
     * Empties the response's seen-tracker set only when sendDuplicateVideoPlaybackStatusLog is
     * Boolean.TRUE. With null or false the set is kept, so each URL fires once per response.
     */
    public final void clearSeenTrackers() {
        if (UiComposablesKt.areEqual(this.sendDuplicateVideoPlaybackStatusLog, Boolean.TRUE)) {
            final MediaContent playerCurrentPosition = this.trackingInfo;
            if (playerCurrentPosition != null) {
                final Object seenTrackingUrls = ((VastModelResponse) playerCurrentPosition).seenTrackingUrls;
                if (seenTrackingUrls != null) {
                    ((Set) seenTrackingUrls).clear();
                }
            }
        }
    }

    /**
     * Tears down playback. It clears the parsed URL and level, cancels any pending job, removes
     * the listener and releases the player, detaches the player from the view and the observer
     * from the lifecycle, drops the record's listener, clears seen trackers and dispatches CLOSE.
     * The listener is removed before release, and once the view's player is set to null,
     * getMPlayer returns null.
     */
    public final void release() {
        this.currentUrl = null;
        this.qualityLevel = null;
        this.autoPlayCondition = false;
        final CancellableJob pendingJob = this.pendingJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        this.autoPlayCondition = false;
        final ExoPlayerAdapter customMediaPlayer = this.getMPlayer$app_axzProd();
        if (customMediaPlayer != null) {
            final PlayerEventListener2 playerEventsListener = this.getPlayerListener();
            ((MediaPlayerImpl) customMediaPlayer).removeListener(playerEventsListener);
        }
        final ExoPlayerAdapter playerToRelease = this.getMPlayer$app_axzProd();
        if (playerToRelease != null) {
            ((MediaPlayerImpl) playerToRelease).release();
        }
        final PlayerView exoVideoView = this.playerView;
        if (exoVideoView != null) {
            exoVideoView.setPlayer(null);
        }
        final b3b lifecycle = this.getMLifecycle();
        if (lifecycle != null) {
            lifecycle.b(this.getLifecycleEventObserver());
        }
        final MediaRecord record = this.adRecord;
        if (record != null) {
            record.playbackListener = null;
        }
        this.clearSeenTrackers();
        this.dispatchEvent(TrackingEvent2.CLOSE);
    }

    public final boolean getAutoPlayCondition$app_axzProd() {
        return this.autoPlayCondition;
    }

    /**
     * Returns whatever player the PlayerView currently holds, so the result is null before
     * preparePlayer and after release.
     */
    public final ExoPlayerAdapter getMPlayer$app_axzProd() {
        ExoPlayerAdapter player = null;
        if (this.playerView != null) {
            final PlayerView exoVideoView = this.playerView;
            if (exoVideoView != null) {
                player = exoVideoView.getPlayer();
            }
        }
        return player;
    }

    public final AdSpec getMediaContent() {
        return this.mediaContent;
    }

    public final Boolean getSendDuplicateVideoPlaybackStatusLog$app_axzProd() {
        return this.sendDuplicateVideoPlaybackStatusLog;
    }

    public final boolean getSkipAutoLayoutParams$app_axzProd() {
        return this.skipAutoLayoutParams;
    }

    /**
     * Fires the event's tracker on trackingInfo, then maps the event's ordinal to a callback. The
     * boolean that fireEvent returns is forwarded to onMuteChanged and onStart. Ordinal 1 calls
     * onStart and then onPlay, and ordinals 6 and 7 report pause true and false. Any ordinal not
     * listed only fires the tracker.
     */
    public final void dispatchEvent(final TrackingEvent2 event) {
        final boolean fireEvent = TrackingEvents.fireEvent(this.trackingInfo, event);
        final int ordinal = event.ordinal();
        VideoCallbacks videoCallbacks = null;
        switch (ordinal) {
            case 10:
                videoCallbacks = this.getVideoLifecycleCallbacks();
                if (videoCallbacks != null) {
                    videoCallbacks.onPlay();
                    break;
                }
                break;
            case 8:
                videoCallbacks = this.getVideoLifecycleCallbacks();
                if (videoCallbacks != null) {
                    videoCallbacks.onClose();
                }
                break;
            case 7:
                videoCallbacks = this.getVideoLifecycleCallbacks();
                if (videoCallbacks != null) {
                    videoCallbacks.onPauseChanged(false);
                }
                break;
            case 6:
                videoCallbacks = this.getVideoLifecycleCallbacks();
                if (videoCallbacks != null) {
                    videoCallbacks.onPauseChanged(true);
                }
                break;
            case 5:
                videoCallbacks = this.getVideoLifecycleCallbacks();
                if (videoCallbacks != null) {
                    videoCallbacks.onMuteChanged(fireEvent);
                    break;
                }
                break;
            case 1:
                videoCallbacks = this.getVideoLifecycleCallbacks();
                if (videoCallbacks != null) {
                    videoCallbacks.onStart(fireEvent);
                }
                videoCallbacks = this.getVideoLifecycleCallbacks();
                if (videoCallbacks != null) {
                    videoCallbacks.onPlay();
                    break;
                }
                break;
        }
    }

    /**
     * Does nothing when no player is attached.
     */
    public final void pausePlayer() {
        final ExoPlayerAdapter customMediaPlayer = this.getMPlayer$app_axzProd();
        if (customMediaPlayer != null) {
            ((BasePlayerAdapter) customMediaPlayer).pause();
        }
    }

    /**
     * Builds a new player for the variant and attaches it to the PlayerView without starting
     * playback. When no PlayerView has been found yet, it only records the variant. With a null
     * URL the player gets no media source or listener, but it is still attached with its volume
     * set.
     */
    public final void preparePlayer(final MediaVariant variant, final boolean mMuted) {
        this.currentVideo = variant;
        final PlayerView exoVideoView = this.playerView;
        if (exoVideoView == null) {
            return;
        }

        // Load control is sized from the variant's width and height, using 0 for a missing
        // dimension.
        MediaRecord videoLoadControl = BandwidthUtils.create(getContext(),
                variant.width != null ? variant.width : 0,
                variant.height != null ? variant.height : 0);

        MediaPlayerImpl exoMediaPlayer = new ExoPlayerBuilder(getContext(), videoLoadControl).build();

        final String videoUrl = variant.url;
        if (videoUrl != null) {
            final Set hdSizes = UiUtils.hdSizes;
            // Splits names of the form base-WxH.mp4: group 1 is everything before the last dash
            // and size, and group 2 is the size. For example, clip-640x360.mp4 gives base clip and
            // size 640x360. A URL that does not match keeps the full URL with level 4.
            final Pattern compile = Pattern.compile("(.*)-(\\d+x\\d+)\\.(mp4)$");
            compile.getClass();
            final Matcher matcher = compile.matcher(videoUrl);
            matcher.getClass();
            final RegexMatchResult regexMatchResult = LayoutUtils.findMatch(matcher, 0, videoUrl);
            f5d urlAndLevel;
            if (regexMatchResult != null) {
                final String s = (String) ((MatchGroups) regexMatchResult.getGroups()).get(1);
                final String quality = (String) ((MatchGroups) regexMatchResult.getGroups()).get(2);
                Integer n;
                if (UiUtils.hdSizes.contains(quality)) {
                    n = 1;
                } else if (UiUtils.sdSizes.contains(quality)) {
                    n = 2;
                } else if (UiUtils.lowSizes.contains(quality)) {
                    n = 3;
                } else {
                    n = 4;
                }
                urlAndLevel = new f5d(s, n);
            } else {
                Integer defaultLevel = 4;
                urlAndLevel = new f5d(videoUrl, defaultLevel);
            }
            this.currentUrl = (String) urlAndLevel.Z;
            this.qualityLevel = (Integer) urlAndLevel.a0;

            final FrameTimestampThrottle builder = new FrameTimestampThrottle(0);
            final ItemSpec emptyItems = ItemList3.EMPTY_ITEMS;
            final PlayerLinkList emptyLinks = PlayerLinkList.EMPTY;
            final PlayerLinkList sourceLinks = PlayerLinkList.EMPTY;
            final List emptyList = Collections.EMPTY_LIST;
            SequenceBuilder sequenceBuilder = new SequenceBuilder();

            final LoadOptions defaults = LoadOptions.DEFAULT;
            final String sourceUrl = this.currentUrl;
            // The media item is built from the full URL, while the parsed base name in currentUrl
            // goes into the source spec.
            final Uri parse = Uri.parse(videoUrl);
            MediaSourceSpec element = null;
            if (parse != null) {
                element = new MediaSourceSpec(parse, null, null, emptyList, sourceUrl, sourceLinks, -9223372036854775807L);
            }
            final MediaItem3 media3 = new MediaItem3("", new DefaultConfig2(builder), element, new SourceConfig(sequenceBuilder), MediaMetadataDefaults.DEFAULT_METADATA, defaults);

            AnalyticsConfig.config.getClass();
            CacheWriter2 videoCache = CacheManager.videoCache;
            // The shared video cache must be initialised first. Otherwise this throws, either in
            // throwUninitializedProperty or at the throw null after it.
            if (videoCache == null) {
                UiComposablesKt.throwUninitializedProperty("cache");
                throw null;
            }
            // Media data is read through the shared cache, with an HTTP factory as the upstream
            // source.
            final CacheDataSourceBuilder defaultDataSourceFactory = new CacheDataSourceBuilder();
            defaultDataSourceFactory.cache = videoCache;

            final HttpFactory listener = new HttpFactory();
            listener.userAgent = "user-agent";
            defaultDataSourceFactory.httpFactory = (HttpFactory) listener;
            defaultDataSourceFactory.flags = 2;
            gb5 extractorsFactory = new gb5();
            SwitchingCallback extractorCallback = new SwitchingCallback(extractorsFactory, 2);
            WebViewHelper defaultLoadErrorHandlingPolicy = new WebViewHelper();

            element.getClass();
            final MediaSourceSpec source = media3.source;
            source.getClass();
            PlaceholderDrmSessionManager drmSessionManagerProvider = RendererProvider.DEFAULT_FACTORY;

            SingleWindowMediaSource mediaSource = new SingleWindowMediaSource(media3, defaultDataSourceFactory, extractorCallback, drmSessionManagerProvider, defaultLoadErrorHandlingPolicy, 1048576, null);

            // Sources are cleared before the single source is set, so the new player holds exactly
            // one item.
            exoMediaPlayer.clearMediaSources();

            List mediaSourceList = Collections.singletonList(mediaSource);
            exoMediaPlayer.clearMediaSources();
            exoMediaPlayer.setMediaSources(mediaSourceList);

            // Uses the same lazily created listener instance that release removes.
            exoMediaPlayer.addListener(getPlayerListener());
        }

        // playWhenReady false keeps the player idle until onVisibilityChanged or pauseAndSave
        // starts it.
        this.mMuted = mMuted;
        MediaPlayerImpl player = exoMediaPlayer;
        player.setVolume(mMuted ? 0.0f : 1.0f);
        player.setPlayWhenReady(false);
        exoVideoView.setPlayer(player);
    }

    /**
     * Pauses rather than releases, so the player survives reattachment.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.pausePlayer();
    }

    @Override
    public final void onVisibilityChanged(final View view, final int visibility) {
        view.getClass();
        super.onVisibilityChanged(view, visibility);
        // 0 is View.VISIBLE. On becoming visible, it launches a playback status task stamped with
        // the current time, but only when a URL and level were parsed. It then clears seen
        // trackers when allowed, seeks to the saved offset and plays. Any other visibility pauses
        // the player.
        if (visibility == 0) {
            if (this.currentUrl != null && this.qualityLevel != null) {
                CoroutineLauncher.launch(new PlaybackStatusTask(this, System.currentTimeMillis(), null, 4));
            }
            this.clearSeenTrackers();
            final ExoPlayerAdapter exoPlayerAdapter = this.getMPlayer$app_axzProd();
            if (exoPlayerAdapter != null) {
                final AtomicLong atomicLong = ((VastLinearAd) this.mediaContent).offsetCounter;
                ((BasePlayerAdapter) exoPlayerAdapter).seekTo(5, atomicLong.get());
                ((MediaPlayerImpl) exoPlayerAdapter).play();
            }
            return;
        }
        this.pausePlayer();
    }

    public final void setAutoPlayCondition$app_axzProd(final boolean autoPlayCondition) {
        this.autoPlayCondition = autoPlayCondition;
    }

    public final void setCustomAd$app_axzProd(final boolean customAd) {
        this.isCustomAd = customAd;
    }

    public final void setSendDuplicateVideoPlaybackStatusLog$app_axzProd(final Boolean sendDuplicateVideoPlaybackStatusLog) {
        this.sendDuplicateVideoPlaybackStatusLog = sendDuplicateVideoPlaybackStatusLog;
    }

    public final void setSkipAutoLayoutParams$app_axzProd(final boolean skipAutoLayoutParams) {
        this.skipAutoLayoutParams = skipAutoLayoutParams;
    }

    /**
     * Entry point for a new ad. It stores the spec, copies its skippable flag when the spec is a
     * VastLinearAd (otherwise null), and passes the record's parsed response, or null, to the
     * private overload.
     */
    public final void setMediaContent(AdSpec mediaContent) {
        this.mediaContent = mediaContent;

        VastModelResponse vastModelResponse = null;
        VastLinearAd vastLinearAd = null;

        if (mediaContent instanceof VastLinearAd)
            vastLinearAd = (VastLinearAd) mediaContent;

        this.sendDuplicateVideoPlaybackStatusLog = vastLinearAd != null ? vastLinearAd.skippable : null;

        if (mediaContent != null) {
            MediaRecord trackingInfo = ((VastLinearAd) mediaContent).trackingInfo;
            if (trackingInfo != null) {
                vastModelResponse = (VastModelResponse) trackingInfo.vastResponse;
            }
        }
        this.setMediaContent(vastModelResponse);
    }
}
