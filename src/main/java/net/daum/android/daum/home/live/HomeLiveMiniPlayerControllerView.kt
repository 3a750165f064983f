/*
 * Extends the KakaoTV live controller for a home mini player. Taps on the controller frame go to a
 * listener, and the mute button's selected state follows a boolean observed on the view model. Two
 * overridden hooks switch the view between two states: one shows only the live icon, the other
 * shows the dim, the mute button and a live icon that fades out after three seconds. fadeJob holds
 * the pending fade, and both hooks and detaching from the window cancel it, so an old fade cannot
 * hide the icon later.
 */
package net.daum.android.daum.home.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.kakao.tv.player.view.controller.KakaoTVLiveController
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.android.daum.R

class HomeLiveMiniPlayerControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.layout.view_home_live_mini_player_controller,
    defStyleRes: Int = 0,
) : KakaoTVLiveController(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The one pending delayed fade of the live icon; it is cancelled before any new one is
     * started.
     */
    private var fadeJob: Job? = null

    private val muteButton: ImageView = findViewById(R.id.mute_button)
    private val liveIcon: ImageView = findViewById(R.id.live_icon)
    private val playerDim: View = findViewById(R.id.player_dim)

    /**
     * setOnClickListener replaces any earlier handler, so only the last listener passed here is
     * called.
     */
    fun setControllerListener(homeLiveMiniPlayerControllerViewListener: HomeLiveMiniPlayerControllerViewListener) {
        findViewById<FrameLayout>(R.id.mini_player_controller).setOnClickListener {
            homeLiveMiniPlayerControllerViewListener.onClick()
        }
    }

    override fun setPlayerViewModel(viewModel: KTVPlayerViewModel) {
        super.setPlayerViewModel(viewModel)
        // The observer is tied to the controller's lifecycleOwner, and each boolean emitted
        // becomes the mute button's selected state.
        viewModel.K.g.observe(lifecycleOwner) {
            muteButton.isSelected = it
        }
    }

    override fun o() {
        super.o()
        // Cancels both the pending delay and any fade already running, then restores full opacity,
        // because an interrupted animation can leave alpha between 0 and 1.
        fadeJob?.cancel()
        liveIcon.animate().cancel()
        liveIcon.alpha = 1f
        liveIcon.visibility = View.VISIBLE
        muteButton.visibility = View.GONE
        playerDim.visibility = View.GONE
    }

    override fun p() {
        super.p()
        fadeJob?.cancel()
        // If no lifecycle owner is found on the view tree, the call yields null and no fade is
        // scheduled, so the icon stays visible.
        fadeJob = ViewTreeLifecycleOwner.get(this)?.lifecycleScope?.launch {
            delay(3000)
            // A 3000 ms wait plus a 300 ms fade removes the icon about 3.3 seconds after this hook
            // runs.
            liveIcon.animate().apply {
                cancel()
                alpha(0f)
                setDuration(300)
                setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        liveIcon.visibility = View.GONE
                    }
                })
                start()
            }
        }
        // These lines run as soon as launch returns, before the delayed body, so the icon starts
        // fully visible even if an earlier fade had hidden it.
        liveIcon.alpha = 1f
        liveIcon.visibility = View.VISIBLE
        playerDim.visibility = View.VISIBLE
        muteButton.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending fade, because the lifecycle scope can outlive this view's attachment.
        fadeJob?.cancel()
    }
}
