/*
 * Adapts a lazily created VideoEncoder to the PlaybackSink interface. The first queued input frame
 * sets up the EGL display and the encoder, using the size of the first frame seen. Returned output
 * buffers go back to the BufferPool, which is notified each time. Failures during setup are posted
 * through the event executor, not thrown. setEventListener, setCallback and setFormat replace the
 * defaults installed by the constructor. release tears down the encoder before EGL.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class EncoderSession implements PlaybackSink {
    public BufferPool bufferPool;
    public VideoEncoder encoder;
    public final Context context;
    public final Viewability frameSource;
    public final Logger3 config;
    public ProgressListener sink;
    public int height;
    public Executor executor;
    public int width;
    public FrameListener listener;
    public EGLDisplay display;

    public EncoderSession(Context context, Logger3 config, Viewability frameSource) {
        this.context = context;
        this.config = config;
        this.frameSource = frameSource;
        // -1 marks the size as unset until ensureEncoder adopts a frame's size.
        this.width = -1;
        this.height = -1;
        this.bufferPool = new BufferPoolImpl(24);
        this.sink = new ProgressSinkImpl(24);
        this.listener = new CueBundleCodec(18);
        this.executor = DirectExecutor.INSTANCE;
    }

    public final void ensureEncoder(int width, int height) {
        if (display == null) {
            display = EglHelper.getDefaultDisplay();
        }
        EGL14.eglGetCurrentContext();
        // Only the first call sets the size. For example, a 1280x720 frame followed by a 640x480
        // one leaves width 1280 and height 720.
        if (this.width == -1 || this.height == -1) {
            this.width = width;
            this.height = height;
        }
        config.getClass();
        // Lazy init encoder
        if (encoder == null) {
            // Builds a one-element format list holding the encoder config. The 4-slot array is
            // copied only if expandedCapacity(4, 1) exceeds 4, then passed to fromArray with a
            // count of 1.
            CollectionChecks.checkNonnegative(4, "initialCapacity");
            Object[] elements = new Object[4];
            VideoEncoderConfig vCfg = VideoEncoderConfig.create(this.width, this.height);
            int capacity = CapacityUtils.expandedCapacity(4, 1);
            if (capacity > 4) {
                elements = Arrays.copyOf(elements, capacity);
            }
            elements[0] = vCfg;
            PlayerLinkList formats = ItemList3.fromArray(1, elements);
            PlayerLinkList encParams = PlayerLinkList.EMPTY;
            Viewability src = this.frameSource;
            // Frame source type 1 selects format 2, and any other type selects 0.
            int format = src.type == 1 ? 2 : 0;
            encoder = VideoEncoder.create(context, formats, encParams, src, format);
        }
    }

    @Override
    public final void start() {
        // Only resets the progress sink; the encoder is not created until an input buffer is
        // queued.
        sink.onReset();
    }

    @Override
    public final void queueInputBuffer(InputBuffer buffer, FrameInfo info, long time) {
        try {
            // Lets the checked exceptions below be caught
            if (false) {
                throw (ConfigException) null;
            }
            if (false) {
                throw (ResourceException) null;
            }
            ensureEncoder(info.width, info.height);
            this.encoder.getClass();
        } catch (ConfigException | ResourceException e) {
            // A configuration or resource failure is not thrown to the caller. A FailureRunnable
            // carrying this session, the exception, the frame time and code 2 is run on the
            // current executor instead.
            executor.execute(new FailureRunnable(this, e, time, 2));
            return;
        }
        throw null;
    }

    @Override
    public final void releaseOutputBuffer(FrameInfo buffer) {
        // The pool is notified right after recycling so its availability reflects the returned
        // buffer.
        bufferPool.recycle(buffer);
        bufferPool.notifyAvailable();
    }

    @Override
    public final void setEventListener(Executor executor, FrameEventListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void setCallback(TaggedHolder callback) {
        this.sink = callback;
    }

    @Override
    public final void flush() {
        // If no frame was ever queued, the encoder is null and flushing only clears the pool.
        CodecBase c = this.encoder;
        if (c != null) c.flush();
        bufferPool.clear();
        bufferPool.notifyAvailable();
    }

    @Override
    public final void setFormat(BufferPool pool) {
        // The new pool is notified at once rather than waiting for its first recycled buffer.
        this.bufferPool = pool;
        pool.notifyAvailable();
    }

    @Override
    public final void release() {
        // The encoder is released before EGL. A ResourceException from EGL is wrapped in
        // ConfigException, and whatever is thrown leaves unchecked through sneakyThrow.
        try {
            VideoEncoder c = this.encoder;
            if (c != null) c.release();
            try {
                // Lets the checked exception below be caught
                if (false) {
                    throw (ResourceException) null;
                }
                EglHelper.releaseEgl();
                return;
            } catch (ResourceException e) {
                throw new ConfigException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
