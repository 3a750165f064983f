/*
 * Receives bookmark-state updates and new Intents, answering each Intent with a boolean.
 */
package net.daum.android.daum.browser.callback;

import android.content.Intent;

public interface BrowserActivityListener {
    void updateBookmarkStatus(boolean isBookmarkUrl);

    boolean onNewIntent(Intent intent);
}
