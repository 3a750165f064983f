/*
 * Shows a video rating for three seconds once both the rating data and the content-prepared signal
 * have arrived, in either order, and then marks it to disappear. onContentsPrepared and
 * setRatingData share the same start check, and a coroutine on the Main dispatcher counts
 * remainTime down. skipShowing blocks any new display, and clear resets the flags, the timer and
 * both LiveData values so a new video can start over.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.tv.player.extension.asLiveData
import com.kakao.tv.player.model.rating.Rating
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class KTVVideoRatingViewModel : KTVViewModel()  {
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /** 등급 표시 시간 **/
    private val ENDROLL_START_TIME = 3*1000L
    /** 남아있는 표시 시간 **/
    private var remainTime = 0L
    /** 마지막 타이머 **/
    private var timerJob: Job? = null

    /** 콘텐츠 준비 신호 받음 **/
    private var isVideoPreparedFromEvent = false

    /** 등급 표시 건너뛰기 **/
    private var skipShowing = false

    /**
     * Starts as HIDE. It becomes SHOW when the countdown starts, DISAPPEAR when the countdown runs
     * out, and HIDE on stop or clear.
     */
    private val _viewState = MutableLiveData<ViewState>().apply {
        liveDataList.add(this)
        this.value = ViewState.HIDE
    }
    val viewState: LiveData<ViewState> = _viewState.asLiveData()
    private val _ratingData = MutableLiveData<Rating?>().apply { liveDataList.add(this) }
    val ratingData: LiveData<Rating?> = _ratingData.asLiveData()

    fun onContentsPrepared() {
        // Only the first prepared signal counts until clear resets the flag.
        if(isVideoPreparedFromEvent) return
        isVideoPreparedFromEvent = true

        if(skipShowing) return

        // timerJob is not set to null when the countdown ends, so a shown rating is not shown
        // again until stopDisplay or clear.
        if(hasVideoRating && !isRunningTimer) {
            remainTime = ENDROLL_START_TIME
            startTimer()
            _viewState.value = ViewState.SHOW
        }
    }

    fun stopDisplay() {
        stopTimer()
        remainTime = 0L
        _viewState.value = ViewState.HIDE
    }

    fun setRatingData(ratingData: Rating?) {
        _ratingData.value = ratingData

        // The data is stored even while skipping, and only the display is held back.
        if (skipShowing) return

        if (hasVideoRating && isVideoPreparedFromEvent && !isRunningTimer) {
            remainTime = ENDROLL_START_TIME
            startTimer()
            _viewState.value = ViewState.SHOW
        }
    }

    fun skipShowing() {
        skipShowing = true
    }

    override fun clear() {
        isVideoPreparedFromEvent = false
        skipShowing = false

        stopTimer()
        remainTime = 0L
        _viewState.value = ViewState.HIDE

        _ratingData.value = null
    }

    /**
     * Ticks every 100 ms, so the 3000 ms start value runs out after 30 ticks, about three seconds.
     * Cancelling the old job first keeps only one countdown running.
     */
    private fun startTimer() {
        timerJob?.cancel()
        timerJob = coroutineScope.launch {
            val timedelay = 100L
            while (remainTime > 0L) {
                delay(timedelay)
                remainTime -= timedelay
            }
            remainTime = 0L
            _viewState.setValue(ViewState.DISAPPEAR)
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private val hasVideoRating get() = _ratingData.value != null
    private val isRunningTimer get() = timerJob != null

    enum class ViewState {
        SHOW, DISAPPEAR, HIDE
    }
}
