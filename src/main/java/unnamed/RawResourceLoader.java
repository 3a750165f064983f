/*
 * Loads an animation composition from a raw resource when called. A composition cached under the
 * key is returned directly. Otherwise the stream header is checked, and the data is parsed as a
 * zip archive, a gzip stream or plain text through a reader. A missing resource or a gzip read
 * error is returned wrapped in an Outcome instead of being thrown.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class RawResourceLoader implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int rawResId;
    public final String cacheKey;

    public RawResourceLoader(WeakReference contextRef, Context fallbackContext, int rawResId, String cacheKey) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.rawResId = rawResId;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        int resId = this.rawResId;
        // The weakly held context is used while it is still reachable; once it has been collected,
        // the fallback context takes its place.
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            context = this.fallbackContext;
        }
        String key = this.cacheKey;
        // A null key skips the cache lookup and is passed on as null to whichever parser runs.
        AnimationComposition cachedComposition = key == null ? null : CompositionCache.INSTANCE.get(key);
        if (cachedComposition != null) {
            return new Outcome(cachedComposition);
        }
        try {
            BufferSource bufferSource = new BufferSource(FeedSlotUtils.buffer(context.getResources().openRawResource(resId)));
            // Zip is checked before gzip; data matching neither header falls through to the text
            // parser.
            if (CompositionParser.startsWith(bufferSource, CompositionParser.ZIP_MAGIC)) {
                return CompositionParser.fromZip(context, new ZipInputStream(new SourceInputStream(bufferSource, 1)), key);
            }
            if (CompositionParser.startsWith(bufferSource, CompositionParser.GZIP_MAGIC)) {
                try {
                    return CompositionParser.fromSource(FeedSlotUtils.buffer(new GZIPInputStream(new SourceInputStream(bufferSource, 1))), key);
                } catch (IOException e) {
                    return new Outcome(e);
                }
            }
            String[] replacementTable = JsonReaderBase.REPLACEMENT_TABLE;
            return CompositionParser.fromReader(new SourceReader(bufferSource), key, true);
        } catch (Resources.NotFoundException e) {
            return new Outcome(e);
        }
    }
}
