/*
 * Builds the section shown in the home feed bottom sheet and stores it in the view model's UI
 * state. The extension function reads the sheet parameters and loads a response from the feed
 * repository by their slot key. It then checks that the response type matches the parameter
 * variant before mapping the items into UI models. A missing parameter, a null response, a
 * mismatched type or an empty item list adds LoadState.Idle and leaves the section unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.daum.android.daum.R
import net.daum.android.daum.ui.main.model.MainBottomSheetParams
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel

internal suspend fun HomeFeedBottomSheetViewModel.loadHomeFeed() {
        // Without parameters there is no feed key to request, so the sheet goes straight to the
        // idle load state.
        val params = getHomeFeedParams() ?: run {
            addItem(LoadState.Idle)
            return
        }

        // The parameter key is converted to the repository's slot key model; a null result is
        // treated like missing parameters.
        val response = feedRepository.loadFeed(params.feedKey.toSlotKeyModel())
        if (response == null) {
            addItem(LoadState.Idle)
            return
        }
        // Each branch yields null when the response class does not match the variant, so a
        // mismatched response ends the same way as an empty list.
        val newSection: FeedSection? = when (params) {
            is MainBottomSheetParams.HomeFeed.BreakingNews -> {
                if (response is BreakingNewsResponse) {
                    val items = response.items.map {
                        BreakingNewsUiModel(
                            id = it.id,
                            title = it.title,
                            source = it.source,
                            url = it.url,
                            feedKey = params.feedKey,
                        )
                    }

                    if (items.isNotEmpty()) {
                        BreakingNewsSection(items = items.toImmutable())
                    } else {
                        null
                    }

                } else {
                    null
                }
            }

            is MainBottomSheetParams.HomeFeed.AiIssue -> {
                if (response is AiIssueResponse) {
                    // AI issue items take their key from the response, while breaking news items
                    // reuse params.feedKey.
                    val feedKey: HomeFeedSlotKeyUiModel = response.key.toSlotKeyUiModel()
                    val items = response.items.map { it ->
                        AiIssueUiModel(
                            feedKey = feedKey,
                            id = it.id,
                            title = it.title,
                            subtitle = it.subtitle,
                            date = it.date,
                            author = it.author,
                            thumbnailUrl = it.thumbnailUrl,
                        )
                    }

                    if (items.isNotEmpty()) {
                        // The title is the id of the item at params.selectedIndex; getOrNull gives
                        // null when the index is out of range, so index 5 with three items yields
                        // a null title. imageRes picks one of three drawables at random on every
                        // load.
                        AiIssueSection(
                            items = items.toImmutable(),
                            title = (items.getOrNull(params.selectedIndex))?.id,
                            updatedAt = response.updatedAt,
                            summary = response.summary.let {
                                // A missing summary stays null, and the detail model is built only
                                // when the summary has a detail.
                                if (it != null) {
                                    AiIssueUiSummary(
                                        title = it.title,
                                        message = it.message,
                                        detail = it.detail?.let { detail ->
                                            AiIssueDetailUiModel(
                                                title = detail.title,
                                                url = detail.url
                                            )
                                        }
                                    )
                                } else {
                                    null
                                }
                            },
                            imageRes = listOf(
                                R.drawable.ic_main_ai_issue_thumb_20,
                                R.drawable.ic_main_ai_issue_thumb_30,
                                R.drawable.ic_main_ai_issue_thumb_40
                            ).random()
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            is MainBottomSheetParams.HomeFeed.RealtimeTrend -> {
                if (response is RealtimeTrendResponse) {
                    if (response.items.isNotEmpty()) {
                        RealtimeTrendSection(response.toUiModel())
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }

        if (newSection != null) {
            // The copy replaces only the section and keeps every other field of the current state.
            _uiState.update {
                it.copy(section = newSection)
            }
        } else {
            addItem(LoadState.Idle)
        }
    }
