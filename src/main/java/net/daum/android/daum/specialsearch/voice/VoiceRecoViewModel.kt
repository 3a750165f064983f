/*
 * Drives the voice search screen: it starts and stops a speech recognizer, acts as that
 * recognizer's listener, and turns its callbacks into UI state, mic on/off events and volume
 * levels. Starts go through startRecognizerIfNot, which waits 250 ms before startRecognizer checks
 * the network, the call state and the microphone and then starts the recognizer. An atomic flag
 * stops a second start from running until stopRecognizer or a failed check clears it. Final
 * results and errors both call stopRecognizer first and then publish Success, Suggest or Fail,
 * which replaces the Idle state that stopping sets.
 */
package net.daum.android.daum.specialsearch.voice

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.LiveEvent
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.MutableLiveEvent
import net.daum.android.daum.core.common.utils.NetworkManager
import net.daum.android.daum.net.SearchUrlBuilder
import net.daum.android.daum.specialsearch.voice.kakao.KakaoIVoiceRecognizer
import net.daum.android.daum.util.ext.isInCall
import net.daum.android.daum.util.getViewModelString
import net.daum.android.daum.voice.VoiceSearchParams
import java.util.concurrent.atomic.AtomicBoolean

@HiltViewModel
class VoiceRecoViewModel @Inject constructor(
    application: Application,
    kakaoIVoiceRecognizer: KakaoIVoiceRecognizer,
    private val networkManager: NetworkManager,
) : AndroidViewModel(application),
    DaumVoiceRecognizeListener {

    /**
     * Holds the pending delayed start from startRecognizerIfNot, so a newer call or a stop can
     * cancel it before it runs.
     */
    private var recognizerJob: Job? = null

    private val recognizer: DaumVoiceRecognizer = kakaoIVoiceRecognizer

    var searchParams: VoiceSearchParams = VoiceSearchParams()

    private val rmsInterpolator = AccelerateInterpolator(1.5f)
    /**
     * Collects sound levels until five have arrived, then they are averaged. Both onSoundLevel and
     * stopRecognizer lock on this list before touching it.
     */
    private val rmsSamples = ArrayList<Int>()
    /**
     * Set by the first startRecognizer call and left set after a successful start. Only a failed
     * pre-check, an exception or stopRecognizer clears it.
     */
    private val recognitionStarting = AtomicBoolean(false) // 이중 호출 방지 플래그
    private val uiState =
        MutableStateFlow<VoiceRecoUiState>(
            VoiceRecoUiState.Idle(getViewModelString(R.string.voice_search_notice_please_speak)),
        )
    val uiStateFlow: StateFlow<VoiceRecoUiState> = uiState

    private val micActive = MutableLiveEvent<Boolean>(null)
    val micActiveLiveEvent: LiveEvent<Boolean> = micActive
    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends. A slow collector only
     * ever sees the newest level.
     */
    private val volumeFlow =
        MutableSharedFlow<Float>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val volumeFlowPublic: SharedFlow<Float> = volumeFlow
    private val navigationFlow =
        MutableSharedFlow<NavigationEvent>(
            replay = 0,
            extraBufferCapacity = 1, // 한 건까지만 버퍼링
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val navigationEvents: SharedFlow<NavigationEvent> = navigationFlow

    override fun onPartialResults(results: List<String>) {
        uiState.value = VoiceRecoUiState.PartialResult(results)
    }

    /**
     * Every level is first lowered by 30 and floored at 0. For example, levels 50, 60, 70, 80 and
     * 90 become 20, 30, 40, 50 and 60, which average to 40. That is above 20, so 40/70 ≈ 0.571
     * goes through AccelerateInterpolator(1.5), which computes x^3, and about 0.19 is emitted.
     * Until the fifth sample arrives, rms stays 0 and nothing is emitted.
     */
    override fun onSoundLevel(level: Int) {
        var rms = 0
        synchronized(rmsSamples) {
            rmsSamples.add(max(0, level - 30))
            val size = rmsSamples.size
            if (size >= 5) {
                var sum = 0f
                for (v in rmsSamples) sum += v
                rms = (sum / size).toInt()
                rmsSamples.clear()
            }
        }
        if (rms > 20) {
            val normalized = min(1.0f, rms.toFloat() / 70f)
            val factor = rmsInterpolator.getInterpolation(normalized)
            volumeFlow.tryEmit(factor)
        }
    }

    override fun onError(error: DaumVoiceRecognizeError) {
        // Stopping comes first because it sets Idle; the Fail assigned below must overwrite that
        // state.
        stopRecognizer()
        when (error) {
            DaumVoiceRecognizeError.NETWORK ->
                uiState.value =
                    VoiceRecoUiState.Fail(
                        R.string.error_network_message,
                        R.string.special_search_error_summary_network,
                    )

            DaumVoiceRecognizeError.MIC ->
                uiState.value =
                    VoiceRecoUiState.Fail(
                        R.string.voice_search_error_mic_inuse,
                        R.string.special_search_error_summary_network,
                    )

            else -> uiState.value = VoiceRecoUiState.Fail(R.string.voice_search_recognition_failed, 0)
        }
    }

    /**
     * A null text becomes an empty query. The return inside the also block exits the whole
     * function, so a non-empty daParam of "x" gives the base URL plus "&DA=x". Otherwise the base
     * URL is returned unchanged.
     */
    fun buildSearchUrl(text: String?): String {
        val query = text.orEmpty()
        return SearchUrlBuilder().apply {
            this.query = query
        }.toString().also { base ->
            // DA 파라미터 있으면 덧붙임
            searchParams.daParam.takeUnless { it.isNullOrEmpty() }?.let { da ->
                return base + "&DA=%s".format(da)
            }
        }
    }

    fun startRecognizerIfNot() {
        // A screen showing post-suggestions is left alone.
        if (uiState.value is VoiceRecoUiState.PostSuggest) return
        uiState.value = VoiceRecoUiState.Idle(getViewModelString(R.string.voice_search_notice_please_speak))
        // Each call cancels the previous pending start. Calls made less than 250 ms apart
        // therefore lead to only one startRecognizer run.
        recognizerJob?.cancel()
        recognizerJob =
            viewModelScope.launch {
                delay(250L)
                startRecognizer()
            }
    }

    fun startRecognizer() {
        // getAndSet returns the old value, so only the caller that flips false to true goes on.
        if (recognitionStarting.getAndSet(true)) {
            return
        }

        val ctx = getApplication<Application>().applicationContext

        // 네트워크
        if (!networkManager.isConnected()) {
            uiState.value =
                VoiceRecoUiState.Fail(
                    R.string.error_network_message,
                    R.string.special_search_error_summary_network,
                )
            // The flag is cleared on every early return so that a later attempt can start again.
            recognitionStarting.set(false)
            return
        }

        // 전화 통화 중
        if (ctx.isInCall()) {
            uiState.value =
                VoiceRecoUiState.Fail(
                    R.string.special_search_error_in_call,
                    R.string.special_search_error_summary_network,
                )
            recognitionStarting.set(false)
            return
        }

        // 마이크 사용 중 (기존 인식기/다른 앱 녹음 중)
        (ctx?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.let { am ->
            if (am.activeRecordingConfigurations.isNotEmpty()) {
                uiState.value =
                    VoiceRecoUiState.Fail(
                        R.string.voice_search_error_mic_inuse,
                        R.string.special_search_error_summary_network,
                    )
                recognitionStarting.set(false)
                return
            }
        }

        try {
            // 메인 스레드면 즉시 설정, 아니면 post
            val micData: MutableLiveData<Boolean> = micActive.liveData
            // LiveData.setValue may only be called on the main thread. From other threads,
            // postValue hands the value over to it later.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                micData.setValue(true)
            } else {
                micData.postValue(true)
            }

            val applicationContext = getApplication<Application>().applicationContext
            // This ViewModel is passed as the listener, so the callbacks above receive the
            // recognizer's events.
            recognizer.start(applicationContext, this)

            // Start is set only after start returns without throwing.
            uiState.value = VoiceRecoUiState.Start
        } catch (e: Exception) {
            // 예외 발생 시 플래그 해제는 onError() 콜백에서도 일어나지만, 혹시 모를 상황 방어
            recognitionStarting.set(false)
        }
    }

    fun stopRecognizer() {
        recognizerJob?.cancel()
        recognizerJob = null
        // Clearing the flag here lets the next startRecognizer call proceed.
        recognitionStarting.set(false)
        synchronized(rmsSamples) {
            rmsSamples.clear()
        }
        // The recognizer is stopped and the mic marked off only while the network is connected.
        // The Idle state is set either way.
        if (networkManager.isConnected()) {
            recognizer.stop()
            val micData: MutableLiveData<Boolean> = micActive.liveData
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                micData.setValue(false)
            } else {
                micData.postValue(false)
            }
        }
        uiState.value = VoiceRecoUiState.Idle(getViewModelString(R.string.voice_search_notice_please_speak))
    }


    override fun onResult(result: DaumVoiceRecognizeResult) {
        LogUtils.logWarningStatic("onFinalResult() : $result")

        stopRecognizer()

        val results = result.recognitionResult
        // An empty candidate list is treated as a recognition failure.
        if (results.isEmpty()) {
            uiState.value = VoiceRecoUiState.Fail(R.string.voice_search_recognition_failed, 0)
            return
        }

        if (result.hasBestResult) {
            uiState.value = VoiceRecoUiState.Success(results)
        } else {
            // Without a best result, only the first three candidates are offered: five candidates
            // give three suggestions.
            uiState.value = VoiceRecoUiState.Suggest(results.take(3))
        }
    }

    sealed class NavigationEvent {
        /**
         * withFinish defaults to true when the event is created without it.
         */
        data class OpenBrowser(
            val url: String,
            val daParam: String?,
            val withFinish: Boolean = true,
        ) : NavigationEvent()

        data class ShowToastEvent(
            val text: String? = null
        ) : NavigationEvent()
    }

}
