/*
 * Events that ask the screen to close, either with a selected tag name or without one.
 */
package net.daum.android.daum.features.zzim.taglist

sealed class ZzimTagListEvent {
    data class FinishWithSelectedTag(val tag: String) : ZzimTagListEvent()

    data object JustFinish : ZzimTagListEvent()
}
