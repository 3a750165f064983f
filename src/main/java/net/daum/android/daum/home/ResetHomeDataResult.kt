/*
 * A successful result that carries data replaces HomeDataManager's home data and categories,
 * publishes the update and tells reset listeners the reset completed; a successful result without
 * data requests a reset instead, and a failure does nothing.
 */
package net.daum.android.daum.home

import net.daum.android.daum.data.PradaApiResult
import net.daum.android.daum.home.model.HomeDataResult

internal suspend fun resetHomeDataResult(result: PradaApiResult<HomeDataResult>) = when (result.isSuccess()) {
    true -> result.resultData?.let { homeData ->
        HomeDataManager.clearHomeData()
        HomeDataManager.focusedCategoryPair = null
        HomeDataManager.categories.clear()
        HomeDataManager.updateHomeData(homeData)
        HomeDataManager.notifyHomeDataUpdated(
            homeData, HomeDataManager.getCategoryPosition()
        )
        HomeDataManager.resetListeners.toList().forEach {
            it.onResetCompleted()
        }
    } ?: HomeDataManager.resetListeners.toList().forEach {
        it.onResetRequested()
    }
    else -> Unit
}
