/*
 * Creates up to two renderers per call, each built from the config, RendererPool, MediaTrackSink
 * and LogSessionId captured at construction. skipPrimary drops the AssetLoaderAudioRenderer and
 * skipSecondary drops the SecondaryRenderer. Only the SecondaryRenderer also receives maxItems.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Handler;

import java.util.ArrayList;

public final class RendererFactory3 implements RendererFactory4 {
    public final MediaTrackSink options;
    private final LogSessionId sessionId;
    public final RendererPool pool;
    public final CacheDao config;
    public final int maxItems;
    public final boolean skipPrimary;
    public final boolean skipSecondary;

    public RendererFactory3(boolean skipPrimary, boolean skipSecondary, CacheDao rendererConfig, int max, MediaTrackSink context, LogSessionId sessionId) {
        this.skipPrimary = skipPrimary;
        this.skipSecondary = skipSecondary;
        this.config = rendererConfig;
        this.maxItems = max;
        this.options = context;
        this.sessionId = sessionId;
        // One RendererPool, built with 9, is created per factory and passed to every renderer it
        // creates, so renderers from repeated calls share it.
        this.pool = new RendererPool(9);
    }

    @Override
    public FlagUtil[] createRenderers(Handler handler, RendererListener videoBufferCallback, RendererListener audioBufferCallback, RendererListener textBufferCallback, RendererListener metadataBufferCallback) {
        ArrayList arrayList = new ArrayList();
        if (!this.skipPrimary) {
            arrayList.add(new AssetLoaderAudioRenderer(this.config, this.pool, this.options, this.sessionId));
        }
        if (!this.skipSecondary) {
            arrayList.add(new SecondaryRenderer(this.config, this.maxItems, this.pool, this.options, this.sessionId));
        }
        // With both skip flags set this returns an empty array; otherwise the primary renderer
        // comes before the secondary one.
        return (FlagUtil[]) arrayList.toArray(new FlagUtil[0]);
    }
}
