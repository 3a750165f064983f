/*
 * Hosts an out-stream video ad. It is a FrameLayout inflated from a layout whose texture,
 * thumbnail, saved-frame, dimmed, overlay and buffering children are looked up by id, plus a
 * VideoCache player bound to the texture view. loadAd stores the ad content, request flags and
 * progress, then configures the player. restore pushes the saved source, position and mute state
 * back into the player and resumes or pauses through a PlaybackControl. release snapshots the
 * play, mute and progress state before pausing and releasing the player, so a later restore can
 * continue where it stopped. The muted, playWhenReady, adProgress and playbackState fields carry
 * that state between calls, and reset returns them to empty defaults.
 */
package com.naver.ads.video.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.naver.ads.internal.video.InternalVideoPlayer;
import com.naver.ads.video.VideoAdsRequest;

import java.util.ArrayList;

import net.daum.android.daum.R;

import unnamed.AdContent;
import unnamed.AdDisplayContainer;
import unnamed.AdProgress;
import unnamed.AudioFocusController2;
import unnamed.ContentHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableAdContent;
import unnamed.ErrorReporterHolder;
import unnamed.PlaybackControl;
import unnamed.PlayerEventListener;
import unnamed.PlayerState;
import unnamed.ResolvedAdMediaInfo;
import unnamed.TimelineAnalysisKt;
import unnamed.TransformOption;
import unnamed.VideoCache;
import unnamed.VideoCacheCompanion;

public final class OutStreamVideoAdPlayback extends FrameLayout {
    public static final int NO_FLAGS = 0;
    /**
     * Built once in the constructor and handed to every AdDisplayContainer that
     * getAdDisplayContainer creates.
     */
    public final ContentHolder adDisplayListener;
    /**
     * Last known position, buffered position and duration. getAdProgress refreshes it from the
     * player only while videoSource is set; otherwise the stored snapshot is returned.
     */
    public AdProgress adProgress;
    public AdContent adContent;
    public final ViewGroup adOverlayView;
    /**
     * Cached player flags: loadAd sets them from the request, isMuted, getPlayWhenReady and
     * release refresh them from the player, and restore replays them.
     */
    public boolean muted;
    public boolean playWhenReady;
    /**
     * STATE_ENDED here makes restore show the thumbnail instead of resuming or pausing; loadAd and
     * reset set it.
     */
    public PlayerState playbackState;
    public final SavedFrameView frameView;
    public final ArrayList pendingActions;
    /**
     * A single listener instance; loadAd removes it before adding it, so a repeated loadAd does
     * not add it a second time.
     */
    public final PlayerEventListener playerListener;
    public final View dimmedView;
    public final ProgressBar bufferingView;
    public final ResizableTextureView textureView;
    public final TransformImageView thumbnailView;
    /**
     * While null, getAdProgress returns the stored snapshot and restore does not reload media into
     * the player.
     */
    public ResolvedAdMediaInfo videoSource;
    /**
     * Gates captureLastFrame; turning it off also clears the stored frame.
     */
    public boolean saveLastFrame;
    public final VideoCache videoPlayer;

    /**
     * Sizes the whole view from the texture view. The texture view is measured first with the
     * parent's specs, and its size, with the width raised to the suggested minimum, is resolved
     * against those specs. The frame, thumbnail, dimmed and overlay layers are then measured to
     * exactly that size so they cover the video.
     */
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(this.textureView, widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = this.textureView.getMeasuredWidth();
        int measuredHeight = this.textureView.getMeasuredHeight();
        int suggestedMinimumWidth = getSuggestedMinimumWidth();
        // E.g. a texture measured 640 wide with minimum 0 gives 640 under an AT_MOST 720 spec, but
        // 720 under EXACTLY 720.
        int desiredWidth = View.resolveSize(suggestedMinimumWidth >= measuredWidth ? suggestedMinimumWidth : measuredWidth, widthMeasureSpec);
        int resolveSize = View.resolveSize(measuredHeight, heightMeasureSpec);
        TimelineAnalysisKt.measureExactly(this.frameView, desiredWidth, resolveSize);
        TimelineAnalysisKt.measureExactly(this.thumbnailView, desiredWidth, resolveSize);
        TimelineAnalysisKt.measureExactly(this.dimmedView, desiredWidth, resolveSize);
        TimelineAnalysisKt.measureExactly(this.adOverlayView, desiredWidth, resolveSize);
        // The spinner is measured with the parent's specs rather than stretched to the video size.
        measureChild(this.bufferingView, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(desiredWidth, resolveSize);
    }

    /**
     * The texture view ignores negative or unchanged ratios and requests a layout otherwise.
     */
    public final void setAspectRatio(float aspectRatio) {
        this.textureView.setAspectRatio(aspectRatio);
    }

    /**
     * Values 0 to 4 select the fit modes in ResizableTextureView.onMeasure; any other value uses
     * the offered size as is.
     */
    public final void setResizeType(int resizeType) {
        this.textureView.setResizeType(resizeType);
    }

    /**
     * Disabling drops any captured frame, and SavedFrameView.setFrame(null) also hides the frame
     * view.
     */
    public final void setSaveLastFrame(boolean isEnabled) {
        this.saveLastFrame = isEnabled;
        if (isEnabled) {
            return;
        }
        this.frameView.setFrame(null);
    }

    public final void setTransformOptions(TransformOption options) {
        throw null;
    }

    /**
     * Acts only when adContent is a DrawableAdContent; other content types leave all views
     * unchanged. With a drawable, the spinner is hidden and the thumbnail follows showAd. Without
     * one, the thumbnail is hidden and the spinner follows showAd unless
     * hideBufferingWhenBuffering forces it gone.
     */
    public final void updateViewVisibility(boolean showAd, boolean hideBufferingWhenBuffering) {
        AdContent adContent = this.adContent;
        if (adContent instanceof DrawableAdContent) {
            DrawableAdContent drawableResource = (DrawableAdContent) adContent;
            Drawable drawable = drawableResource.drawable;
            // 0 is View.VISIBLE and 8 is View.GONE.
            int visibility = showAd ? 0 : 8;
            ImageView imageView = this.thumbnailView;
            ProgressBar progressBar = this.bufferingView;
            if (drawable != null) {
                progressBar.setVisibility(8);
                imageView.setVisibility(visibility);
                ResizableTextureView resizableTextureView = this.textureView;
                // Hiding the ad restores full texture opacity so the video frames show again.
                if (!showAd) {
                    resizableTextureView.setAlpha(1.0f);
                    return;
                }
                // When the ad is shown over a player that is not an InternalVideoPlayer, the
                // texture is made transparent so the thumbnail is what is seen; with an
                // InternalVideoPlayer the alpha stays as it is.
                if (!(this.videoPlayer instanceof InternalVideoPlayer)) {
                    resizableTextureView.setAlpha(0.0f);
                    return;
                }
                return;
            }
            if (hideBufferingWhenBuffering) {
                progressBar.setVisibility(8);
            } else {
                progressBar.setVisibility(visibility);
            }
            imageView.setVisibility(8);
        }
    }

    /**
     * Hides the ad layers first, while adContent still holds the old content, because
     * updateViewVisibility acts only on the current content. It then clears the content, thumbnail
     * and cached state and detaches the listener. The player itself is not released here.
     */
    public final void reset() {
        updateViewVisibility(false, false);
        this.adContent = ErrorReporterHolder.EMPTY_AD_CONTENT;
        this.thumbnailView.setImageDrawable(null);
        this.adOverlayView.setAlpha(0.0f);
        this.playWhenReady = false;
        this.muted = false;
        this.adProgress = AdProgress.EMPTY;
        this.videoSource = null;
        this.playbackState = PlayerState.STATE_NONE;
        this.videoPlayer.removePlayerListener(this.playerListener);
    }

    public final void loadAd(VideoAdsRequest videoAdRequest, AdProgress adProgress, BufferDurationsMs bufferDurationsMs, AdContent adContent, Integer dimmedViewBackgroundColor, boolean hasEnded) {
        // The request and progress must be non-null, or getClass throws NullPointerException;
        // dimmedViewBackgroundColor may be null.
        videoAdRequest.getClass();
        adProgress.getClass();
        this.adContent = adContent;
        // The old thumbnail is cleared before the new content is applied, so a stale drawable does
        // not stay when the new content has none.
        this.thumbnailView.setImageDrawable(null);
        if (adContent instanceof DrawableAdContent) {
            DrawableAdContent drawableResource = (DrawableAdContent) adContent;
            Drawable drawable = drawableResource.drawable;
            if (drawable != null) {
                this.thumbnailView.setImageDrawable(drawable);
            }
            this.thumbnailView.setScaleType(drawableResource.scaleType);
        }
        // Runs after the thumbnail is set, so visibility reflects the new drawable.
        updateViewVisibility(true, false);
        // The dimmed layer is shown only when a background color is supplied.
        this.dimmedView.setVisibility(8);
        if (dimmedViewBackgroundColor != null) {
            this.dimmedView.setVisibility(0);
            this.dimmedView.setBackgroundColor(dimmedViewBackgroundColor);
        }
        this.adOverlayView.setAlpha(1.0f);
        this.playWhenReady = videoAdRequest.adWillAutoPlay;
        this.muted = videoAdRequest.adWillPlayMuted;
        this.adProgress = AdProgress.copyOf(adProgress);
        // hasEnded wins over everything else. Otherwise a position past 0 gives paused (e.g. 5000
        // gives STATE_PAUSED), and 0 gives none.
        this.playbackState = hasEnded ? PlayerState.STATE_ENDED : this.adProgress.position > 0 ? PlayerState.STATE_PAUSED : PlayerState.STATE_NONE;
        VideoCache videoPlayer = this.videoPlayer;
        PlayerEventListener listener = this.playerListener;
        // The listener is removed, the player is configured, and the listener is re-added last.
        videoPlayer.removePlayerListener(listener);
        videoPlayer.mute(this.muted);
        videoPlayer.setBufferDurationsMs(bufferDurationsMs);
        videoPlayer.setPlayWhenReady(this.playWhenReady);
        videoPlayer.addPlayerListener(listener);
    }

    public final boolean isEnded() {
        return this.playbackState == PlayerState.STATE_ENDED;
    }

    /**
     * Reads the player and refreshes the cached flag, so a later restore replays the player's
     * actual state.
     */
    public final boolean isMuted() {
        boolean isMuted = this.videoPlayer.isMuted();
        this.muted = isMuted;
        return isMuted;
    }

    public final AdDisplayContainer getAdDisplayContainer() {
        return new AdDisplayContainer(this.adOverlayView, this.adDisplayListener, null);
    }

    /**
     * While a source is set, the snapshot is rebuilt from the player's current position, buffered
     * position and duration; otherwise the stored snapshot is returned, which is EMPTY after
     * reset.
     */
    public final AdProgress getAdProgress() {
        if (this.videoSource != null) {
            VideoCache videoPlayer = this.videoPlayer;
            this.adProgress = new AdProgress(videoPlayer.getCurrentPosition(), videoPlayer.getBufferedPosition(), videoPlayer.getDuration());
        }
        return this.adProgress;
    }

    public final AudioFocusController2 getAudioFocusManager() {
        return this.videoPlayer.getAudioFocusManager();
    }

    /**
     * Reads the player and refreshes the cached flag for a later restore.
     */
    public final boolean getPlayWhenReady() {
        boolean playWhenReady = this.videoPlayer.getPlayWhenReady();
        this.playWhenReady = playWhenReady;
        return playWhenReady;
    }

    /**
     * Reapplies state saved by release. With a source, mute, seek, media path and bitrate are
     * pushed in that order. A non-null playWhenReady argument overrides the cached flag, e.g.
     * restore(control, false) pauses even if the ad was playing. An ended ad only shows its
     * thumbnail, and the control is neither resumed nor paused. playbackControl must be non-null.
     */
    public final void restore(PlaybackControl playbackControl, Boolean playWhenReady) {
        playbackControl.getClass();
        ResolvedAdMediaInfo source = this.videoSource;
        VideoCache player = this.videoPlayer;
        if (source != null) {
            player.mute(this.muted);
            player.seekTo(this.adProgress.position);
            player.setVideoPath(source.mediaUrl);
            player.setMaxBitrateKbps(source.maxBitrateKbps);
        }
        boolean shouldPlay;
        if (playWhenReady != null) {
            shouldPlay = playWhenReady;
        } else {
            shouldPlay = this.playWhenReady;
        }
        player.setPlayWhenReady(shouldPlay);
        if (this.playbackState == PlayerState.STATE_ENDED) {
            updateViewVisibility(true, true);
        } else if (shouldPlay) {
            playbackControl.resume();
        } else {
            playbackControl.pause();
        }
    }

    /**
     * Snapshots the play flag, mute flag and progress while the player is still live, so restore
     * can replay them. It then pauses through the control and releases the player. playbackControl
     * must be non-null.
     */
    public final void release(PlaybackControl playbackControl) {
        playbackControl.getClass();
        VideoCache player = this.videoPlayer;
        this.playWhenReady = player.getPlayWhenReady();
        this.muted = player.isMuted();
        this.adProgress = AdProgress.copyOf(getAdProgress());
        playbackControl.pause();
        player.release();
    }

    /**
     * Does nothing unless saveLastFrame is on. Otherwise it copies the texture's current bitmap
     * and transform into the frame view, which becomes visible when the bitmap is non-null.
     */
    public static final void captureLastFrame(OutStreamVideoAdPlayback playback) {
        if (playback.saveLastFrame) {
            SavedFrameView savedFrameView = playback.frameView;
            savedFrameView.getClass();
            TextureView textureView = playback.textureView;
            textureView.getClass();
            savedFrameView.setFrame(textureView.getBitmap());
            savedFrameView.setImageMatrix(textureView.getTransform(null));
        }
    }

    /**
     * Inflates the layout into this view, then looks up each child by id; getClass throws
     * NullPointerException if an id is missing. The player is created from the context and bound
     * to the texture view before it is stored.
     */
    public OutStreamVideoAdPlayback(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.adProgress = AdProgress.EMPTY;
        this.playbackState = PlayerState.STATE_NONE;
        this.adContent = ErrorReporterHolder.EMPTY_AD_CONTENT;
        this.pendingActions = new ArrayList();
        this.playerListener = new PlayerEventListener(this);
        context.getClass();
        LayoutInflater.from(context).inflate(R.layout.naver__ads__outstream_video_ad_playback, this);
        // Opaque black (0xFF000000) behind the video.
        setBackgroundColor(-16777216);
        setContentDescription(getResources().getString(R.string.naver__ads__player_video_ad_description));
        View findViewById = findViewById(R.id.texture_view);
        findViewById.getClass();
        this.textureView = (ResizableTextureView) findViewById;
        View findViewById2 = findViewById(R.id.buffering_view);
        findViewById2.getClass();
        this.bufferingView = (ProgressBar) findViewById2;
        View findViewById3 = findViewById(R.id.frame_view);
        findViewById3.getClass();
        this.frameView = (SavedFrameView) findViewById3;
        View findViewById4 = findViewById(R.id.thumbnail_view);
        findViewById4.getClass();
        this.thumbnailView = (TransformImageView) findViewById4;
        VideoCache.Companion.getClass();
        VideoCache create = VideoCacheCompanion.create(context);
        create.setVideoTextureView(this.textureView);
        this.videoPlayer = create;
        View findViewById5 = findViewById(R.id.dimmed_view);
        findViewById5.getClass();
        this.dimmedView = findViewById5;
        View findViewById6 = findViewById(R.id.ad_overlay_view);
        findViewById6.getClass();
        this.adOverlayView = (ViewGroup) findViewById6;
        this.adDisplayListener = new ContentHolder(this, 22);
    }

    /**
     * Mask 4 replaces defStyle with 0 and keeps attrs.
     */
    public OutStreamVideoAdPlayback(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyle with 0; e.g. mask 6 gives
     * (context, null, 0).
     */
    public OutStreamVideoAdPlayback(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Mask 6 defaults both attrs and defStyle.
     */
    public OutStreamVideoAdPlayback(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Bit 2 of mask swaps adProgress for AdProgress.EMPTY. It then loads with empty content, no
     * dimmed color and not ended, so the dimmed view stays hidden and the state depends only on
     * the position.
     */
    public static void startPlayback(OutStreamVideoAdPlayback outStreamVideoAdPlayback, VideoAdsRequest videoAdRequest, AdProgress adProgress, BufferDurationsMs bufferDurationsMs, int mask) {
        if ((mask & 2) != 0) {
            adProgress = AdProgress.EMPTY;
        }
        outStreamVideoAdPlayback.loadAd(videoAdRequest, adProgress, bufferDurationsMs, ErrorReporterHolder.EMPTY_AD_CONTENT, null, false);
    }
}
