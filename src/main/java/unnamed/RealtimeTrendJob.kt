/*
 * Runs one of several view-model jobs chosen by an index: showing the tag event, updating banner
 * state, asking for location permission, writing settings, emitting feed navigation meta, fetching
 * realtime trends, turning off video autoplay, and starting a delayed refresh. Index 9 waits for
 * the refresh interval and then launches index 7 in a new coroutine. Index 7 fetches and calls
 * scheduleRefresh while a refresh job is set. Some branches suspend with delays before they change
 * state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.android.daum.R

/**
 * Only index 1 reads `event`, and there it must be a BannerImpressionKey or the cast throws.
 */
internal suspend fun MainHomeFeedViewModel.runRealtimeTrendJob(index: Int, event: Any?) {
    when (index) {
        0 -> {
            if (tagExposureHandler.runJob()) {
                // The short pause comes only after the tag job reports true, before the flag is
                // set.
                delay(100)
                uiState = uiState.copy(showTagEvent = true)
            }
        }
        1 -> {
            bannerState = uiState.bannerState.copy(
                currentBannerImpressionKey = (event as BannerImpressionKey).value
            )
        }
        2 -> {
            val shouldShow = bannerStateCoordinator.shouldShowBanner()
            bannerState = uiState.bannerState.copy(
                bannerVisibilityChecked = shouldShow
            )
        }
        3 -> {
            bannerState = uiState.bannerState.copy(
                bannerVisibilityChecked = false
            )
            // 배지 표시 여부를 false로 저장
            writeSetting(
                rewardPlusBadgeSettingCoordinator.store,
                HomeTabRewardPlusBadgeVisibleModel(visible = false),
            )
        }
        4 -> {
            // On a grant the feed refreshes as a user click. A denial and a request failure each
            // reduce their own event.
            val result = permissionLaunchers.requestLocation(true)
            result.onSuccess { granted ->
                if (granted) {
                    refresh(RefreshReason.ByUserClick)
                } else {
                    reduce(LocationPermissionDenied)
                }
            }
            result.onFailure {
                val failureEvent = LocationFailureMessage(
                    message = Resource(
                        messageRes = R.string.home_tab_location_fail,
                    ),
                )
                reduce(failureEvent)
            }
        }
        5 -> {
            writeSetting(
                openRealEntryPageHolderLiveData.store,
                BooleanFlag(enabled = false),
            )
        }
        6 -> {
            val navigationEvent = mainTabKeyUiModel.toFeedMeta()
            syncDataFlow.emitValue(navigationEvent)
        }
        7 -> {
            when (val result = homeFeedRepository.fetchRealtimeTrend()) {
                is RealtimeFetchResult.Success -> {
                    DebugLog.d("[RealtimeTrend] Fetch success", null)
                }
                is RealtimeFetchResult.Failure -> {
                    DebugLog.d("[RealtimeTrend] Fetch failed: $result", null)
                }
            }

            // Rescheduling depends only on realtimeRefreshJob being set, whether the fetch
            // succeeded or failed.
            if (realtimeRefreshJob != null) {
                scheduleRefresh()
            }
        }
        8 -> {
            // Autoplay and its notification are turned off only after this five-second wait.
            delay(5000L)

            mediaState = uiState.mediaState.copy(
                videoAdData = VideoAdData(
                    autoPlayEnabled = false,
                    autoplayNotificationVisible = false,
                ),
            )
        }
        9 -> {
            delay(MainHomeFeedViewModel.REFRESH_INTERVAL_MILLIS)
            DebugLog.d("[RealtimeTrend] Refresh job triggered", null)
            DebugLog.d("[RealtimeTrend] Fetching data", null)

            // The fetch runs in its own viewModelScope coroutine, so this branch returns without
            // waiting for it.
            viewModelScope.launch {
                runRealtimeTrendJob(7, null)
            }
        }
        else -> {
            // Any index other than 0 to 9 only observes login state.
            accountManager.observeLoginState()
        }
    }
}
