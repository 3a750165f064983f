/*
 * Voice recognizer contract: start with a context and a listener, then stop, release.
 */
package net.daum.android.daum.specialsearch.voice

import android.content.Context

interface DaumVoiceRecognizer {
    fun start(context: Context, listener: DaumVoiceRecognizeListener)
    fun stop()
    fun release()
}
