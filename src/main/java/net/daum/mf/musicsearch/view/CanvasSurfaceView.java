package net.daum.mf.musicsearch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 *
 * A simplified SurfaceView. A CanvasSurfaceView makes it easy to write
 * applications that draw on a Canvas surface. It manages a thread that is used to
 * render the screen.
 */
public class CanvasSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder mHolder;
    private CanvasThread mCanvasThread;
    private boolean mSizeChanged = true;
	/**
	 * Default gap between frames; setMaxFramePerSec replaces it.
	 */
	private long mFrameInterval = 16; // milisecond (16 millisecond 가 약 60fps)

    /**
     * Standard View constructor. In order to render something, you must call
     * {@link #setRenderer} to register a renderer.
     *
     * @param context
     */
    public CanvasSurfaceView(Context context) {
        super(context);
        init();
    }

    /**
     * Standard View constructor. In order to render something, you must call
     * {@link #setRenderer} to register a renderer.
     *
     * @param context
     * @param attrs
     */
    public CanvasSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

	/**
	 * Standard View constructor. In order to render something, you must call
	 * {@link #setRenderer} to register a renderer.
	 *
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
    public CanvasSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
		init();
    }

	private void init() {
		// Install a SurfaceHolder.Callback so we get notified when the
		// underlying surface is created and destroyed.
		mHolder = getHolder();
		mHolder.addCallback(this);
	}

    public SurfaceHolder getSurfaceHolder() {
        return mHolder;
    }

    /**
     * Set the renderer associated with this view. Also starts the thread that
     * will call the renderer, which in turn causes the rendering to start.
     *
     * @param renderer the renderer to use to perform drawing.
     */
    public void setRenderer(Renderer renderer) {
        // Must run before the surface callbacks, onPause, onResume or focus changes, since they
        // all use mCanvasThread.
        mCanvasThread = new CanvasThread(mHolder, renderer);
        mCanvasThread.start();
    }

    /**
     * This method is part of the SurfaceHolder.Callback interface, and is
     * not normally called or subclassed by clients of CanvasSurfaceView.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
	    setBackgroundColor(Color.TRANSPARENT);
        mCanvasThread.surfaceCreated();
    }

    /**
     * This method is part of the SurfaceHolder.Callback interface, and is
     * not normally called or subclassed by clients of CanvasSurfaceView.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
	    setBackgroundColor(Color.WHITE);
        // Surface will be destroyed when we return
        mCanvasThread.surfaceDestroyed();
    }

    /**
     * This method is part of the SurfaceHolder.Callback interface, and is
     * not normally called or subclassed by clients of CanvasSurfaceView.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        mCanvasThread.onWindowResize(w, h);
    }

    /**
     * Inform the view that the activity is paused. The owner of this view must
     * call this method when the activity is paused. Calling this method will
     * pause the rendering thread.
     * Must not be called before a renderer has been set.
     */
    public void onPause() {
        mCanvasThread.onPause();
    }

    /**
     * Inform the view that the activity is resumed. The owner of this view must
     * call this method when the activity is resumed. Calling this method will
     * resume the rendering thread.
     * Must not be called before a renderer has been set.
     */
    public void onResume() {
        mCanvasThread.onResume();
    }

    /**
     * This method is used as part of the View class and is not normally
     * called or subclassed by clients of CanvasSurfaceView.
     * Must not be called before a renderer has been set.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mCanvasThread.onWindowFocusChanged(hasFocus);
    }

    /**
     * This method is used as part of the View class and is not normally
     * called or subclassed by clients of CanvasSurfaceView.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Blocks the UI thread until the render loop finishes its current pass and exits.
        mCanvasThread.requestExitAndWait();
    }

    /**
     * Sets the format of the surface. This is a pass through to SurfaceHolder.setFormat().
     * @param format (@link android.graphics.PixelFormat) The desired pixel format of the surface.
     */
    public void setFormat(int format) {
        mHolder.setFormat(format);
    }
    
    /**
     * 지정한 FPS 이하로는 그리기를 하지 않게 한다.(최대 FPS 설정)<br>
     * 지정하지 않을시 약 60FPS로 그리기 한다.
     * 
     * @param maxFPS
     */
    public void setMaxFramePerSec(int maxFPS){
    	// maxFPS must be non-zero, or this throws ArithmeticException. Integer division truncates:
    	// 30 gives 33 ms.
    	mFrameInterval = 1000 / maxFPS;
    }

    public interface Renderer {
        /**
         * Draw the current frame.
         * @param canvas the Canvas to draw on
         */
        void drawFrame(Canvas canvas);

        /**
         * @param width
         * @param height
         */
        void sizeChanged(int width, int height);
    }

    /**
     * A generic CanvasThread class. This loops, doing rendering tasks
     * until it is told to exit.
     */
    private class CanvasThread extends Thread {
        /**
         * The holder and renderer are fixed for the life of the thread; a new renderer needs a new
         * thread.
         */
        CanvasThread(SurfaceHolder holder, Renderer renderer) {
            super();
            mDone = false;
            mPaused = false;
            mHasFocus = false;
            mHasSurface = false;
            mContextLost = false;
            mWidth = 0;
            mHeight = 0;
            mRenderer = renderer;
            mSurfaceHolder = holder;
            setName("CanvasThread");
            setPriority(Thread.MAX_PRIORITY);
        }

        @Override
        public void run() {
        	
            /*
             * Whenever the surface is created. Recreate the screen.
             */
            boolean tellRendererSurfaceChanged = false;
            int w = 0;
            int h = 0;
            long beforeDrawingTime = 0;

            // mDone is also checked under the lock below, so an exit request made while waiting is
            // seen straight away.
            while (!mDone) {
                synchronized (this) {
                    // Then wait until the surface is created and the window has focus.
                    if (needToWait()) {
                        // Waits in a loop because notify is shared by several state changes, and a
                        // wake-up can come from any of them.
                        while (needToWait()) {
                            try {
                                wait();
                            } catch (InterruptedException ignored) {
                                // Ignore
                            }
                        }
                    }

                    // Reached when requestExitAndWait wakes the thread: return without drawing.
                    if (mDone)    return;
                    
                    /*
                     * Update the asynchronous state (SurfaceView
                     * sizeChanged flag).
                     */
                    tellRendererSurfaceChanged = mSizeChanged;
                    w = mWidth;
                    h = mHeight;
                    mSizeChanged = false;
                }
	            
	            // The renderer runs outside the lock so UI-thread callbacks never wait on a frame.
	            if (tellRendererSurfaceChanged) {
		            mRenderer.sizeChanged(w, h);
	            }
                
	            // 사용자가 지정한 FPS 이상 짦은 시간내에 드려왔다면 그리기는 하지 않는다.
	            long time = System.currentTimeMillis();
	            // The comparison is strict, so with the default 16 ms a frame needs at least 17 ms
	            // since the last one.
	            if(time - beforeDrawingTime > mFrameInterval){
		            beforeDrawingTime = time;
		
		            // Nothing is drawn until surfaceChanged has reported a non-zero size.
		            if(w > 0 && h > 0){
			            Canvas canvas = mSurfaceHolder.lockCanvas();
			            // lockCanvas can return null when the surface is not available; that frame
			            // is skipped.
			            if (canvas != null) {
				            mRenderer.drawFrame(canvas);
				            mSurfaceHolder.unlockCanvasAndPost(canvas);
			            }
		            }
	            }
            }
        }

        private boolean needToWait() {
            // Never waits once mDone is set, so exit cannot block here.
            return (mPaused || !mHasFocus || !mHasSurface || mContextLost)
                && (!mDone);
        }

        public void surfaceCreated() {
            synchronized(this) {
                mHasSurface = true;
                mContextLost = false;
                // Creating the surface also counts as focus, so drawing can start without a
                // separate focus event.
                mHasFocus = true;
                notify();
            }
        }

        public void surfaceDestroyed() {
            synchronized(this) {
                mHasSurface = false;
                mHasFocus = false;
                notify();
            }
        }

        /**
         * There is no notify here: the loop sees the pause on its next pass and waits then.
         */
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

        public void onWindowFocusChanged(boolean hasFocus) {
            synchronized (this) {
                mHasFocus = hasFocus;

                // Only gaining focus wakes the thread; losing focus takes effect at the next loop
                // check.
                if (mHasFocus == true) {
                    notify();
                }
            }
        }

        /**
         * There is no notify here; the new size is picked up on the next loop pass.
         */
        public void onWindowResize(int w, int h) {
            synchronized (this) {
                mWidth = w;
                mHeight = h;
                mSizeChanged = true;
            }
        }

        public void requestExitAndWait() {
            // don't call this from CanvasThread thread or it is a guaranteed
            // deadlock!
            synchronized(this) {
                mDone = true;
                notify();
            }
            try {
                join();
            } catch (InterruptedException ex) {
                // Restores the caller's interrupt flag, since join was cut short.
                Thread.currentThread().interrupt();
            }
        }

        // Once the thread is started, all accesses to the following member
        // variables are protected by the synchronized block
        private boolean          mDone;
        private boolean          mPaused;
        private boolean          mHasFocus;
        private boolean          mHasSurface;
        private boolean          mContextLost;
        private int              mWidth;
        private int              mHeight;
        private Renderer mRenderer;
        private SurfaceHolder    mSurfaceHolder;
    }
}
