/*
 * Callbacks for opening a service URL and for showing the favorites guide popup.
 */
package net.daum.android.daum.sidemenu;

interface ShortcutNavigator {

    void openService(String url);
    void openFavoriteGuidePopup();
}
