/*
 * Forwards width changes and layout passes of this frame to a section view listener through a
 * Handler, delaying each by 10 ms so the listener runs after the current pass. Nothing is posted
 * until setViewEventListener creates the handler, and a width-change message also triggers the
 * layout callback.
 */
package com.kakao.emoticon.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kakao.emoticon.controller.EmoticonSectionViewController;

public class ContentFrameView extends FrameLayout {
    private static final int MSG_VIEW_SIZE_CHANGED = 201;
    private static final int MSG_ONLAYOUT = 202;
    private Handler sectionViewHandler;

    public ContentFrameView(Context context) {
        super(context);
    }

    public ContentFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentFrameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Height-only changes are ignored, so only a new width notifies the listener.
        if (w != oldw) {
            if (sectionViewHandler != null) {
                // Dropping a pending size message first merges rapid width changes into one
                // callback.
                sectionViewHandler.removeMessages(MSG_VIEW_SIZE_CHANGED);
                sectionViewHandler.sendEmptyMessageDelayed(MSG_VIEW_SIZE_CHANGED, 10);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (sectionViewHandler != null) {
            // Layout messages are not removed first, so each layout pass queues its own callback.
            sectionViewHandler.sendEmptyMessageDelayed(MSG_ONLAYOUT, 10);
        }
    }


    /**
     * The static nested class holds only the listener, not the view, and the no-argument Handler
     * constructor binds it to the calling thread's Looper.
     */
    private static class SectionViewHandler extends Handler {
        private final EmoticonSectionViewController.ViewEventListener viewEventListener;


        SectionViewHandler(EmoticonSectionViewController.ViewEventListener viewEventListener) {
            this.viewEventListener = viewEventListener;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_VIEW_SIZE_CHANGED:
                    if(viewEventListener != null) viewEventListener.onSizeChanged();
                    // a size change also notifies the layout listener
                case MSG_ONLAYOUT:
                    if(viewEventListener != null) viewEventListener.onLayout();
                    break;
            }
        }
    }

    protected void setViewEventListener(EmoticonSectionViewController.ViewEventListener viewEventListener) {
        // Only the first listener is kept, and later calls leave the existing handler and its
        // listener unchanged.
        if (sectionViewHandler == null) {
            sectionViewHandler = new SectionViewHandler(viewEventListener);
        }
    }
}
