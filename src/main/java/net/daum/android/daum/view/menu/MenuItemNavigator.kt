/*
 * Receives the MenuItem that a MenuItemViewModel reports as clicked.
 */
package net.daum.android.daum.view.menu

import android.view.MenuItem

interface MenuItemNavigator {
    fun onMenuItemSelected(item: MenuItem)
}
