/*
 * Lets the live view model reach state it does not own: it can launch login, read and write the
 * video info state, show the overlay progress, and get or set the orientation, fragment-started
 * and floating-player flags.
 */
package net.daum.android.daum.player.chatting.viewmodel

import net.daum.android.daum.player.viewmodel.VideoInfoState

interface LiveViewModelDelegator {
    fun startLoginActivity()
    fun getVideoInfoState(): VideoInfoState
    fun setVideoInfoState(videoInfoState: VideoInfoState)
    fun setVideoInfoWholeOverlayProgressVisibility(visibility: Int)
    fun getOrientation(): Int?
    fun setOrientation(orientation: Int?)
    fun isFragmentStarted(): Boolean
    fun setFragmentStarted(isFragmentStarted: Boolean)
    fun isInFloatingPlayerMode(): Boolean?
    fun setInFloatingPlayerMode(isInFloatingPlayerMode: Boolean?)
}
