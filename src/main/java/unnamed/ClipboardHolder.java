/*
 * Looks up the system clipboard service from the given context and keeps it as a ClipboardManager.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder implements ClipboardProvider {
    public final ClipboardManager clipboardManager;

    public ClipboardHolder(Context context) {
        Object systemService = context.getSystemService("clipboard");
        // getClass throws NullPointerException when no service comes back.
        systemService.getClass();
        this.clipboardManager = (ClipboardManager) systemService;
    }
}
