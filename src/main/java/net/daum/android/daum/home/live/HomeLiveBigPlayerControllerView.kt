/*
 * Extends the KakaoTV live controller so that a mute button's selected state follows the player's
 * muted value.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.kakao.tv.player.view.controller.KakaoTVLiveController
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel

class HomeLiveBigPlayerControllerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : KakaoTVLiveController(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This must be assigned before a muted value reaches the observer, because reading an unset
     * lateinit property throws.
     */
    internal lateinit var muteButton: ImageView

    override fun setPlayerViewModel(viewModel: KTVPlayerViewModel) {
        super.setPlayerViewModel(viewModel)

        val isMuteObserver = Observer<Boolean> {
            muteButton.isSelected = it
        }

        // The observer is bound to lifecycleOwner, so LiveData stops delivering updates once that
        // owner is destroyed.
        viewModel.controllerViewModel.isMuted.observe(lifecycleOwner, isMuteObserver)
    }
}
