/*
 * Runs one of two tab actions chosen by type. Type 0 either saves the edited tab order or only
 * tracks the current sub-tab. Any other type clears this main tab's cached contents and menu, then
 * resets its order. Paths that complete update the view model's UI state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel

/**
 * 탭 편집 결과 저장(0)과 탭 순서 초기화(1)를 수행하는 코루틴 람다
 */
class TabResetSuspendLambda(
    val viewModel: MainTabSuspendLambda,
    val type: Int
) {

    /**
     * 0: 편집한 탭 순서가 바뀌었으면 저장하고, 그대로면 현재 서브탭을 기록
     * 1: 현재 mainTab 의 탭 순서와 설정을 초기화
     */
    suspend fun invoke(coroutineScope: CoroutineScope) {
        if (type == 0) {
            // With no sub-tab key, the call returns at once, and neither the UI state nor the
            // invalidation handler is touched.
            val subTabKey: SubTabKeyUiModel = viewModel.subTabKey ?: return

            val subTabSnapshot = subTabKey.toSubTabSnapshot()

            val currentItems = viewModel.editMenuState.value.items
            val currentKeys = currentItems.map { it.data.key }
            val pendingTabKeys = viewModel.pendingTabs.map { it.data.key }
            // The comparison is order-sensitive. Keys [a, b, c] against pending [a, c, b] differ,
            // so the new order is saved; only identical lists take the tracking path.
            if (currentKeys == pendingTabKeys) {
                viewModel.analyticsTracker.trackTabSwipe(subTabSnapshot)
            } else {
                viewModel.tabPreferences.saveSettingsAfterReset(
                    mainTabKey = viewModel.mainTabKey.toTabKeyUiModel(),
                    orderedKeys = currentKeys,
                    saveTab = subTabSnapshot
                )
            }
            val invalidationHandler = viewModel.invalidationHandler
            // The record job is launched in the handler's own scope, so this call does not wait
            // for it to finish.
            invalidationHandler.scope.launch {
                RecordLaunchLambda(invalidationHandler).invoke(this)
            }

            viewModel.updateUiState(MainTabSlotViewType.NONE)
        } else {
            val mainTabKey: MainTabKeyUiModel = viewModel.mainTabKey

            // 현재 mainTab 설정 초기화
            viewModel.contentsRepository.cache.store.clear(
                TabContents::class,
                mainTabKey.toTabKeyUiModel().key.value
            )
            viewModel.menuRepository.cache.store.clear(
                TabMenu::class,
                mainTabKey.toTabKeyUiModel().key.value
            )
            viewModel.tabRepository.resetTabOrderAndSettings(
                TabReorderRequest(mainTabKey.toTabKeyUiModel(), DefaultTabOrder)
            ).onSuccess {
                val invalidationHandler = viewModel.invalidationHandler
                invalidationHandler.scope.launch {
                    RecordLaunchLambda(invalidationHandler).invoke(this)
                }
                viewModel.updateUiState(MainTabSlotViewType.NONE)
            }.onFailure {
                // On failure, the snackbar state replaces NONE and no invalidation is launched.
                viewModel.updateUiState(
                    MainTabSlotViewType.SNACK_BAR(
                        message = Resource(R.string.tab_reset_order_error_message),
                        iconRes = R.drawable.ic_snackbar_warning,
                    )
                )
            }
        }
    }
}
