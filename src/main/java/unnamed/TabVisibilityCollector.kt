/*
 * Applies one of three kinds of value, chosen by caseId, to the community screen and forwards a
 * result to downstream. Cases 0 and 1 apply a Boolean to the collapsing toolbar or the footer and
 * toolbar and then emit Unit. The remaining case turns a tab-selection event into a Boolean saying
 * whether its tab is the shared view model's current tab.
 */
package unnamed

import android.view.View
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import net.daum.android.daum.ui.main.MainTabTabLayout

class TabVisibilityCollector(
    private val downstream: ValueCollector,
    private val owner: CommunityFragment,
    private val caseId: Int
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val isScrollable = value as Boolean
                // Scroll flags for the collapsing toolbar: 23 while scrollable, none otherwise.
                val layoutFlag =
                    if (isScrollable) {
                        23
                    } else {
                        0
                    }
                val binding = owner.binding
                val params =
                    (
                        binding
                            .scrollView as CollapsingToolbarLayout
                    ).layoutParams as ScrollFlagLayoutParams
                // The params are assigned back to the view after this change, since setting
                // layoutParams is what makes the view lay out again with the new flags.
                params.scrollFlags = layoutFlag
                (
                    binding
                        .scrollView as CollapsingToolbarLayout
                ).layoutParams = params
                downstream.emit(Unit)
            }
            1 -> {
                val shouldShowFooter = value as Boolean
                val binding = owner.binding
                (
                    binding
                        .footerLayout as MainTabTabLayout
                ).visibility = if (shouldShowFooter) View.VISIBLE else View.GONE
                // A shown footer leaves the toolbar INVISIBLE, still taking its space; a hidden
                // footer removes the toolbar with GONE as well.
                if (shouldShowFooter) {
                    (binding.toolbarLayout as MaterialToolbar)
                        .visibility = View.INVISIBLE
                } else {
                    (binding.toolbarLayout as MaterialToolbar)
                        .visibility = View.GONE
                }
                downstream.emit(Unit)
            }
            else -> {
                val tabEvent = value as TabSelectionEvent
                val eventTab = tabEvent.selection.tab
                val currentTab =
                    owner
                        .sharedViewModel
                        .tabType
                // A selection with no tab compares null against the current tab type, so it yields
                // true only when that type is also null.
                downstream.emit(eventTab?.tabType == currentTab)
            }
        }
    }
}
