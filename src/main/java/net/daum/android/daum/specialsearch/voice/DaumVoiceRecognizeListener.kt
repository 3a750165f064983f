/*
 * Callbacks a voice recognizer delivers: final result, partial text, sound level, errors.
 */
package net.daum.android.daum.specialsearch.voice

interface DaumVoiceRecognizeListener {
    fun onResult(result: DaumVoiceRecognizeResult)
    fun onPartialResults(results: List<String>)
    fun onSoundLevel(level: Int)
    fun onError(error: DaumVoiceRecognizeError)
}
