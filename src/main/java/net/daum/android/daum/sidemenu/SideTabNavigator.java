/*
 * Combines the seven navigator interfaces the side tab pages need into one type.
 */
package net.daum.android.daum.sidemenu;

interface SideTabNavigator extends ShortcutNavigator, ServiceListNavigator, FavoriteNavigator, MailListNavigator, MailNavigator, CafeListNavigator, CafeNavigator {
}
