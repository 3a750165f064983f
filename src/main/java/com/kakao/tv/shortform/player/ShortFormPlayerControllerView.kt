/*
 * A short-form video controller view that binds the layout its superclass inflates and routes
 * every touch through a gesture detector. A single tap first goes to the onSingleTapConfirmed
 * callback with the current playing state. If that callback returns false, the tap toggles play
 * and pause through the superclass listener. A double tap calls onLike, and a rightward horizontal
 * fling posts SwipeBack on the EventBus. Two LiveData inputs, observed from construction, hide the
 * bottom controls and show a dim overlay, while seek start and stop are passed to callbacks after
 * the superclass handles them.
 */
package com.kakao.tv.shortform.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.view.controller.KakaoTVNormalController
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.databinding.KtvShortVodControllerLayoutBinding
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent
import kotlin.math.abs

@SuppressLint("ViewConstructor")
internal class ShortFormPlayerControllerView(
    context: Context,
    seekingDisable: LiveData<Boolean>,
    backgroundDim: LiveData<Boolean>,
    val onSingleTapConfirmed: (defaultIsPlaying: Boolean) -> Boolean,
    val onSeekStart: (thumbnailResourceId: Int, currentMillis: Int, durationMillis: Int) -> Unit,
    val onSeekEnd: (thumbnailResourceId: Int, currentMillis: Int, durationMillis: Int) -> Unit,
    val onLike: (defaultIsLogin: Boolean) -> Unit
) : KakaoTVNormalController(
    R.layout.ktv_short_vod_controller_layout,
    context
) {

    /**
     * Binds the layout the superclass inflated, which must be this view's first child.
     */
    private val binding = KtvShortVodControllerLayoutBinding.bind(getChildAt(0))
    private val overlay: View
        get() = binding.overlay
    private val bottomController: RelativeLayout
        get() = binding.bottomController.controlContainer

    /**
     * The superclass handles the seek first, then the callback receives the same values.
     */
    override fun onSeekStart(thumbnailResourceId: Int, currentMillis: Int, durationMillis: Int) {
        super.onSeekStart(thumbnailResourceId, currentMillis, durationMillis)
        onSeekStart.invoke(thumbnailResourceId, currentMillis, durationMillis)
    }

    override fun onSeekStop(thumbnailResourceId: Int, currentMillis: Int, durationMillis: Int) {
        super.onSeekStop(thumbnailResourceId, currentMillis, durationMillis)
        onSeekEnd.invoke(thumbnailResourceId, currentMillis, durationMillis)
    }

    /**
     * Runs after binding is set, because property initialisers and init blocks run in declaration
     * order; the observers are tied to the superclass's lifecycleOwner.
     */
    init {
        seekingDisable.observe(lifecycleOwner) { isDisable ->
            bottomController.visibility = if (isDisable) View.GONE else View.VISIBLE
        }

        // A null value counts as not dimmed, so the overlay stays hidden.
        backgroundDim.observe(lifecycleOwner) { dim ->
            overlay.visibility = if (dim == true) View.VISIBLE else View.GONE
        }
    }

    private val gestureDetector =
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // A true return means the caller has consumed the tap and playback is left alone;
                // with no listener, the callback is told false.
                if (onSingleTapConfirmed.invoke(listener?.isPlaying() ?: false)) {
                    return true
                }
                if (listener?.isPlaying() == true) {
                    listener?.pause()
                } else {
                    listener?.start()
                }
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Always passes true as defaultIsLogin.
                onLike.invoke(true)
                return true
            }

            // A mostly horizontal fling to the right navigates back
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // If the fling's start event is null, its position is taken as 0, so each delta
                // equals e2's coordinate.
                val diffX = e2.x - (e1?.x ?: 0f)
                val diffY = e2.y - (e1?.y ?: 0f)

                // Example: a move from x=100 to x=220 with y going from 300 to 330 gives diffX=120
                // and diffY=30; with speed above 50, this posts SwipeBack, while the same move
                // leftward returns false.
                if (abs(diffX) > abs(diffY) && abs(diffX) > 50f && abs(velocityX) > 50f) {
                    if (diffX > 0) {
                        EventBus.post(ViewEvent.SwipeBack)
                        return true
                    }
                }
                return false
            }
        })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is reported as handled without reaching the detector.
        event ?: return true

        gestureDetector.onTouchEvent(event)

        // Returns true whatever the detector returned, so this view keeps receiving the whole
        // gesture and taps, double taps and flings can be recognised.
        return true
    }

    companion object

    /**
     * Hands its MutableLiveData on as read-only LiveData; each createView call builds a fresh view
     * that shares the same LiveData and callbacks.
     */
    class Factory(
        private val seekingDisable: MutableLiveData<Boolean>,
        private val backgroundDim: MutableLiveData<Boolean>,
        private val onSingleTapConfirmed: (defaultIsPlaying: Boolean) -> Boolean,
        private val onSeekStart: (thumbnailResourceId: Int, currentMillis: Int, durationMillis: Int) -> Unit,
        private val onSeekEnd: (thumbnailResourceId: Int, currentMillis: Int, durationMillis: Int) -> Unit,
        private val onLike: (defaultIsLogin: Boolean) -> Unit
    ) : ViewFactory<ShortFormPlayerControllerView>() {

        override fun createView(context: Context): ShortFormPlayerControllerView {
            return ShortFormPlayerControllerView(
                context = context,
                seekingDisable = seekingDisable,
                backgroundDim = backgroundDim,
                onSingleTapConfirmed = onSingleTapConfirmed,
                onSeekStart = onSeekStart,
                onSeekEnd = onSeekEnd,
                onLike = onLike
            )
        }

        /**
         * Fixed type string reported for views made by this factory.
         */
        override val type: String = "VOD_CONTROL_TYPE"
    }
}
