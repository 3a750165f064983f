/*
 * Runs one speech recognition session on the platform SpeechRecognizer and turns its callbacks
 * into DaumVoiceRecognizeListener calls. start stores the listener, replaces any earlier
 * recognizer with a new one that reports back to this object, and begins listening for Korean
 * free-form speech. Platform callbacks come back through onPartialResults, onRmsChanged, onResults
 * and onError, and each is converted into the listener's own types. A final result destroys the
 * recognizer. stop also destroys it but keeps the listener, while release clears the listener too.
 */
package net.daum.android.daum.specialsearch.voice.google

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import java.util.Locale
import kotlin.math.roundToInt
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.specialsearch.voice.DaumVoiceRecognizeError
import net.daum.android.daum.specialsearch.voice.DaumVoiceRecognizeListener
import net.daum.android.daum.specialsearch.voice.DaumVoiceRecognizeResult
import net.daum.android.daum.specialsearch.voice.DaumVoiceRecognizer

class GoogleVoiceRecognizer : DaumVoiceRecognizer, RecognitionListener {

    /**
     * Set by start and cleared only by release; every notification uses a null-checked call, so
     * events are dropped while it is null.
     */
    private var listener: DaumVoiceRecognizeListener? = null

    private var speechRecognizer: SpeechRecognizer? = null

    override fun start(context: Context, listener: DaumVoiceRecognizeListener) {
        this.listener = listener

        // The previous recognizer is destroyed first, so a repeated start does not leave it
        // running alongside the new one.
        speechRecognizer?.destroy()
        speechRecognizer = null

        val speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(this)
        }
        this.speechRecognizer = speechRecognizer
        // Free-form model, the Korean tag ko-KR, partial results on, and at most 3 hypotheses.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.KOREA.toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3)
        }
        speechRecognizer.startListening(intent)
    }

    private fun notifyError(error: DaumVoiceRecognizeError) {
        listener?.onError(error)
    }

    override fun onBeginningOfSpeech() {

    }

    override fun onBufferReceived(buffer: ByteArray?) {

    }

    override fun onEndOfSpeech() {

    }

    /**
     * Several platform codes share one value: network timeout and server disconnect both become
     * NETWORK, and both language errors become LANGUAGE. Any code not listed becomes UNKNOWN.
     */
    override fun onError(error: Int) {
        when (error) {
            SpeechRecognizer.ERROR_AUDIO -> notifyError(DaumVoiceRecognizeError.MIC)
            SpeechRecognizer.ERROR_CLIENT -> notifyError(DaumVoiceRecognizeError.CLIENT)
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> notifyError(
                DaumVoiceRecognizeError.INSUFFICIENT_PERMISSIONS
            )

            SpeechRecognizer.ERROR_NETWORK -> notifyError(DaumVoiceRecognizeError.NETWORK)
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> notifyError(DaumVoiceRecognizeError.NETWORK)
            SpeechRecognizer.ERROR_NO_MATCH -> notifyError(DaumVoiceRecognizeError.RECOGNITION_NO_MATCH)
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> notifyError(DaumVoiceRecognizeError.RECOGNIZER_BUSY)
            SpeechRecognizer.ERROR_SERVER -> notifyError(DaumVoiceRecognizeError.SERVER)
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> notifyError(DaumVoiceRecognizeError.SPEECH_TIMEOUT)
            SpeechRecognizer.ERROR_TOO_MANY_REQUESTS -> notifyError(DaumVoiceRecognizeError.TOO_MANY_REQUESTS)
            SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> notifyError(DaumVoiceRecognizeError.LANGUAGE)
            SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> notifyError(DaumVoiceRecognizeError.LANGUAGE)
            SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> notifyError(DaumVoiceRecognizeError.NETWORK)
            SpeechRecognizer.ERROR_CANNOT_CHECK_SUPPORT -> notifyError(DaumVoiceRecognizeError.CLIENT)
            else -> notifyError(DaumVoiceRecognizeError.UNKNOWN)
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {

    }

    override fun onPartialResults(partialResults: Bundle?) {
        // A missing bundle or results key yields an empty list rather than null, so the listener
        // always receives a list.
        val list = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            ?: arrayListOf()
        LogUtils.logWarningStatic("onPartialResults : $list")
        listener?.onPartialResults(list)
    }

    override fun onReadyForSpeech(params: Bundle?) {

    }

    override fun onResults(bundle: Bundle?) {
        val list = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        val score = bundle?.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES)?.let {
            if (it.isNotEmpty()) {
                it[0]
            } else {
                null
            }
        }
        LogUtils.logWarningStatic("onResults : $list, $score")

        val scoreList = bundle?.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES)?.toList()

        // With no hypotheses, the result has hasBestResult false, no texts and a null score.
        val result = if (list.isNullOrEmpty()) {
            DaumVoiceRecognizeResult(
                hasBestResult = false,
                recognitionResult = emptyList(),
                bestScore = null,
            )
        } else {
            // The first confidence is scaled to a 0-100 int, truncating. For example, 0.875 gives
            // 87 and hasBestResult true. Missing scores default to 0, which gives bestScore 0 and
            // hasBestResult still true.
            val bestScore = scoreList?.firstOrNull() ?: 0f
            DaumVoiceRecognizeResult(
                hasBestResult = (bestScore * 100) >= 0,
                recognitionResult = list,
                bestScore = (bestScore * 100).toInt()
            )
        }

        listener?.onResult(result)

        LogUtils.logVerbose(TAG + " score result : ${result.bestScore}/100")

        // The recognizer is destroyed only after the listener is notified, so each utterance needs
        // a new start.
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    override fun onRmsChanged(rmsdB: Float) {
        // Divides by 11 to get a percentage: 5.5 dB gives 50 and 11 dB gives 100. Non-positive
        // values give 0, and values above 11 are not capped, so 13.2 gives 120.
        val percent = when {
            rmsdB <= 0f -> 0
            else -> (rmsdB / 11 * 100).roundToInt()
        }
        LogUtils.logVerbose("onRmsChanged() : $rmsdB , percent $percent")
        listener?.onSoundLevel(percent)
    }

    /**
     * Unlike stop, this also drops the listener, so nothing is forwarded afterwards.
     */
    override fun release() {
        speechRecognizer?.destroy()
        speechRecognizer = null
        listener = null
    }

    override fun stop() {
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    companion object {
        private val TAG = "[DaumVoiceRecognizer - ${GoogleVoiceRecognizer::class.java.simpleName}]"
    }
}
