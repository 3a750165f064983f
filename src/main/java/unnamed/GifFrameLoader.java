/*
 * Drives frame-by-frame GIF playback with Glide. loadNextFrame takes the current frame's delay
 * from the decoder, advances the frame pointer and starts an image request into a gk7 target that
 * holds the handler, frame index and target time. onFrameReady shows the finished frame: it
 * notifies the registered callbacks from last to first, sends the previous frame to the handler
 * and starts the next load. isRunning, isPaused and isLoadPending gate this loop so only one load
 * runs at a time, and a frame finished while stopped is kept as pendingFrame. The constructor
 * calls setFrameTransform, so firstFrame, size fields and the transformation are set from the
 * start.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final tte requestManager;
    public final Handler handler;
    /**
     * Holds the ak7 callbacks, which are notified in reverse order on each shown frame.
     */
    public final ArrayList callbacks;
    public final mag frameSequence;
    /**
     * True from the start of a request in loadNextFrame until onFrameReady; while set,
     * loadNextFrame does nothing.
     */
    public boolean isLoadPending;
    public boolean isRunning;
    public boolean isPaused;
    public ete requestBuilder;
    public gk7 nextFrame;
    /**
     * A frame that completed while not running; the next loadNextFrame delivers it without
     * starting a new request.
     */
    public gk7 pendingFrame;
    public gk7 displayedFrame;
    /**
     * The initial bitmap; it goes back to the bitmap pool once the first decoded frame with a
     * bitmap is shown.
     */
    public Bitmap firstFrame;
    public int frameByteSize;
    public int frameHeight;
    public int frameWidth;
    public final e61 bitmapPool;

    public GifFrameLoader(com.bumptech.glide.a glide, mag gifDecoder, int width, int height, Bitmap firstFrame) {
        e61 bitmapPool = glide.Z;
        ContextWrapper context = glide.b0;
        tte requestManager = com.bumptech.glide.a.d(context.getBaseContext());
        // The request builder is sized to width by height, with the option chain applied to every
        // frame request.
        ete applyCenterCrop = com.bumptech.glide.a.d(context.getBaseContext()).a().a(((aue)((aue)((aue)(new aue()).d(pp5.b)).u()).q()).j(width, height));
        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        // The handler runs on the main looper, so its messages are handled on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper(), new MessageHandler2(this, 1));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = applyCenterCrop;
        this.frameSequence = gifDecoder;
        this.setFrameTransform(eih.b, firstFrame);
    }

    public final void loadNextFrame() {
        if (this.isRunning && !this.isLoadPending) {
            if (this.pendingFrame != null) {
                gk7 frame = this.pendingFrame;
                this.pendingFrame = null;
                this.onFrameReady(frame);
            } else {
                this.isLoadPending = true;
                mag decoder = this.frameSequence;
                ik7 header = decoder.l;

                int framePointer;
                int delay;
                // The delay comes from the current frame's record when the header has frames and
                // the pointer is valid, and is 0 otherwise. For example, pointer 2 of 5 frames
                // uses frame 2's delay, while pointer -1 gives 0.
                if (header.c > 0 && (framePointer = decoder.k) >= 0) {
                    delay = framePointer >= 0 && framePointer < header.c ? ((fk7)header.e.get(framePointer)).i : -1;
                } else {
                    delay = 0;
                }

                long time = SystemClock.uptimeMillis() + (long)delay;
                // Advances cyclically: with 5 frames, pointer 4 becomes 0 and -1 becomes 0. A
                // frame count of 0 throws ArithmeticException here.
                int next = (decoder.k + 1) % decoder.l.c;
                decoder.k = next;
                this.nextFrame = new gk7(this.handler, next, time);
                ete builder = this.requestBuilder;
                // A random signature gives each request a distinct cache key, so Glide does not
                // reuse an earlier frame load from the same decoder.
                qrc signature = new qrc(Math.random());
                ete apply = builder.a((aue)(new aue()).p(signature));
                mag image = this.frameSequence;
                apply = apply.B(image);
                apply.z(this.nextFrame, null, apply, a3m.a);
            }
        }
    }

    public final void onFrameReady(gk7 frame) {
        // The flag is cleared first so that the loadNextFrame call at the end can start a new
        // request.
        this.isLoadPending = false;
        // A paused loader does not display the frame and only sends it to the handler with message
        // code 2.
        if (this.isPaused) {
            this.handler.obtainMessage(2, frame).sendToTarget();
        } else if (!this.isRunning) {
            this.pendingFrame = frame;
        } else {
            // A frame without a bitmap is not displayed, but the next load is still started below.
            if (frame.f0 != null) {
                if (this.firstFrame != null) {
                    this.bitmapPool.g(this.firstFrame);
                    this.firstFrame = null;
                }
                gk7 frame0 = this.displayedFrame;
                this.displayedFrame = frame;

                for(int i = this.callbacks.size() - 1; i >= 0; --i) {
                    ak7 callback = (ak7)this.callbacks.get(i);
                    Drawable.Callback outerCallback = callback.getCallback();

                    // walk up to the outermost callback that is not itself a drawable
                    Drawable.Callback rootCallback;
                    // Follows getCallback through nested drawables until it reaches a non-drawable
                    // host or null.
                    for (rootCallback = outerCallback; rootCallback instanceof Drawable; rootCallback = ((Drawable)rootCallback).getCallback()) {
                        ;
                    }

                    // With no host, the callback is stopped and invalidated once instead of
                    // counting loops.
                    if (rootCallback == null) {
                        callback.stop();
                        callback.invalidateSelf();
                    } else {
                        callback.invalidateSelf();
                        GifFrameLoader loader = (GifFrameLoader)callback.Z.b;
                        gk7 frame1 = loader.displayedFrame;
                        int i1;
                        if (frame1 != null) {
                            i1 = frame1.d0;
                        } else {
                            i1 = -1;
                        }

                        // Each time the shown frame is the last index, e0 counts one loop. With f0
                        // = 2, the callback stops after the second pass through the last frame,
                        // and f0 = -1 never stops it.
                        if (i1 == loader.frameSequence.l.c - 1) {
                            ++callback.e0;
                        }

                        i1 = callback.f0;
                        if (i1 != -1 && callback.e0 >= i1) {
                            callback.stop();
                        }
                    }
                }

                // The previous frame is sent to the handler only after all callbacks have moved to
                // the new one.
                if (frame0 != null) {
                    this.handler.obtainMessage(2, frame0).sendToTarget();
                }
            }

            // Starts the next load straight away, which keeps playback going while running.
            this.loadNextFrame();
        }
    }

    public final void setFrameTransform(m9h transformation, Bitmap firstFrame) {
        // Both arguments are checked first with the message "Argument must not be null".
        swm.f("Argument must not be null", transformation);
        swm.f("Argument must not be null", firstFrame);
        this.firstFrame = firstFrame;
        // Adds the transformation to the existing builder, so every later frame request uses it.
        this.requestBuilder = this.requestBuilder.a((new aue()).s(transformation, true));
        this.frameByteSize = psh.c(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }
}
