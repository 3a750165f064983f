/*
 * Footer actions: opening a notice URL, starting login and starting logout.
 */
package net.daum.android.daum.sidemenu;

interface SideFooterNavigator {
    void openNotice(String url);
    void openLoginActivity();
    void startLogout();
}
