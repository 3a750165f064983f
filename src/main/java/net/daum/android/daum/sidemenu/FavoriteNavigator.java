/*
 * Package-private callbacks a shortcut row uses to open a URL, show options for an item, or open
 * address entry.
 */
package net.daum.android.daum.sidemenu;

interface FavoriteNavigator {
    void openService(String url);
    void openMoreOptions(FavoriteItem favorite);
    void openAddressInput();
}
