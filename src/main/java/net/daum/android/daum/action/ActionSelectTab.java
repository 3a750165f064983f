/*
 * Callback receiving a BrowserWebViewInfo key; one of the three ActionsTabBar tab operations.
 */
package net.daum.android.daum.action;

import net.daum.android.daum.browser.BrowserWebViewInfo;

public interface ActionSelectTab {
    void actionSelectTab(BrowserWebViewInfo key);
}
