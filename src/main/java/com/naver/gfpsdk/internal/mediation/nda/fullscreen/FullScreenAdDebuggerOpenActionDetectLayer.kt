/*
 * Wraps full-screen ad content in a frame that passes every touch to a DebuggerOpenTouchListener
 * before normal dispatch. While the debug flag is on, it also consumes any touch that no child
 * takes. The ad listener is held weakly.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import unnamed.DebugFlags
import unnamed.DebuggerOpenTouchListener

internal class FullScreenAdDebuggerOpenActionDetectLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchListener = DebuggerOpenTouchListener(this)
    /**
     * The ad is held through a weak reference, so this layer does not keep it alive. The getter
     * returns null once the ad is collected.
     */
    var listener: FullScreenAd?
        get() {
            return listenerRef?.get()
        }
        set(value) {
            listenerRef = if (value != null) WeakReference(value ) else null
        }
    private var listenerRef: WeakReference<FullScreenAd>? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener is called before super, so it sees every event, including those a child
        // later consumes. Its return value is ignored.
        touchListener.onTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This is reached only when no child handled the event. Returning true keeps the rest of
        // the gesture coming to this layer.
        if (DebugFlags.enabled.get()) {
            // Consume the event while debug mode is on.
            return true
        }
        return super.onTouchEvent(event)
    }
}
