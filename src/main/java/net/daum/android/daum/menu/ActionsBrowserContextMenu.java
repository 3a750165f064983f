/*
 * Groups the copy-URL, default-browser, download-image and open-URL actions into one interface
 * that a browser context-menu handler implements.
 */
package net.daum.android.daum.menu;

import net.daum.android.daum.action.ActionCopyUrl;
import net.daum.android.daum.action.ActionDefaultBrowser;
import net.daum.android.daum.action.ActionDownloadImage;
import net.daum.android.daum.action.ActionOpenUrl;

public interface ActionsBrowserContextMenu extends ActionCopyUrl,
                                                   ActionDefaultBrowser,
                                                   ActionDownloadImage,
                                                   ActionOpenUrl {
}
