/*
 * Builds and handles the long-press context menu for a WebView. onCreateContextMenu reads the
 * WebView's hit test, inflates the menu and shows only the groups that fit the hit type. For image
 * hits it stores the image address as the Intent action of the download and copy-image items.
 * onContextItemSelected later reads that action back for those two items. Link items instead run a
 * fresh TaskBrowserViewHitTest and pass the resolved URL to the ContextMenuNavigator, so image
 * items depend on onCreateContextMenu having run first.
 */
package net.daum.android.daum.menu;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.InflateException;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.controller.TaskBrowserViewHitTest;
import net.daum.android.daum.webkit.AppWebView;
import net.daum.android.framework.net.URLUtils;
import net.daum.android.framework.util.LogUtils;

public class BrowserContextMenuHelper {

    /**
     * Returns without adding any items when the view is not a WebView, when there is no hit
     * result, when the extra is empty, or when the hit is of unknown or editable-text type.
     */
    public static void onCreateContextMenu(Activity activity, ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (!(v instanceof WebView)) {
            return;
        }

        final WebView webView = (WebView) v;
        final WebView.HitTestResult result;
        try {
            result = webView.getHitTestResult();
            if (result == null) {
                return;
            }
        } catch (NullPointerException e) {
            return;
        }

        String extra = result.getExtra();
        final int type = result.getType();
        if (TextUtils.isEmpty(extra) || type == WebView.HitTestResult.UNKNOWN_TYPE || type == WebView.HitTestResult.EDIT_TEXT_TYPE) {
            return;
        }

        final MenuInflater inflater = activity.getMenuInflater();
        try {
            // If inflation fails, the error is logged and the menu stays empty.
            inflater.inflate(R.menu.browser_context, menu);
        } catch (InflateException e) {
            LogUtils.error(null, e);
            return;
        }

        // An image inside a link (SRC_IMAGE_ANCHOR_TYPE) turns on both the image and the anchor
        // groups. The URL-link group depends only on whether the extra is a valid URL, not on the
        // hit type.
        boolean isImageType = type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
        menu.setGroupVisible(R.id.IMAGE_MENU, isImageType);
        menu.setGroupVisible(R.id.ANCHOR_MENU, type == WebView.HitTestResult.SRC_ANCHOR_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE);
        menu.setGroupVisible(R.id.URL_LINK_MENU, URLUtils.isValidUrl(extra));

        switch (type) {
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
            case WebView.HitTestResult.IMAGE_TYPE:
                menu.setHeaderTitle(extra);
                // The image address is carried as the Intent's action string, because
                // onContextItemSelected reads getAction() back as the content for these two items.
                menu.findItem(R.id.download_context_menu_id).setIntent(new Intent(extra));
                menu.findItem(R.id.copy_image_link_context_menu_id).setIntent(new Intent(extra));
                break;

            case WebView.HitTestResult.SRC_ANCHOR_TYPE:
                menu.setHeaderTitle(extra);
                break;
        }
    }

    /**
     * Returns true for the menu ids it handles and false for the rest, so the caller can pass
     * unhandled items on.
     */
    public static boolean onContextItemSelected(MenuItem item, AppWebView webView, ContextMenuNavigator navigator) {
        final int itemId = item.getItemId();
        // Only the download and copy-image items are given an Intent, so content is null for every
        // other item.
        String content = item.getIntent() == null ? null : item.getIntent().getAction();

        switch (itemId) {
            case R.id.open_new_context_menu_id:
            case R.id.open_context_menu_id:
            case R.id.open_default_browser_context_menu_id:
            case R.id.copy_link_context_menu_id:
                // Link actions ignore the stored extra and run a new hit test for itemId. The id
                // comes back through result.getMenuId(), which the consumer switches on. The
                // method returns true at once, before the result arrives.
                TaskBrowserViewHitTest.createSingle(webView, itemId)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<TaskBrowserViewHitTest.HitTestResult>() {
                            @Override
                            public void accept(TaskBrowserViewHitTest.HitTestResult result) throws Exception {
                                String url = result.getContent();
                                switch (result.getMenuId()) {
                                    case R.id.open_new_context_menu_id:
                                        navigator.openUrl(url, true);
                                        break;
                                    case R.id.open_context_menu_id:
                                        navigator.openUrl(url, false);
                                        break;
                                    case R.id.open_default_browser_context_menu_id:
                                        navigator.openOtherBrowser(url);
                                        break;
                                    case R.id.copy_link_context_menu_id:
                                        navigator.copyUrl(url);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                return true;

            case R.id.download_context_menu_id:
                navigator.downloadImage(content);
                return true;

            case R.id.copy_image_link_context_menu_id:
                navigator.copyUrl(content);
                return true;

            default:
                return false;
        }
    }
}
