/*
 * Runs an image search on a bitmap and publishes the outcome as query, error and loading events.
 * searchFlower waits an optional short delay, shows loading for at least 1.5 seconds while the use
 * case runs, then hands the result to the caller's callbacks. handleSearchResult validates a
 * result, records history, releases the bitmap and publishes the result link as the query.
 * Subclasses report which bitmap is still on screen so that one is never recycled.
 */
package net.daum.android.daum.specialsearch.flower

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerSearchResultEntity
import net.daum.android.daum.domain.usecase.history.AddFlowerHistoryUseCase
import net.daum.android.daum.domain.usecase.specialsearch.flower.GetFlowerSearchResultUseCase
import net.daum.android.daum.util.MutableLiveEvent

abstract class FlowerSearchBaseViewModel(
    protected val addHistoryUseCase: AddFlowerHistoryUseCase,
    protected val searchUseCase: GetFlowerSearchResultUseCase,
) : ViewModel() {
    val queryLive = MutableLiveEvent<String>(null)
    val query: MutableLiveEvent<String> = queryLive
    val errorLive = MutableLiveEvent<Pair<Int, Int>>(null)
    val error: MutableLiveEvent<Pair<Int, Int>> = errorLive
    val loadingLive = MutableLiveEvent<Boolean>(null)
    val loading: MutableLiveEvent<Boolean> = loadingLive

    fun searchFlower(
        bitmap: Bitmap,
        needShortDelay: Boolean,
        onResult: (FlowerSearchResultEntity) -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launch {
            val delayTimeMillis = if (needShortDelay) DELAY_MILLIS else 0L
            delay(delayTimeMillis)
            // The minimum starts after the optional 500 ms delay: a 400 ms search waits 1100 ms
            // more, while a 2 s search waits nothing.
            val endTimeMillis = System.currentTimeMillis() + CAMERA_MOTION_FILTER_ARTIFICIAL_DELAY // 최소 1.5 초 로딩
            loadingLive.setValueSafely(true)
            val result = searchUseCase.searchByImage(bitmap)
            val migRemainDuration = endTimeMillis - System.currentTimeMillis()
            if (migRemainDuration > 0) delay(migRemainDuration)
            // Exactly one callback runs, and loading is cleared only after it returns.
            if (result.isSuccess) onResult(result.getOrThrow())
            if (result.isFailure) onError()
            loadingLive.setValueSafely(false)
        }
    }

    fun handleSearchResult(
        flowerSearchInfo: FlowerSearchResultEntity,
    ) {
        val result = flowerSearchInfo.result.firstOrNull()
        val webLink = result?.linkDaum
        // A non-200 status, an empty result list or a null or empty link all post the same
        // failed/no-result message pair and stop.
        if (flowerSearchInfo.status != 200 || result == null || webLink.isNullOrEmpty()) {
            errorLive.setValueSafely(R.string.flower_search_failed_title to R.string.flower_search_no_result_message)
            return
        }

        viewModelScope.launch {
            val bitmap: Bitmap? = flowerSearchInfo.bitmap
            // Detaching the bitmap first means a repeated call with the same entity skips history
            // and recycling.
            flowerSearchInfo.bitmap = null
            if (bitmap == null) queryLive.setValueSafely(webLink)
            else {
                // A history failure is only logged; the link is still published.
                addHistoryUseCase.addFlowerHistory(result, bitmap).onFailure { LogUtils.d(null, it) }
                // This is a reference comparison, so the bitmap still on screen is kept alive.
                if (bitmap != getCurrentBitmap()) bitmap.recycle()
                queryLive.setValueSafely(webLink)
            }
        }
    }

    /**
     * Returns the bitmap currently displayed, or null when none is.
     */
    protected abstract fun getCurrentBitmap(): Bitmap?

    companion object {
        private const val DELAY_MILLIS = 500L

        private const val CAMERA_MOTION_FILTER_ARTIFICIAL_DELAY = 1500L // 1.5 초
    }
}
