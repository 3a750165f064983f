/*
 * Sends a synopsis/timecode feedback event to the view model, then asks it to seek to the stored
 * time.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal class LinkTimeListenerOnLinked(
    private val model: SisViewModel,
    private val timeInMills: Long
) {
    suspend fun run() {
        ViewEvent.SendPct("synopsis", "timecode", 4).apply { model.feedback(this) }
        model.feedback(ViewEvent.SeekTo(timeInMills))
    }
}
