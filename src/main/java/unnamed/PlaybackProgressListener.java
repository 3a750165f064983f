/*
 * Drives the controls of a video ad view from playback events. Each override first runs the base
 * listener's handling, then switches the thumbnail, media view, play button, dim overlay, progress
 * bar and mute buttons between visible (0) and gone (8). Progress is shown on a scale of 0 to
 * 10000 and animated toward each new value.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class PlaybackProgressListener extends PlaybackListenerBase {
    public final NestVideoAdView view;

    public PlaybackProgressListener(NestVideoAdView nestVideoAdView, ViewClickCallback trackingAdapter) {
        super(trackingAdapter);
        this.view = nestVideoAdView;
    }

    @Override
    public final void onError(String errorCode) {
        super.onError(errorCode);
        NestVideoAdView nestVideoAdView = this.view;
        ImageView thumbnailView = nestVideoAdView.thumbnailView;
        // On error the thumbnail is made fully opaque as well as visible, in case an earlier fade
        // left it transparent.
        thumbnailView.setAlpha(1.0f);
        thumbnailView.setVisibility(0);
        nestVideoAdView.getMediaView$app_axzProd().setVisibility(8);
        nestVideoAdView.playButton.setVisibility(8);
        nestVideoAdView.dimOverlay.setVisibility(8);
        nestVideoAdView.progressBar.setVisibility(8);
        nestVideoAdView.muteButton.setVisibility(8);
        nestVideoAdView.unmuteButton.setVisibility(8);
    }

    @Override // unnamed.PlaybackListenerBase
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        NestVideoAdView nestVideoAdView = this.view;
        // A true value shows the unmute button and hides the mute button; false does the opposite.
        ImageView unmuteButton = nestVideoAdView.unmuteButton;
        ImageView muteButton = nestVideoAdView.muteButton;
        if (visible) {
            muteButton.setVisibility(8);
            unmuteButton.setVisibility(0);
        } else {
            muteButton.setVisibility(0);
            unmuteButton.setVisibility(8);
        }
    }

    @Override // unnamed.PlaybackListenerBase
    public final void onPause() {
        super.onPause();
        NestVideoAdView nestVideoAdView = this.view;
        PlayingStateView playingState = nestVideoAdView.playButton;
        playingState.setPlayingState(false);
        // Once the ad has ended, only the playing state changes, and the play button and paused
        // overlay stay as they are.
        if (nestVideoAdView.ended) {
            return;
        }
        playingState.setVisibility(0);
        nestVideoAdView.showPausedState();
    }

    @Override // unnamed.PlaybackListenerBase
    public final void onPlay() {
        super.onPlay();
        NestVideoAdView nestVideoAdView = this.view;
        PlayingStateView playingState = nestVideoAdView.playButton;
        playingState.setPlayingState(true);
        nestVideoAdView.startAdLoading();
    }

    @Override // unnamed.PlaybackListenerBase
    public final void onProgress(long position) {
        super.onProgress(position);
        NestVideoAdView nestVideoAdView = this.view;
        AdSpec mediaContent = nestVideoAdView.getMediaView$app_axzProd().getMediaContent();
        Float durationSeconds;
        long jLongValue;
        // Assumes the media content is a VastLinearAd; the duration in seconds is cut to a whole
        // number and turned into milliseconds, and a missing duration becomes 0.
        if (mediaContent != null && (durationSeconds = ((VastLinearAd) mediaContent).durationSeconds) != null) {
            jLongValue = (long) durationSeconds.floatValue();
        } else {
            jLongValue = 0L;
        }
        long jLongValue2 = jLongValue * 1000L;
        // Zero or unknown duration skips the update, which also avoids dividing by zero.
        if (jLongValue2 <= 0) {
            return;
        }
        // Progress runs from 0 to 10000; for example, position 7500 in a 15000 ms ad gives
        // 7500*10000/15000 = 5000.
        int i = (int) ((position * 10000) / jLongValue2);
        ProgressBar progressBar = nestVideoAdView.progressBar;
        ObjectAnimator objectAnimatorOfInt = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), i);
        // Below 100 the bar jumps with no animation; within 100 of the end it animates over 100
        // ms, and otherwise over 600 ms.
        objectAnimatorOfInt.setDuration(i >= 100 ? 10000 - i < 100 ? 100L : 600L : 0L);
        objectAnimatorOfInt.setInterpolator(new LinearInterpolator());
        objectAnimatorOfInt.start();
    }

    @Override // unnamed.PlaybackListenerBase
    public final void onStarted(boolean isFirstRender) {
        super.onStarted(isFirstRender);
        NestVideoAdView nestVideoAdView = this.view;
        // Once playback has started, the media view replaces the thumbnail and the play button and
        // dim overlay are hidden.
        nestVideoAdView.getMediaView$app_axzProd().setVisibility(0);
        nestVideoAdView.thumbnailView.setVisibility(8);
        nestVideoAdView.playButton.setVisibility(8);
        nestVideoAdView.dimOverlay.setVisibility(8);
    }
}
