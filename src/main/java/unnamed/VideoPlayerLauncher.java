/*
 * Function2 that, when invoked with a Composer and an Integer, calls
 * VideoComposables.showVideoPlayer with the eight values captured at construction. The changed
 * flags it passes come from updateChangedFlags(1).
 */
package unnamed;

import com.tellador.flux.core.model.VideoSource;

/**
 * 재구성 시 캡처한 인자로 VideoComposables.showVideoPlayer를 다시 호출한다.
 */
public final class VideoPlayerLauncher implements Function2 {
    public final String videoId;
    public final VideoSource videoSource;
    public final boolean autoPlay;
    public final boolean muted;
    public final long initialSeekMs;
    public final Modifier2 initialQuality;
    public final String title;
    public final p97 callback;
    /**
     * variant only selects a branch in invoke, and every value, known or not, leads to the same
     * call, so behaviour does not depend on it.
     */
    public final int variant;

    /**
     * The int i argument is accepted but not stored; only variant and the eight player values are
     * kept.
     */
    public VideoPlayerLauncher(String videoId, VideoSource videoSource, boolean autoPlay, boolean muted, long initialSeekMs, Modifier2 initialQuality, String title, p97 callback, int i, int variant) {
        this.variant = variant;
        this.videoId = videoId;
        this.videoSource = videoSource;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.initialSeekMs = initialSeekMs;
        this.initialQuality = initialQuality;
        this.title = title;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The Integer argument is only null-checked through getClass; the changed flags
                // are always computed from the constant 1, not from that argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoComposables.showVideoPlayer(this.videoId, this.videoSource, this.autoPlay, this.muted, this.initialSeekMs, this.initialQuality, this.title, this.callback, composer, changed);
                // Returns Unit.INSTANCE, as a Kotlin Function2 returning Unit must.
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) p0;
                ((Integer) p1).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoComposables.showVideoPlayer(this.videoId, this.videoSource, this.autoPlay, this.muted, this.initialSeekMs, this.initialQuality, this.title, this.callback, composer, changed);
                return Unit.INSTANCE;
            default:
                composer = (Composer) p0;
                ((Integer) p1).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoComposables.showVideoPlayer(this.videoId, this.videoSource, this.autoPlay, this.muted, this.initialSeekMs, this.initialQuality, this.title, this.callback, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
