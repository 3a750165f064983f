/*
 * Reacts to values emitted from a ShoppingFragment flow in one of three modes chosen by kind. Mode
 * 0 toggles the collapsing toolbar's scroll flags. Mode 1 shows or hides the tab layout and the
 * toolbar. Any other kind emits whether the UiState's tab key matches the view model's tab key.
 * Modes 0 and 1 update the views first and then forward Unit downstream.
 */
package unnamed

import android.view.View
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import net.daum.android.daum.ui.main.MainTabTabLayout

class MainTabVisibilityCollector2(
    val downstream: FlowCollector3,
    val fragment: ShoppingFragment,
    val kind: Int,
) : FlowCollector3 {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val toolbar = fragment.binding.collapsingToolbar as CollapsingToolbarLayout
                val params = toolbar.layoutParams as AppBarLayoutParams
                // 23 = scroll | exitUntilCollapsed | enterAlways | snap; 0 = no scroll
                params.scrollFlags =
                    if (value as Boolean) 23
                    else 0
                // Reassigning layoutParams triggers a layout pass, so the new scroll flags take
                // effect.
                toolbar.layoutParams = params
                downstream.emit(Unit)
            }
            1 -> {
                val visible = value as Boolean
                (fragment.binding.tabLayout as MainTabTabLayout).visibility =
                    if (visible) View.VISIBLE else View.GONE
                if (visible) {
                    (fragment.binding.toolbar as MaterialToolbar).apply {
                        // INVISIBLE keeps the toolbar's space while the tabs show, and GONE
                        // removes that space.
                        visibility = View.INVISIBLE
                    }
                } else {
                    (fragment.binding.toolbar as MaterialToolbar).apply {
                        visibility = View.GONE
                    }
                }
                downstream.emit(Unit)
            }
            else -> {
                downstream.emit((value as UiState).content.tab?.tabKey == fragment.viewModel.tabKey)
            }
        }
    }
}
