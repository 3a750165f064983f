package net.daum.android.daum.home

import net.daum.android.daum.data.PradaApiResult
import net.daum.android.daum.home.model.HomeDataResult

object HomeDataManager {

    private suspend fun initialLoad() {
        loadInitialData()
    }

    private fun onLoginDone() {
        requestHomeData(true)
    }

    private fun onRequestStarted() {
        notifyLoadingState()
    }

    private suspend fun handleHomeDataResult(
        result: PradaApiResult<HomeDataResult>,
        onLoginDone: Boolean
    ) {
        if (!result.isSuccess()) {
            notifyInitialState()
            return
        }
        // A successful result with null data returns without notifying any state.
        val data = result.data ?: return
        updateHomeData(data)

        // After login, keep the selected category if it is still present
        val position = if (onLoginDone) {
            // indexOfFirst gives -1 when the key is absent, so takeIf falls back to the default
            // position.
            categories.indexOfFirst { it.key == selectedCategoryId }.takeIf { it >= 0 }
                ?: getCategoryPosition()
        } else {
            getCategoryPosition()
        }
        notifyHomeDataUpdated(data, position)
    }

    private fun onRequestError(e: Throwable) {
        notifyInitialState()
    }

    private suspend fun refreshLastHomeData() {
        val position = getCategoryPosition()
        updateListeners.toList().forEach {
            it.onCategoriesChanged(position, categories)
        }
        updateSelectedCategory(position)
        notifyLoadingState()
    }

    private suspend fun handleLastHomeDataResult(
        result: PradaApiResult<HomeDataResult>,
    ) {
        if (!result.isSuccess()) {
            notifyInitialState()
            return
        }
        val data = result.data ?: return
        val categoriesPayloadExist = updateHomeData(data)
        // A false result means the payload had no categories, so the current categories and
        // selection are kept and listeners get only the decoration and tooltip updates.
        if (!categoriesPayloadExist) {
            // Iterating a copy keeps the loop unaffected if a listener registers or unregisters
            // during its callback.
            updateListeners.toList().forEach {
                it.onSideMenuDecoChanged(data.sideMenuDeco)
                it.onSpecialDayDecoChanged(data.specialDayDecoResult?.imageDeco)
                it.onTooltipChanged(data.headerTooltipModel, data.headerTitle)
            }
        } else {
            val position = getCategoryPosition()
            notifyHomeDataUpdated(data, position)
        }
    }

    private fun onLastRequestError(e: Throwable) {
        notifyInitialState()
    }
}
