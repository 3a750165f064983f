/*
 * Keeps the action-mode menu in step with the fragment view model's uiState: while the lifecycle
 * is at least the given state, six collectors each watch one menu-state slice and apply it to the
 * menu whenever it changes.
 */
package net.daum.android.daum.ui.bookmark.list

import android.view.Menu
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.R

/**
 * 액션 모드 메뉴 항목의 상태를 [BookmarkListUiState]에 맞춰 갱신
 *
 * @param lifecycle 수집을 반복할 기준 [Lifecycle]
 * @param state 수집을 반복할 [Lifecycle.State]
 * @param fragment [BookmarkListFragment]
 * @param menu 액션 모드로 부터 생성된 메뉴
 */
internal suspend fun collectActionModeState(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    fragment: BookmarkListFragment,
    menu: Menu?,
) {
    // repeatOnLifecycle relaunches this block each time the lifecycle reaches state and cancels it
    // when it falls below, so the collectors run only in that window; the call suspends until the
    // lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(state) {
        // Each slice is mapped and deduplicated on its own, so a uiState change that touches only
        // one slice re-applies only that slice; launchIn(this) binds each collector to the repeat
        // scope.
        fragment.viewModel.uiState.map { it.menuState1 }.distinctUntilChanged().onEach {
            applyMenuState1(it, menu)
        }.launchIn(this)

        fragment.viewModel.uiState.map { it.menuState2 }.distinctUntilChanged().onEach {
            applyMenuState2(it, menu)
        }.launchIn(this)

        fragment.viewModel.uiState.map { it.menuState3 }.distinctUntilChanged().onEach {
            applyMenuState3(it, menu)
        }.launchIn(this)

        fragment.viewModel.uiState.map { it.menuState4 }.distinctUntilChanged().onEach {
            applyMenuState4(it, menu)
        }.launchIn(this)

        fragment.viewModel.uiState.map { it.menuState5 }.distinctUntilChanged().onEach {
            // A null menu or a menu without this item turns the update into a no-op through the
            // safe calls.
            menu?.findItem(R.id.action_modify)?.isEnabled = it.isEnabled
        }.launchIn(this)

        fragment.viewModel.uiState.map { it.menuState6 }.distinctUntilChanged().onEach {
            menu?.findItem(R.id.action_add_shortcut)?.isEnabled = it.isEnabled
        }.launchIn(this)
    }
}
