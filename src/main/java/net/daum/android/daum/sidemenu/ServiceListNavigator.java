/*
 * Callback that opens a service given its URL string.
 */
package net.daum.android.daum.sidemenu;

interface ServiceListNavigator {

    void openService(String url);
}
