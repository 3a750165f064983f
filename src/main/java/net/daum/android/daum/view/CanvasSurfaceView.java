/*
 * Runs a dedicated drawing thread that repeatedly locks the SurfaceView's canvas, lets a Renderer
 * draw a frame and posts it. The thread waits while the view is paused, unfocused or has no
 * surface. The SurfaceHolder callbacks and lifecycle methods only set flags on that thread under
 * its monitor and wake it. The thread reads those flags in the same monitor and draws outside it.
 * setRenderer creates and starts the thread and must run before any surface callback, pause,
 * resume, focus change or detach, since each forwards to it; detaching stops the thread and waits
 * for it to end.
 */
package net.daum.android.daum.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import net.daum.android.framework.util.LogUtils;

public class CanvasSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder mHolder;
    private CanvasThread mCanvasThread;
    /**
     * Shared with the drawing thread, which reads and clears it; starting true makes the first
     * pass after waking report the current size, which is 0 by 0 if surfaceChanged has not arrived
     * yet.
     */
    private boolean mSizeChanged = true;
    /**
     * Minimum milliseconds between drawn frames; 16 gives about 60 frames a second.
     */
    private long mFrameInterval = 16;
    
    public interface Renderer {
        public void drawFrame(Canvas canvas);
        public void sizeChanged(int width, int height);
    }
    
    private class CanvasThread extends Thread {
        private boolean mHasSurface;
        private boolean mContextLost;
        private boolean mHasFocus = true;
        private boolean mPaused;
        private boolean mDone = false;
        private int mWidth = 0;
        private int mHeight = 0;
        private Renderer mRenderer;
        private SurfaceHolder mSurfaceHolder;
        
        CanvasThread(SurfaceHolder holder, Renderer renderer) {
            mRenderer = renderer;
            mSurfaceHolder = holder;
            setName("CanvasThread");
            setPriority(Thread.MAX_PRIORITY);
        }
        
        @Override
        public void run() {
            long prevTime = 0;
            while (!mDone) {
                boolean sizeChanged = false;
                int width = 0;
                int height = 0;
                synchronized (this) {
                    // Blocks until no reason in needToWait holds; each notify from the lifecycle
                    // methods re-runs the check, so waking while a reason remains leads back to
                    // wait.
                    if (needToWait()) {
                        while (needToWait()) {
                            try {
                                wait();
                            } catch (InterruptedException ex) {
                                LogUtils.error(null, ex);
                            }
                        }
                    }
                    if (mDone) {
                        break;
                    }
                    sizeChanged = mSizeChanged;
                    width = mWidth;
                    height = mHeight;
                    // The size is copied and the flag cleared under the lock, so each resize
                    // reaches the renderer once, outside the lock.
                    mSizeChanged = false;
                }
                if (sizeChanged) {
                    mRenderer.sizeChanged(width, height);
                }
                long time = System.currentTimeMillis();
                // Until more than mFrameInterval ms have passed since prevTime, the loop goes
                // round again without drawing or updating prevTime; prevTime starts at 0, so the
                // first pass draws at once.
                if ((time - prevTime) <= mFrameInterval) {
                    continue;
                }
                // Drawing needs a positive size from surfaceChanged and a valid surface, and
                // unlockCanvasAndPost is only called with a canvas that lockCanvas returned.
                if (width > 0 && height > 0) {
                    Surface surface = mSurfaceHolder.getSurface();
                    if (surface != null && surface.isValid()) {
                        Canvas canvas = mSurfaceHolder.lockCanvas();
                        if (canvas != null) {
                            mRenderer.drawFrame(canvas);
                            mSurfaceHolder.unlockCanvasAndPost(canvas);
                        }
                    }
                }
                prevTime = time;
            }
        }
        
        private boolean needToWait() {
            return (mPaused || !mHasFocus || !mHasSurface || mContextLost) && !mDone;
        }
        
        public void surfaceCreated() {
            synchronized(this) {
                mHasSurface = true;
                mContextLost = false;
                notify();
            }
        }
        
        public void surfaceDestroyed() {
            synchronized(this) {
                mHasSurface = false;
                notify();
            }
        }
        
        public void onPause() {
            synchronized (this) {
                mPaused = true;
            }
        }
        
        public void onResume() {
            synchronized (this) {
                mPaused = false;
                notify();
            }
        }
        
        /**
         * Losing focus only adds a reason to wait, so only gaining focus needs to wake the thread;
         * onPause likewise sets its flag without notify.
         */
        public void onWindowFocusChanged(boolean hasFocus) {
            synchronized (this) {
                mHasFocus = hasFocus;
                if (mHasFocus) {
                    notify();
                }
            }
        }
        
        public void onWindowResize(int w, int h) {
            synchronized (this) {
                mWidth = w;
                mHeight = h;
                mSizeChanged = true;
            }
        }
        
        /**
         * Sets mDone and wakes the thread so its loop ends, then joins it; an interrupt during
         * join is logged and the interrupt flag is restored.
         */
        public void requestExitAndWait() {
            synchronized (this) {
                mDone = true;
                notify();
            }
            try {
                join();
            } catch (InterruptedException ex) {
                LogUtils.error(null, ex);
                Thread.currentThread().interrupt();
            }
        }
    }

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
        mHolder = getHolder();
        mHolder.addCallback(this);
    }

    public void setRenderer(Renderer renderer) {
        mCanvasThread = new CanvasThread(mHolder, renderer);
        mCanvasThread.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mCanvasThread.surfaceCreated();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mCanvasThread.surfaceDestroyed();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        mCanvasThread.onWindowResize(w, h);
    }
    
    public void onPause() {
        mCanvasThread.onPause();
    }
    
    public void onResume() {
        mCanvasThread.onResume();
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mCanvasThread.onWindowFocusChanged(hasFocus);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mCanvasThread.requestExitAndWait();
    }
    
    public void setFormat(int format) {
        mHolder.setFormat(format);
    }
    
    /**
     * fps must be positive, since 1000 / 0 throws ArithmeticException; integer division gives 1000
     * / 60 = 16 and 1000 / 30 = 33.
     */
    public void setMaxFramePerSec(int fps) {
        mFrameInterval = 1000 / fps;
    }
}
