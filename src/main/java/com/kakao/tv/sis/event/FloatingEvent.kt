/*
 * Floating player events: fixed singletons for preparing, playing, pausing, completion and error,
 * plus Closed carrying an optional position and URL.
 */
package com.kakao.tv.sis.event

sealed class FloatingEvent {
    data object PrepareStart : FloatingEvent()
    data object PrepareComplete : FloatingEvent()
    data object Play : FloatingEvent()
    data object Pause : FloatingEvent()
    data object Complete : FloatingEvent()
    data object Error : FloatingEvent()
    data class Closed(val currentPosition: Long?, val url: String?) : FloatingEvent()
}
