/*
 * Holds the home tab menu screen's state as a StateFlow, seeded from HomeDataManager's categories
 * and rebuilt after a server reset. It registers itself with HomeDataManager as a reset listener
 * on creation and removes itself in onCleared, so reset results stop reaching it once it is
 * cleared. The close button, reset success and reset failure each update the state through copy.
 */
package net.daum.android.daum.home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.home.toUiModel

class HomeMenuViewModel : ViewModel(), HomeDataManager.ResetListener {
    internal val _uiState = MutableStateFlow(HomeMenuScreenUiState())
    val uiState = _uiState.asStateFlow()

    init {
        // One id per load is passed to every tab model built here; while HomeDataManager is on its
        // first load the list stays empty.
        val uuid = HomeSession.generateId()
        _uiState.update { uiState ->
            val tabMenuCategories =
                if (HomeDataManager.isFirstLoad) emptyList() else HomeDataManager.categories.toMutableList()

            uiState.copy(
                tabList = tabMenuCategories.map { menuCategory ->
                    menuCategory.toUiModel(uuid)
                }.toMutableList()
            )
        }

        // The check keeps a second entry for this instance out of the listener list.
        if (!HomeDataManager.resetListeners.contains(this)) {
            HomeDataManager.resetListeners.add(this)
        }
    }

    /** The close button leaves the screen as the back key does (HomeMenuFragment saves the order there). */
    fun onCloseButtonClick() = _uiState.update { it.copy(homeMenuUpdate = HomeMenuUpdate.Close) }

    /**
     * Asks for the server's tab order, leaving out the user's; the answer comes back through
     * onResetCompleted, or onResetRequested when it fails.
     */
    fun onResetButtonClick() = HomeDataManager.requestToServer(
        request = {
            requestToServer(
                successCallback = ::resetHomeDataResult,
                failCallback = ResetErrorHandler,
                ignoreUserCategory = true,
            )
            true
        },
        onResult = {},
    )

    override fun onCleared() = unregister()

    // ResetListener 구현
    override fun onResetCompleted() {
        // A reset rebuilds the list as init does, but with a fresh id, marks it modified and by
        // reset, and puts the move position back to 0.
        val uuid = HomeSession.generateId()
        _uiState.update { uiState ->
            val tabMenuCategories =
                if (HomeDataManager.isFirstLoad) emptyList() else HomeDataManager.categories.toMutableList()

            uiState.copy(
                tabList = tabMenuCategories.map { item ->
                    item.toUiModel(uuid)
                }.toMutableList(),
                isModified = true,
                byReset = true,
                lastMovePosition = 0,
            )
        }
    }

    override fun unregister() {
        if (HomeDataManager.resetListeners.contains(this)) {
            HomeDataManager.resetListeners.remove(this)
        }
    }

    /**
     * Sets a Korean message saying the order reset failed, for the screen to show.
     */
    override fun onResetRequested() = _uiState.update { uiState ->
        uiState.copy(userMessage = DaumString.Text("순서초기화에 실패하였습니다."))
    }
}
