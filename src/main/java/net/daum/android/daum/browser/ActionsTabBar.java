/*
 * Bundles the add, close and select tab callbacks; close and select receive a BrowserWebViewInfo.
 */
package net.daum.android.daum.browser;

import net.daum.android.daum.action.ActionAddTab;
import net.daum.android.daum.action.ActionCloseTab;
import net.daum.android.daum.action.ActionSelectTab;

public interface ActionsTabBar extends ActionAddTab, ActionCloseTab, ActionSelectTab {
}
