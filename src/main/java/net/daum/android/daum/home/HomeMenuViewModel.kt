package net.daum.android.daum.home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.home.toUiModel

class HomeMenuViewModel : ViewModel(), HomeDataManager.ResetListener {
    private val uiStateFlow = MutableStateFlow(HomeMenuScreenUiState())
    val uiState = uiStateFlow.asStateFlow()

    init {
        val uuid = HomeSession.generateId()
        // The tab list stays empty until the first load has finished, and every tab built here
        // shares one new session id.
        uiStateFlow.update { uiState ->
            val tabMenuCategories =
                if (HomeDataManager.isFirstLoad) emptyList() else HomeDataManager.headerMenuCategories.toMutableList()

            uiState.copy(
                tabList = tabMenuCategories.map { menuCategory ->
                    menuCategory.toUiModel(uuid)
                }.toList()
            )
        }

        // Keeps a single registration, so each reset is not delivered to this instance twice.
        if (!HomeDataManager.resetListeners.contains(this)) {
            HomeDataManager.resetListeners.add(this)
        }
    }

    // ResetListener 구현
    override fun onResetCompleted() {
        val uuid = HomeSession.generateId()
        uiStateFlow.update { uiState ->
            val tabMenuCategories =
                if (HomeDataManager.isFirstLoad) emptyList() else HomeDataManager.headerMenuCategories.toMutableList()

            // A reset counts as a modification and moves the position back to the first tab.
            uiState.copy(
                tabList = tabMenuCategories.map { item ->
                    item.toUiModel(uuid)
                }.toList(),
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
     * Only posts the reset-failure message and leaves the tab list unchanged.
     */
    override fun onResetRequested() = uiStateFlow.update { uiState ->
        uiState.copy(userMessage = DaumString.Text("순서초기화에 실패하였습니다."))
    }
}
