/*
 * Implements three resource decoders in one class, chosen by kind, with delegate and extra typed
 * differently for each kind. Kind 0 forwards to another decoder and wraps its result with
 * Resources. Kind 1 accepts only android.resource URIs and turns the loaded drawable into a
 * resource using a bitmap pool. Any other kind accepts every input and decodes an InputStream
 * through a Downsampler, borrowing a buffer from a shared pool while it decodes.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class MultiTypeDecoder implements ResourceDecoder {

    public final Object delegate;
    public final Object extra;
    /**
     * Selects the branch in both handles and decode. The casts of delegate and extra there must
     * match it, or they throw ClassCastException.
     */
    public final int kind;

    /**
     * Fixes kind 0, so decoder must be a ResourceDecoder and extra the Resources used to wrap its
     * output.
     */
    public MultiTypeDecoder(Resources resources, ResourceDecoder decoder) {
        this.kind = 0;
        this.extra = resources;
        this.delegate = decoder;
    }

    @Override
    public boolean handles(Object obj, MeasureConstraints measureConstraints) throws IOException {
        switch (this.kind) {
            case 0:
                return ((ResourceDecoder) this.delegate).handles(obj, measureConstraints);
            case 1:
                return "android.resource".equals(((Uri) obj).getScheme());
            default:
                return true;
        }
    }

    @Override
    public Resource decode(Object obj, int i, int i2, MeasureConstraints measureConstraints) throws IOException {
        switch (this.kind) {
            case 0:
                Resource decoded = ((ResourceDecoder) this.delegate).decode(obj, i, i2, measureConstraints);
                // A null result from the wrapped decoder is returned as null rather than wrapped.
                return decoded != null ? new DrawableResource((Resources) this.extra, decoded) : null;
            case 1:
                ResourceFuture resource = (ResourceFuture) ((ResourceLoader) this.delegate).loadResource((Uri) obj, measureConstraints);
                if (resource == null) {
                    return null;
                }
                // resource.get() waits for the loaded drawable; a null future yields null.
                return DrawableUtils.createDrawableResource((BitmapPool) this.extra, (Drawable) resource.get(), i, i2);
            default:
                InputStream inputStream = (InputStream) obj;
                RecyclableBufferedStream bufferedStream;
                boolean ownsStream;
                // A stream that is already buffered is used as it is and left to its owner.
                // Otherwise a new buffered stream is made here and released once decoding ends.
                if (inputStream instanceof RecyclableBufferedStream) {
                    bufferedStream = (RecyclableBufferedStream) inputStream;
                    ownsStream = false;
                } else {
                    ownsStream = true;
                    bufferedStream = new RecyclableBufferedStream(inputStream, (ArrayPool) this.extra);
                }
                RecycledBuffer poll;
                ArrayDeque queue = RecycledBuffer.POOL;
                synchronized (queue) {
                    // The pool is shared, so both polling and offering lock on it; an empty pool
                    // yields a new buffer.
                    poll = (RecycledBuffer) queue.poll();
                }
                if (poll == null) {
                    poll = new RecycledBuffer();
                }
                poll.stream = bufferedStream;
                BufferWrapper wrapper = new BufferWrapper(poll);
                ChunkNode chunkNode = new ChunkNode(24, bufferedStream, poll);
                try {
                    return ((Downsampler) this.delegate).decode(new TaggedHolder(wrapper, ((Downsampler) this.delegate).bitmapPool,
                            ((Downsampler) this.delegate).arrayPool), i, i2, measureConstraints, chunkNode);
                } finally {
                    // The buffer goes back to the shared pool whether decoding succeeded or not
                    poll.extra = null;
                    poll.stream = null;
                    synchronized (queue) {
                        queue.offer(poll);
                    }
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                }
        }
    }

    public MultiTypeDecoder(int kind, Object delegate, Object extra) {
        this.kind = kind;
        this.delegate = delegate;
        this.extra = extra;
    }
}
