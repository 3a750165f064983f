/*
 * Callback receiving a BrowserWebViewInfo key; one of the ActionsTabBar tab operations.
 */
package net.daum.android.daum.action;

import net.daum.android.daum.browser.BrowserWebViewInfo;

public interface ActionCloseTab {
    void actionCloseTab(BrowserWebViewInfo key);
}
