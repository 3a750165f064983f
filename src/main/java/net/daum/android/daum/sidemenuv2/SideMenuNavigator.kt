/*
 * Declares the actions a side-menu implementer must provide: opening links, tabs and sections,
 * login, dialogs, toggling favorites, refreshing, closing and back handling.
 */
package net.daum.android.daum.sidemenuv2

import net.daum.android.daum.sidemenuv2.entity.FavoriteItem

interface SideMenuNavigator {
    fun openLink(url: String)
    fun openTab(url: String)
    fun openLogin()
    fun openSettings()
    fun openNotice()
    fun openCafe()
    fun openMail()
    fun refresh()
    fun toggleFavorite(item: FavoriteItem): Boolean
    fun close()
    fun showProfile()
    fun showDialog(title: String, msg: String, btn: String)
    fun openZzim()
    fun onBackPressed()
    fun openFavorites()
    fun openProfileEdit()
}
