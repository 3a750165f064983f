/*
 * Turns each value from a flow into an update on the fragment's binding, with the behaviour chosen
 * by kind, which is fixed at construction. Kinds 0 and 1 expect Booleans: they change the
 * collapsing toolbar's scroll flags or the tab and toolbar visibility, then emit Unit downstream.
 * Any other kind expects a UiState and passes on whether its tab key matches the view model's main
 * tab key.
 */
package unnamed

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
import kotlinx.coroutines.flow.FlowCollector

class MainTabVisibilityCollector(
    val downstream: FlowCollector<Any?>,
    val fragment: ContentsFragment,
    val kind: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                // A value that is not a Boolean throws ClassCastException here, before any view
                // changes.
                val visible = value as Boolean
                // True lets the toolbar scroll, collapse, re-enter and snap, while false pins it
                // in place.
                val scrollFlags = if (visible) {
                    (
                        SCROLL_FLAG_SCROLL or
                            SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                            SCROLL_FLAG_ENTER_ALWAYS or
                            SCROLL_FLAG_SNAP
                        )
                } else {
                    SCROLL_FLAG_NO_SCROLL
                }
                // The params are assigned back after changing them so that the view applies the
                // new flags.
                val params = fragment.binding.collapsingToolbar.layoutParams as AppBarLayoutParams
                params.scrollFlags = scrollFlags
                fragment.binding.collapsingToolbar.layoutParams = params
                downstream.emit(Unit)
            }

            1 -> {
                val visible = value as Boolean
                fragment.binding.tabLayout.visibility = if (visible) VISIBLE else GONE
                if (visible) {
                    // With tabs shown, INVISIBLE keeps the toolbar's space reserved, whereas GONE
                    // gives it up.
                    fragment.binding.toolbar.visibility = INVISIBLE
                } else {
                    fragment.binding.toolbar.visibility = GONE
                }
                downstream.emit(Unit)
            }

            else -> {
                val uiState = (value as UiState)
                // If tabKeyState is null, this is true only when mainTabKey is also null.
                val tabRefs = uiState
                    .state
                    .tabKeyState?.key == fragment.contentsViewModel.mainTabKey
                downstream.emit(tabRefs)
            }
        }
    }
}
