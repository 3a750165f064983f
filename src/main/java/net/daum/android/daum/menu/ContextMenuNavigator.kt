/*
 * Callbacks for clicks, long clicks, menu selections and menu actions on items named by id.
 */
package net.daum.android.daum.menu

interface ContextMenuNavigator {
    fun onClickItem(itemId: String)
    fun onLongClickItem(itemId: String)
    fun onMenuSelected(itemId: String, source: String?)
    fun onMenuAction(itemId: String, menuId: String?, isSelected: Boolean)
}
