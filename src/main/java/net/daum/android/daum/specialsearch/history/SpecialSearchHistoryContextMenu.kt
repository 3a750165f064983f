/*
 * Lists the two context-menu actions for a history item, each titled from a string resource.
 */
package net.daum.android.daum.specialsearch.history

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.DaumString

enum class SpecialSearchHistoryContextMenu(val title: DaumString) {
    VIEW_INFO(DaumString.Resource(R.string.do_view_info)),
    REMOVE(DaumString.Resource(R.string.do_remove));
}
