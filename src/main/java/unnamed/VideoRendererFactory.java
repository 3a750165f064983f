/*
 * Builds DefaultVideoSink instances from per-call arguments plus one dependency object supplied at
 * construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class VideoRendererFactory implements RendererFactory2 {
    public final PlayerFactory dependencies;

    public VideoRendererFactory(PlayerFactory videoRendererFactoryDependencies) {
        this.dependencies = videoRendererFactoryDependencies;
    }

    @Override
    public final VideoSink create(Context context, Viewability viewability, Logger3 scheduler, BitmapPool bitmapPool, Executor executor, long initialDelayMs, boolean enableFallbackSequential) {
        // The arguments are forwarded in DefaultVideoSink's order: scheduler, viewability, the
        // stored dependencies, bitmap pool, context, executor, then the fallback flag.
        return new DefaultVideoSink(scheduler, viewability, this.dependencies, bitmapPool, context, executor, enableFallbackSequential);
    }
}
