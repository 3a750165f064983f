/*
 * Combines the header, tab and footer navigation callbacks and adds opening a banner by URL.
 */
package net.daum.android.daum.sidemenu;

interface SideMenuNavigator extends SideHeaderNavigator, SideTabNavigator, SideFooterNavigator {

    void openBanner(String url);
}
