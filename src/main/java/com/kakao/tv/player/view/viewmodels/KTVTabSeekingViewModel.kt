/*
 * Shows a forward or backward seek indicator after a tap-seek and hides it one second after the
 * most recent seek. The static seek helpers set one direction's value, null the other so only one
 * indicator shows, and restart a one-second main-looper callback that calls clearSeek. clearSeek
 * nulls both values and cancels any pending callback, and onCleared runs it so no callback fires
 * after the model is cleared.
 */
package com.kakao.tv.player.view.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.tv.player.utils.timer.DynamicTimerTask
import com.kakao.tv.player.view.KakaoTVPlayerPresenter

class KTVTabSeekingViewModel(
    val presenter: KakaoTVPlayerPresenter,
) : KTVViewModel() {

    val forwardSeek: MutableLiveData<Int?> =
        MutableLiveData<Int?>().also {
            liveDataList.add(it)
            it.value = null
        }

    val backwardSeek: MutableLiveData<Int?> =
        MutableLiveData<Int?>().also {
            liveDataList.add(it)
            it.value = null
        }

    val forwardSeekData: LiveData<Int?>
        get() = forwardSeek

    val backwardSeekData: LiveData<Int?>
        get() = backwardSeek

    var startTime: Long = 0L
    var endTime: Long = 0L
    internal var timerTask: DynamicTimerTask? = null

    /**
     * Bound to the main looper so resetTask runs on the main thread, where setValue must be
     * called.
     */
    val handler = Handler(Looper.getMainLooper())

    // Hides the seek indicator once the delay has passed.
    val resetTask = Runnable { clearSeek() }

    override fun onCleared() {
        clearSeek()
    }

    fun clearSeek() {
        // Writes only when a value is present, since setting null again would still notify
        // observers.
        if (forwardSeek.value != null) {
            forwardSeek.setValue(null)
        }
        if (backwardSeek.value != null) {
            backwardSeek.setValue(null)
        }
        handler.removeCallbacks(resetTask)
    }

    companion object {
        @JvmStatic
        fun seekForward(viewModel: KTVTabSeekingViewModel, progress: Int) {
            viewModel.backwardSeek.value = null
            viewModel.forwardSeek.value = progress
            with(viewModel.handler) {
                // Removing first pushes the hide back on repeated taps: a second seek 600 ms after
                // the first hides 1000 ms after the second, not 400 ms later.
                removeCallbacks(viewModel.resetTask)
                postDelayed(viewModel.resetTask, 1000L)
            }
        }

        @JvmStatic
        fun seekBackward(viewModel: KTVTabSeekingViewModel, progress: Int) {
            viewModel.forwardSeek.value = null
            viewModel.backwardSeek.value = progress
            with(viewModel.handler) {
                removeCallbacks(viewModel.resetTask)
                postDelayed(viewModel.resetTask, 1000L)
            }
        }
    }
}
