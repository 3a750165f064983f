/*
 * Runs the search screen's enter and exit animation as a small state machine that reports progress
 * fractions and end events to one listener. updateTransition decides whether each direction
 * animates, so it should run before startEnterTransition or startExitTransition; until then both
 * directions skip animating. A start call is ignored unless the state is IDLE, and the state
 * returns to IDLE only when the matching end event is delivered.
 */
package net.daum.android.daum.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context

class SearchTransitionCompat {

    private var searchTransitionListener: SearchTransitionListener? = null
    private var state = State.IDLE

    private var animator: ValueAnimator? = null  // 실행 중인 애니메이션

    /**
     * Last animated value between 0 and 1; each new animator starts from it instead of from a
     * fixed end point.
     */
    private var fraction: Float = 0f      // 애니메이션 프레임 정보
    private var enterTransition: Boolean = false  // 검색 화면으로 오는 애니메이션 수행 여부
    private var exitTransition: Boolean = false   // 검색 화면에서 나갈 때 애니메이션 수행 여부

    fun setSearchTransitionListener(searchTransitionListener: SearchTransitionListener?) {
        this.searchTransitionListener = searchTransitionListener
    }

    fun startEnterTransition(context: Context?) {
        if (state != State.IDLE) {
            return
        }
        state = State.ENTERING

        if(enterTransition) {
            animator = ValueAnimator.ofFloat(fraction, 1f).apply {
                duration = TRANSITION_DURATION.toLong()
                addUpdateListener {
                    (it.animatedValue as Float).also { value ->
                        fraction = value
                        deliverOnUpdateTransition(value)
                    }
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        deliverOnEndEnterTransition()
                    }
                })
            }
            animator?.start()
        } else {
            // Without animation the listener still receives the full fraction 1 before the end
            // event, though the stored fraction is left unchanged.
            deliverOnUpdateTransition(1f)
            deliverOnEndEnterTransition()
        }
    }

    fun startExitTransition() {
        if (state != State.IDLE) {
            return
        }
        state = State.EXITING

        if(exitTransition) {
            animator = ValueAnimator.ofFloat(fraction, 0f).apply {
                duration = TRANSITION_DURATION.toLong()
                addUpdateListener {
                    (it.animatedValue as Float).also { value ->
                        fraction = value
                        deliverOnUpdateTransition(value)
                    }
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        deliverOnEndExitTransition()
                    }
                })
            }
            animator?.start()
        } else {
            // The skipped exit delivers no fraction update, only the end event, synchronously
            // inside this call.
            deliverOnEndExitTransition()
        }
    }

    fun updateTransition(extras: SearchIntentExtras, skipEnterAnimation: Boolean) {
        // Both directions animate only for a home launch, and the caller can still skip entering,
        // e.g. a home launch with skipEnterAnimation true animates the exit only.
        enterTransition = extras.isLaunchedByHome && !skipEnterAnimation
        exitTransition = extras.isLaunchedByHome
    }

    private fun deliverOnEndEnterTransition() {
        state = State.IDLE
        searchTransitionListener?.onEndEnterTransition()
    }

    private fun deliverOnEndExitTransition() {
        state = State.IDLE
        searchTransitionListener?.onEndExitTransition()
    }

    private fun deliverOnUpdateTransition(fraction: Float) {
        searchTransitionListener?.onUpdateTransition(fraction)
    }

    interface SearchTransitionListener {
        fun onEndEnterTransition()
        fun onEndExitTransition()
        fun onUpdateTransition(fraction: Float)
    }

    enum class State {
        ENTERING,
        EXITING,
        IDLE,
    }

    companion object {
        private const val TRANSITION_DURATION: Int = 300
    }
}
