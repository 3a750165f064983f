/*
 * A home layer of five special-search buttons that slides by a fixed pixel height and forwards
 * each button tap to an optional ActionListener. onFinishInflate must run before any tap or
 * animation, because it binds the five lateinit button fields and registers this view as their
 * click listener. Each read of the open or close animator gives a new 500 ms ValueAnimator that
 * drives ContentUpdateListener.
 */
package net.daum.android.daum.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import net.daum.android.daum.R

class SpecialSearchLayerView(context: Context, attrs: AttributeSet?) : HomeLayerView(context, attrs), View.OnClickListener {
    interface ActionListener {
        fun onVoiceSearch()
        fun onMusicSearch()
        fun onFlowerSearch()
        fun onCodeSearch()
        fun onSearchHistory()
    }

    /**
     * Read once at construction; the layer slides by this cached pixel size.
     */
    override val contentHeight = resources.getDimensionPixelSize(R.dimen.home_special_search_layer_height)

    /**
     * Overshoot tension 1.2 makes the opening run slightly past its end value before settling.
     */
    @JvmField
    val overshootInterpolator: OvershootInterpolator = OvershootInterpolator(1.2f)

    /**
     * Anticipate tension 1.2 makes the closing move slightly backward before it runs toward 0.
     */
    @JvmField
    val anticipateInterpolator: AnticipateInterpolator = AnticipateInterpolator(1.2f)

    private var actionListener: ActionListener? = null

    // ContentUpdateListener scales these while the layer opens and closes.
    internal lateinit var buttonVoiceSearch: View
        private set
    internal lateinit var buttonMusicSearch: View
        private set
    internal lateinit var buttonFlowerSearch: View
        private set
    internal lateinit var buttonCodeSearch: View
        private set
    internal lateinit var buttonSearchHistory: View
        private set

    /**
     * Passing null detaches the listener, after which onClick returns without acting.
     */
    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    override val openContentAnimator: Animator?
        get() {
            // Each read builds a new animator running from 0 to 1, so callers get an unstarted
            // instance every time.
            val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
            animator.setInterpolator(overshootInterpolator)
            // 0 selects the opening update
            animator.addUpdateListener(ContentUpdateListener(this, 0))
            animator.setDuration(500)
            return animator
        }

    override val closeContentAnimator: Animator?
        get() {
            // Runs from 1 back to 0, mirroring the opening animator's range.
            val animator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
            animator.setInterpolator(anticipateInterpolator)
            // 1 selects the closing update
            animator.addUpdateListener(ContentUpdateListener(this, 1))
            animator.setDuration(500)
            return animator
        }

    override val viewTag: String
        get() = "SPECIAL_SEARCH"

    override fun onClick(v: View) {
        // Returning early here lets the branches below assert non-null. A view id that matches
        // none of the branches does nothing.
        if (actionListener == null) {
            return
        }

        when (v.getId()) {
            R.id.button_voice_search -> actionListener!!.onVoiceSearch()
            R.id.button_music_search -> actionListener!!.onMusicSearch()
            R.id.button_flower_search -> actionListener!!.onFlowerSearch()
            R.id.button_code_search -> actionListener!!.onCodeSearch()
            R.id.button_search_history -> actionListener!!.onSearchHistory()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        buttonVoiceSearch = findViewById(R.id.button_voice_search)
        buttonMusicSearch = findViewById(R.id.button_music_search)
        buttonFlowerSearch = findViewById(R.id.button_flower_search)
        buttonCodeSearch = findViewById(R.id.button_code_search)
        buttonSearchHistory = findViewById(R.id.button_search_history)

        // All five buttons share this view as their listener, so onClick tells them apart by view
        // id.
        buttonVoiceSearch.setOnClickListener(this)
        buttonMusicSearch.setOnClickListener(this)
        buttonFlowerSearch.setOnClickListener(this)
        buttonCodeSearch.setOnClickListener(this)
        buttonSearchHistory.setOnClickListener(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
