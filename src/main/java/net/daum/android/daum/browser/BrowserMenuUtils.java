/*
 * Decides which overflow-menu items of the browser are enabled and routes selected items to the
 * navigator. prepareMenu picks between the page-started and page-finished states from the web
 * view's loading status and progress, then applies the page's scrap restriction to the capture
 * item. Each selection sends a click log with a toolbar path before calling the matching
 * PhoneNavigator action.
 */
package net.daum.android.daum.browser;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.ui.view.BrowserWebView;
import net.daum.android.daum.tiara.AppClickLog;

public final class BrowserMenuUtils {


  /**
   * Treats the page as still starting only when it is not loaded and progress is under 20.
   * Progress 15 while loading disables the items, but progress 50 while loading already takes the
   * finished path.
   */
  public static void prepareMenu(final Menu menu, final BrowserWebView webView, final BrowserWebViewInfo webViewInfo) {
    if (!webView.getLoadingStatus().isLoaded() && webView.getProgress() < 20) {
      onPageStarted(menu);
    } else {
      onPageFinished(menu, webView);
    }

    // The scrap rule runs last, so it overrides whatever the loading step set for the capture
    // item.
    final MenuItem scrapMenu = menu.findItem(R.id.menu_capture);
    if (scrapMenu != null) {
      scrapMenu.setEnabled(!webViewInfo.isScrapRestricted());
    }
  }

  public static void onPageStarted(final Menu menu) {
    enableMenuItemsAsLoading(menu, false);
  }

  public static void onPageFinished(final Menu menu, final WebView webView) {
    enableMenuItemsAsLoading(menu, true);
    // Runs after the loading step so an empty or null URL disables the URL-based items again,
    // leaving capture and bookmark enabled.
    enableMenuItemsAsUrl(menu, !TextUtils.isEmpty(webView.getUrl()));
  }

  private static void enableMenuItemsAsLoading(final Menu menu, final boolean enable) {
    // A null menu is ignored, and ids missing from this menu are skipped.
    if (menu != null) {
      final int[] itemIds = {R.id.menu_capture, R.id.menu_copy_url, R.id.add_bookmark, R.id.menu_other_browser, R.id.menu_add_shortcut};
      for (int itemId : itemIds ) {
        final MenuItem item = menu.findItem(itemId);
        if (item != null) {
          item.setEnabled(enable);
        }
      }
    }
  }

  private static void enableMenuItemsAsUrl(final Menu menu, final boolean enable) {
    if (menu != null) {
      final int[] itemIds = {R.id.menu_copy_url, R.id.menu_other_browser, R.id.menu_add_shortcut};
      for (int itemId : itemIds ) {
        final MenuItem item = menu.findItem(itemId);
        if (item != null) {
          item.setEnabled(enable);
        }
      }
    }
  }


  /**
   * Ids not listed here are ignored without logging.
   */
  public static void onMenuItemSelected(final MenuItem item, final PhoneNavigator activity) {
    switch (item.getItemId()) {
      case R.id.menu_add_shortcut:
        sendTiara("toolbar more home_add");
        activity.addShortcut();
        return;
      case R.id.menu_copy_url:
        sendTiara("toolbar more url_copy");
        activity.copyUrl();
        return;
      case R.id.menu_other_browser:
        sendTiara("toolbar more browser_open");
        activity.openOtherBrowser();
        return;
      case R.id.menu_add_bookmark:
        sendTiara("toolbar more bookmark_add");
        activity.addBookmark();
        return;
      case R.id.menu_bookmark_list:
        sendTiara("toolbar more bookmark");
        activity.openBookmarkList();
        return;
      case R.id.menu_history:
        sendTiara("toolbar more history");
        activity.openHistory();
        return;
      case R.id.menu_capture:
        sendTiara("toolbar more capture");
        activity.captureBrowser();
        return;
      case R.id.menu_app_settings:
        sendTiara("toolbar more setting");
        activity.openAppSettings();
        return;
      case R.id.menu_find_in_page:
        sendTiara("toolbar more search_page");
        activity.openFindDialog();
        return;
      case R.id.menu_text_size:
        sendTiara("toolbar more fontsize");
        activity.openTextSizeView();
        return;
      case R.id.menu_hide_toolbar:
        // Toggles on the stored full-screen preference: when full screen is on it shows the
        // toolbar, otherwise it hides it. The log path names the state being entered.
        if (BrowserPreferenceUtils.isFullScreen()) {
          sendTiara("toolbar more fullscreen_off");
          activity.showToolBar();
        } else {
          sendTiara("toolbar more fullscreen_on");
          activity.hideToolBar();
        }
        return;
    }
  }

  /**
   * Every click log is filed under section MAIN and page BROWSER, and only the path varies.
   */
  private static void sendTiara(String dpath) {
    AppClickLog.Builder.create()
      .section("MAIN")
      .page("BROWSER")
      .dpath(dpath)
      .send();
  }

}
