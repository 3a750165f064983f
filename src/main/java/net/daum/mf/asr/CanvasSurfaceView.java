/*
 * SurfaceView that drives a Renderer from its own drawing thread and caps frames to a set rate.
 * setRenderer must be called before surface callbacks or lifecycle methods arrive, because they
 * all forward to the CanvasThread it creates and starts. The thread waits on its own monitor until
 * it is not paused, the window has focus and a surface exists. Each loop then passes any pending
 * size change to the renderer and, if the frame interval has passed and the size is positive,
 * locks the canvas, lets the renderer draw and posts the result. Detaching from the window stops
 * the thread and waits for it to end.
 */
package net.daum.mf.asr;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CanvasSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public interface Renderer {
        void drawFrame(Canvas canvas);

        void sizeChanged(int w, int h);
    }

    /**
     * Every flag is read and written under this thread object's own lock; the methods that clear a
     * blocking condition call notify() so a waiting run loop rechecks needToWait.
     */
    public class CanvasThread extends Thread {
        private boolean mContextLost;
        private boolean mDone = false;
        private boolean mHasFocus;
        private boolean mHasSurface;
        private int mHeight = 0;
        private boolean mPaused;
        private final Renderer mRenderer;
        private final SurfaceHolder mSurfaceHolder;
        private int mWidth = 0;

        public CanvasThread(SurfaceHolder holder, Renderer renderer) {
            this.mRenderer = renderer;
            this.mSurfaceHolder = holder;
            setName("CanvasThread");
            // 10 is Thread.MAX_PRIORITY.
            setPriority(10);
        }

        private boolean needToWait() {
            // True while any blocking condition holds, but mDone overrides them all, so an exit
            // request always lets the loop leave its wait.
            return ((((this.mPaused || !this.mHasFocus) || !this.mHasSurface) || this.mContextLost) && !this.mDone);
        }

        public void onPause() {
            synchronized (this) {
                // No notify is needed here: pausing only makes the loop block at its next check.
                this.mPaused = true;
            }
        }

        public void onResume() {
            synchronized (this) {
                this.mPaused = false;
                notify();
            }
        }

        public void onWindowFocusChanged(boolean hasWindowFocus) {
            synchronized (this) {
                this.mHasFocus = hasWindowFocus;
                // Only gaining focus wakes the loop; losing focus takes effect at the next check.
                if (this.mHasFocus) {
                    notify();
                }
            }
        }

        public void onWindowResize(int w, int h) {
            synchronized (this) {
            	this.mWidth = w;
                this.mHeight = h;
                // The size flag belongs to the outer view but is set under this thread's lock, the
                // same lock run holds when it reads and clears the flag.
                CanvasSurfaceView.this.mSizeChanged = true;
            }
        }

        public void requestExitAndWait() {
            synchronized (this) {
                this.mDone = true;
                notify();
            }
            // join() runs outside the synchronized block, because holding the lock here would keep
            // run() from reaching its exit check; an interrupt while joining restores the
            // interrupt flag and stops waiting.
            try {
                join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        public void run() {
            long t0 = 0;
            while (true) {
                boolean sizeChanged;
                int w;
                int h;
                synchronized (this) {
                    // The loop around wait() rechecks after each wakeup, since notify also fires
                    // for changes that leave another blocking condition in place.
                    if (needToWait()) {
                        while (needToWait()) {
                            try {
                                wait();
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                    if (this.mDone) {
                        break;
                    }
                    // The size and flag are copied and the flag is cleared under the lock, so the
                    // renderer calls below run without the lock and a resize that arrives
                    // meanwhile is handled on the next loop.
                    sizeChanged = CanvasSurfaceView.this.mSizeChanged;
                    w = this.mWidth;
                    h = this.mHeight;
                    CanvasSurfaceView.this.mSizeChanged = false;
                }
                if (sizeChanged) {
                	this.mRenderer.sizeChanged(w, h);
                }
                long t = System.currentTimeMillis();
                // With the default 16 ms interval, a loop at t=100 after a frame at t0=80 draws
                // (20 > 16) and moves t0 to 100, while a loop at t=90 skips drawing; t0 starts at
                // 0, so the first pass draws at once.
                if (t - t0 > CanvasSurfaceView.this.mFrameInterval) {
                    t0 = t;
                    // A zero size means surfaceChanged has not reported dimensions yet, so nothing
                    // is drawn.
                    if (w > 0 && h > 0) {
                        Canvas canvas = this.mSurfaceHolder.lockCanvas();
                        // lockCanvas can return null when the surface cannot be locked, and that
                        // frame is then dropped.
                        if (canvas != null) {
                            this.mRenderer.drawFrame(canvas);
                            this.mSurfaceHolder.unlockCanvasAndPost(canvas);
                        }
                    }
                }
            }
        }

        public void surfaceCreated() {
            synchronized (this) {
                this.mHasSurface = true;
                // A new surface also clears mContextLost, so that condition no longer blocks the
                // loop.
                this.mContextLost = false;
                notify();
            }
        }

        public void surfaceDestroyed() {
            synchronized (this) {
                this.mHasSurface = false;
                notify();
            }
        }
    }

    private CanvasThread mCanvasThread;
    private SurfaceHolder mHolder;
    /**
     * Minimum milliseconds between frames; 16 gives about 60 frames per second.
     */
    private long mFrameInterval = 16;
    /**
     * Starts true so the first unblocked loop reports the current size to the renderer.
     */
    private boolean mSizeChanged = true;

    public CanvasSurfaceView(Context context) {
        super(context);
        init();
    }

    public CanvasSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CanvasSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.mHolder = getHolder();
        // The view registers itself so surface lifecycle events reach it.
        this.mHolder.addCallback(this);
    }

    public SurfaceHolder getSurfaceHolder() {
        return this.mHolder;
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.mCanvasThread.requestExitAndWait();
    }

    public void onPause() {
        this.mCanvasThread.onPause();
    }

    public void onResume() {
        this.mCanvasThread.onResume();
    }

    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.mCanvasThread.onWindowFocusChanged(hasWindowFocus);
    }

    public void setFormat(int format) {
        this.mHolder.setFormat(format);
    }

    public void setMaxFramePerSec(int max) {
        // Integer division: 60 gives 16 ms and 30 gives 33 ms; max must be nonzero, because
        // dividing by zero throws ArithmeticException.
        this.mFrameInterval = (long) (1000 / max);
    }

    public void setRenderer(Renderer r) {
        // Each call creates and starts a new thread, and all later forwarding goes to the most
        // recent one.
        this.mCanvasThread = new CanvasThread(this.mHolder, r);
        this.mCanvasThread.start();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Surface dimensions go to the thread, which hands them to the renderer on its next loop.
        this.mCanvasThread.onWindowResize(width, height);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        this.mCanvasThread.surfaceCreated();
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
