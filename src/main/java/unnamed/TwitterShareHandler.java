/*
 * Shares a link by building a tweet-intent URL whose url and text query parameters come from
 * params.url and params.title. It then opens that URL through BrowserIntentLauncher and returns
 * true once the browser request is issued. canHandle reports false for every input.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;

public final class TwitterShareHandler extends MemoryAccessor {
    @Override // unnamed.MemoryAccessor
    public final boolean canHandle(Context context, ShareParams params) {
        return false;
    }

    @Override // unnamed.MemoryAccessor
    public final boolean handleTwitterShare(Context context, ShareParams params) {
        String text;
        String encodedUrl = params.url;
        String encodedText = params.title;

        // appendQueryParameter percent-encodes each value, so raw titles and URLs are passed in
        // directly.
        Uri.Builder uriBuilder = Uri.parse("https://twitter.com/intent/tweet").buildUpon()
                .appendQueryParameter("url", encodedUrl)
                .appendQueryParameter("text", encodedText);

        text = uriBuilder.toString();

        BrowserRequest.OpenUrl request = new BrowserRequest.OpenUrl(
                Objects.requireNonNull(text),
                14,
                null,
                false
        );
        BrowserIntentLauncher.openBrowser(context, request);
        return true;
    }

    public TwitterShareHandler(Object owner, int id) {
        super(owner, id);
    }
}
