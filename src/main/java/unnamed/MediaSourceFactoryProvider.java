/*
 * Creates a media loader for each load request, choosing by content type. Image items with a set
 * duration go to an image factory built around a bitmap loader that decodes to sRGB on one
 * background thread; everything else goes to a fallback factory. Each factory is built on first
 * need and reused for later requests.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.metrics.LogSessionId;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MediaSourceFactoryProvider implements MediaLoaderFactory {
    public final Context appContext;
    public final BandwidthProvider bandwidthMeter;
    public final BitmapLoaderImpl bitmapLoader;
    public ComponentHolder2 mediaSourceFactory;
    public FallbackSourceFactory fallbackSourceFactory;
    public final MediaComponentProvider sessionManagerProvider;
    private final LogSessionId logSessionId;

    public MediaSourceFactoryProvider(Context context, MediaComponentProvider sessionManagerProvider,
                                      BandwidthProvider bandwidthMeter, LogSessionId logSessionId) {
        this.appContext = context.getApplicationContext();
        this.sessionManagerProvider = sessionManagerProvider;
        this.bandwidthMeter = bandwidthMeter;
        this.logSessionId = logSessionId;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoded bitmaps are requested in the sRGB color space.
        options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // A plain single-thread executor is neither a DecoratedExecutor nor a
        // ScheduledExecutorService, so the last branch wraps it in a DecoratedExecutor.
        this.bitmapLoader = new BitmapLoaderImpl(executorService instanceof DecoratedExecutor ? (DecoratedExecutor) executorService
                : executorService instanceof ScheduledExecutorService ? new DecoratedScheduledExecutor((ScheduledExecutorService) executorService)
                : new DecoratedExecutor(executorService), new PermissionLaunchers(context, 9), options);
    }

    @Override
    public final MediaLoader create(LoadRequest request, Looper looper, LoadListener sink, OutputFactory writer) {
        MediaItem3 mediaItem = request.mediaItem;
        Context context = this.appContext;
        String mimeType = ListFactory.resolveMimeType(context, mediaItem);
        // Only items whose resolved mime type is an image take the image path. An image whose
        // durationUs equals the sentinel falls through to the fallback factory.
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            ItemConfig format = mediaItem.config;
            format.getClass();
            if (format.durationUs != -9223372036854775807L) {
                // Neither factory is created under a lock, so the lazy creation assumes create is
                // called from one thread at a time.
                if (this.mediaSourceFactory == null) {
                    BitmapLoaderImpl loader = this.bitmapLoader;
                    this.mediaSourceFactory = new ComponentHolder2(15, context, loader);
                }
                return this.mediaSourceFactory.create(request, looper, sink, writer);
            }
        }
        if (this.fallbackSourceFactory == null) {
            BandwidthProvider bandwidthProvider = this.bandwidthMeter;
            LogSessionId logSessionId = this.logSessionId;
            MediaComponentProvider sessionManagerProvider = this.sessionManagerProvider;
            this.fallbackSourceFactory = new FallbackSourceFactory(context, sessionManagerProvider, bandwidthProvider, logSessionId);
        }
        return this.fallbackSourceFactory.create(request, looper, sink, writer);
    }
}
