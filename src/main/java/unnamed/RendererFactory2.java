/*
 * Factory contract that builds a VideoSink from a context, viewability tracking, logger, bitmap
 * pool, executor, an initial delay in milliseconds and a sequential-fallback flag.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public interface RendererFactory2 {
    VideoSink create(Context context, Viewability viewability, Logger3 scheduler, BitmapPool bitmapPool, Executor executor, long initialDelayMs, boolean enableFallbackSequential);
}
