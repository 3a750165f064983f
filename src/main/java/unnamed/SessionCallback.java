/*
 * Base callback with Bundle-based hooks that all default to doing nothing, and onCommand returns
 * null. Subclasses must implement only onReceiveResult and override the rest as needed.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public abstract class SessionCallback {
    public Bundle onCommand(Bundle command, String callingPackage) {
        return null;
    }

    public void onConnected(Bundle connectionHints) {
    }

    public void onExtrasChanged(Bundle extras, String callingPackage) {
    }

    public void onMessage(Bundle message, String callingPackage) {
    }

    public void onPlayRequested(int uid, Uri uri, boolean isForeground, Bundle extras) {
    }

    public abstract void onReceiveResult(int resultCode, Bundle resultData);

    public void onCommandResult(int notificationId, int title, Bundle result) {
    }
}
