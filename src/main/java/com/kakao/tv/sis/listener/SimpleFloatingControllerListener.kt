/*
 * Gives every FloatingControllerListener callback an empty body, so subclasses override only the
 * events they handle.
 */
package com.kakao.tv.sis.listener

abstract class SimpleFloatingControllerListener : FloatingControllerListener {
    override fun onNextPlayItemVideoSize(videoWidth : Long, videoHeight : Long) {}
    override fun onClickedRestore() {}
    override fun onReplayButtonClick() {}
    override fun onVisibleNextPlay(isRequest: Boolean) {}
    override fun onProgress(remainTime: Long) {}
    override fun onNextPlayProgressClick() {}
}
