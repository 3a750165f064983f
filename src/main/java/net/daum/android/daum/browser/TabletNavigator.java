/*
 * Adds tab add, close, select and notification actions to browser navigation.
 */
package net.daum.android.daum.browser;

public interface TabletNavigator extends BrowserNavigator {

    void addTab();

    void closeTab(BrowserWebViewInfo closedInfo);

    void selectTab(BrowserWebViewInfo webViewInfo);

    void openNoti();

}
