/*
 * Image view that plays its AnimationDrawable once, optionally after a delay, and reports when the
 * last frame is reached. start records the final frame and either starts the drawable in one-shot
 * mode or posts clapRunnable. invalidateDrawable, called as frames advance, compares the current
 * frame with that record and notifies the AnimationListener. stop clears the record, cancels a
 * pending start and stops the drawable.
 */
package net.daum.android.daum.player.chatting.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ClapView extends AppCompatImageView {

    AnimationListener listener;

    public ClapView(Context context) {
        super(context);
    }

    public ClapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    private void dispatchAnimationEnd() {
        if(listener != null)
            listener.onAnimationEnd();
    }

    private AnimationDrawable getAnimationDrawable(){
        if(getDrawable() instanceof AnimationDrawable) {
            return (AnimationDrawable) getDrawable();
        }

        return null;
    }
    /**
     * Final frame of the current run. It is null outside a run, which keeps invalidateDrawable
     * from reporting an end.
     */
    Drawable lastFrame;

    @Override
    public void invalidateDrawable(Drawable drawable) {
        super.invalidateDrawable(drawable);

        // the animation has ended once the running drawable shows its last frame
        AnimationDrawable animationDrawable = getAnimationDrawable();
        if(animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                // For a 10-frame animation, lastFrame is frame 9, and the end is reported once the
                // drawable's current frame is that frame.
                if (lastFrame != null && lastFrame.equals(animationDrawable.getCurrent())) {
                    dispatchAnimationEnd();
                }
            }
        }
    }


    /**
     * Calls start(), which is start(0), so a delayed start re-enters the immediate path.
     */
    Runnable clapRunnable = this::start;
    public void start() {
       start(0);
    }

    public void start(long delay) {
        AnimationDrawable animationDrawable = getAnimationDrawable();

        if(animationDrawable != null) {
            // Restarting a running animation stops it first, which also clears lastFrame and
            // cancels any pending delayed start.
            if (animationDrawable.isRunning()) {
                stop();
            }

            int count = animationDrawable.getNumberOfFrames();

            // A drawable with no frames is never started.
            if(count > 0) {
                lastFrame = animationDrawable.getFrame(count - 1);

                if (delay <= 0) {
                    animationDrawable.setOneShot(true);
                    animationDrawable.start();
                } else {
                    postDelayed(clapRunnable, delay);
                }
            }
        }
    }

    public void stop(){
        lastFrame = null;
        Handler h = getHandler();
        if(h != null)
            h.removeCallbacks(clapRunnable);

        AnimationDrawable animationDrawable = getAnimationDrawable();
        if(animationDrawable != null){
            animationDrawable.stop();
        }
    }


    public interface AnimationListener {
        void onAnimationEnd();
    }
}
