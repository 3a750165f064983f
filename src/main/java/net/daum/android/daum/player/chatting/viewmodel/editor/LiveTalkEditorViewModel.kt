/*
 * Decides what the live-talk message editor shows, based on video kind, selected tab, chat loading
 * state and login state, and publishes that mode as LiveData. Shared state and actions come from
 * the delegator, whose members this class re-exposes through Kotlin delegation. updateViewState
 * must be called again whenever an input changes. A null draft means "not editing", while any
 * non-null draft, even an empty one, means editing.
 */
package net.daum.android.daum.player.chatting.viewmodel.editor

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import net.daum.android.daum.R
import net.daum.android.daum.player.chatting.viewmodel.LiveTab
import net.daum.android.daum.player.chatting.viewmodel.LiveTalkState
import net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState.EDITING
import net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState.HIDDEN
import net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState.LOG_IN
import net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState.START_EDIT
import net.daum.android.daum.player.log.PlayerTiaraUtils
import net.daum.android.daum.player.viewmodel.VideoInfoState
import net.daum.android.framework.app.AppContextHolder
import net.daum.android.framework.view.inputmethod.InputManagerUtils

class LiveTalkEditorViewModel(
        delegator: LiveTalkEditorViewModelDelegator
) : LiveTalkEditorViewModelDelegator by delegator {

    /**
     * Starts as HIDDEN so nothing is shown before updateViewState has enough inputs.
     */
    private val _viewState = MutableLiveData<LiveTalkEditorViewState>().apply { value = HIDDEN }
    val viewState: LiveData<LiveTalkEditorViewState> = _viewState

    private val _editingMessage = MutableLiveData<String>()
    val editingMessage: LiveData<String> = _editingMessage

    /**
     * Submit is enabled only for a non-empty draft; both null and "" disable it.
     */
    val isSubmitEnabled: LiveData<Boolean> = editingMessage.map { !it.isNullOrEmpty() }

    private val _startEditText = MutableLiveData<String>()
    val startEditText: LiveData<String> = _startEditText

    /**
     * Read once at construction, then formatted with the user's display name on entering
     * START_EDIT.
     */
    private val startEditTextFormat = AppContextHolder.getContext().resources.getString(R.string.live_talk_start_edit)

    fun setEditingMessage(message: String?) {
        _editingMessage.value = message
    }

    fun onStartEditClicked() {
        // The draft is set to empty rather than null, so updateViewState chooses EDITING instead
        // of START_EDIT.
        _editingMessage.value = ""
        updateViewState()
    }

    fun onLogInClicked() = startLoginActivity()

    /**
     * The draft is not cleared here; whatever the field holds, null included, is passed to
     * submitLiveTalkMessage.
     */
    fun onSubmitClicked(view: View) {
        InputManagerUtils.hideSoftKeyboard(view.windowToken)
        submitLiveTalkMessage(_editingMessage.value)
        PlayerTiaraUtils.sendAppClickEvent("LIVE_PLAYER", "talk_tab talk_input")
    }

    fun updateViewState() {
        // If the video kind is unknown, or later the live view state is missing, the current view
        // state stays unchanged.
        val videoInfoState = videoInfoState ?: return

        when (videoInfoState) {
            VideoInfoState.VOD -> _viewState.value = HIDDEN
            VideoInfoState.LIVE -> {
                val liveViewState = liveViewState.value ?: return
                if (liveViewState.tab == LiveTab.CHANNEL_LIST) {
                    _viewState.value = HIDDEN
                    return
                }

                when (liveViewState.liveTalkState) {
                    // While loading, the previous view state is kept.
                    LiveTalkState.LOADING -> {}
                    LiveTalkState.SUCCESS -> {
                        // Example: a logged-in user on a tab other than the channel list, with
                        // talk loaded and a null draft, gets START_EDIT. After onStartEditClicked
                        // sets "", the same inputs give EDITING.
                        if (!isUserLoggedIn()) {
                            _viewState.value = LOG_IN
                        } else if (_editingMessage.value == null) {
                            val userName = liveTalkUserInfo.value?.displayName
                            _startEditText.value = String.format(startEditTextFormat, userName)
                            _viewState.value = START_EDIT
                        } else {
                            _viewState.value = EDITING
                        }
                    }
                    else -> _viewState.value = HIDDEN
                }
            }
        }
    }

    fun handleBackPress(): Boolean {
        // In any orientation other than portrait, including null, the back press is left for other
        // handlers.
        if (orientation != ORIENTATION_PORTRAIT) {
            return false
        }

        if (_viewState.value == EDITING) {
            // Setting the draft to null makes updateViewState fall back to START_EDIT while talk
            // is loaded and the user is logged in. Returning true consumes the press.
            _editingMessage.value = null
            updateViewState()
            return true
        }

        return false
    }
}
