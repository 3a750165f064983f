/*
 * Static helpers that forward to Android's media-metrics event builders and to RenderEffect. Each
 * setter passes its argument straight to the builder, and each create method returns a new
 * builder.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class MediaMetricsHelper {
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int i) {
        // The int is passed on unchecked; the platform expects one of the PlaybackMetrics
        // playback-type constants.
        builder.setPlaybackType(i);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static RenderEffect createBlurEffect(float f, float f4, RenderEffect renderEffect) {
        // CLAMP tile mode repeats the edge pixels wherever the blur samples outside the source.
        return RenderEffect.createBlurEffect(f, f4, renderEffect, Shader.TileMode.CLAMP);
    }

    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder createPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The int is the track type that the TrackChangeEvent.Builder constructor expects.
     */
    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        // The int is passed on unchecked as the PlaybackMetrics stream type.
        builder.setStreamType(i);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }

    public static void resetTrackState(TrackChangeEvent.Builder builder) {
        // Always passes 0 as the track state, replacing whatever the builder held.
        builder.setTrackState(0);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }
}
