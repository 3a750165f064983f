/*
 * Gathers the actions the browser options menu can trigger into one interface, so the helper's
 * onOptionsItemSelected can dispatch each selected item through a single implementing object.
 */
package net.daum.android.daum.menu;

import net.daum.android.daum.action.ActionAppSettings;
import net.daum.android.daum.action.ActionBookmarkList;
import net.daum.android.daum.action.ActionCaptureWebView;
import net.daum.android.daum.action.ActionChangeTextSize;
import net.daum.android.daum.action.ActionCopyUrl;
import net.daum.android.daum.action.ActionCreateShortcut;
import net.daum.android.daum.action.ActionDefaultBrowser;
import net.daum.android.daum.action.ActionFindDialog;
import net.daum.android.daum.action.ActionHistoryList;
import net.daum.android.daum.action.ActionSearch;

/**
 * Also extends ActionCopyUrl and ActionDefaultBrowser, which the context-menu interface extends
 * too, so one class can serve both menus with one implementation of those methods.
 */
public interface ActionsBrowserOptionsMenu extends ActionAppSettings,
                                                   ActionBookmarkList,
                                                   ActionCaptureWebView,
                                                   ActionChangeTextSize,
                                                   ActionCopyUrl,
                                                   ActionCreateShortcut,
                                                   ActionDefaultBrowser,
                                                   ActionFindDialog,
                                                   ActionHistoryList,
                                                   ActionSearch {
}
