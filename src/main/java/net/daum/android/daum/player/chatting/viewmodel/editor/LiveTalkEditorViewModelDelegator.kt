/*
 * Lists the state and actions the live-talk editor borrows from its owner: observable user info
 * and live view state, mutable orientation and video-kind fields, and login and submit operations.
 */
package net.daum.android.daum.player.chatting.viewmodel.editor

import androidx.lifecycle.LiveData

import net.daum.android.daum.data.alex.UserInfoResult
import net.daum.android.daum.player.chatting.viewmodel.LiveViewState
import net.daum.android.daum.player.viewmodel.VideoInfoState

interface LiveTalkEditorViewModelDelegator {
    val liveTalkUserInfo: LiveData<UserInfoResult>
    val liveViewState: LiveData<LiveViewState>
    var orientation: Int?
    var videoInfoState: VideoInfoState?
    var isInFloatingPlayerMode: Boolean?

    fun isUserLoggedIn(): Boolean
    fun startLoginActivity()
    fun submitLiveTalkMessage(message: String?)
}
