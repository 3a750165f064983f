/*
 * Maps each UI state emission to its menu, emitting again even when the menu is unchanged.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<BookmarkListUiState>.menuStates(): Flow<BookmarkListMenu> =
    map { it.menuState.menu }
