/*
 * Passes a payload to a view's receive-content handler as a platform ContentInfo. It returns null
 * when the view keeps everything, the same payload when returned unchanged, otherwise a wrapper
 * around the remainder.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        ContentInfo contentInfo = payload.compat.toContentInfo();
        Objects.requireNonNull(contentInfo);
        ContentInfo received = view.performReceiveContent(contentInfo);
        if (received == null) {
            return null;
        }
        return received == contentInfo ? payload : new ContentPayload(new PlatformContentPayload(received));
    }

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}
