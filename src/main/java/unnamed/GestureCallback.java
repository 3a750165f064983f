/*
 * Applies one setting from a string map to a GestureController. Type 0 maps the "gesture" value to
 * a gesture type, and any other type switches test mode.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class GestureCallback implements StringMapConsumer {
    public final int type;

    public final GestureController callback;

    public GestureCallback(GestureController callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(HashMap map) {
        int i = this.type;
        GestureController callback = this.callback;
        switch (i) {
            case 0:
                String str = (String) map.get("gesture");
                // A missing or empty value leaves the controller untouched.
                if (!TextUtils.isEmpty(str)) {
                    switch (str) {
                        case "shake":
                            callback.setGesture(GestureType.SHAKE, true);
                            return;
                        case "flick":
                            callback.setGesture(GestureType.FLICK, true);
                            return;
                        // Any unrecognised gesture name selects NONE rather than keeping the
                        // previous gesture.
                        default:
                            callback.setGesture(GestureType.NONE, true);
                            return;
                    }
                }
                return;
            default:
                String str2 = (String) map.get("test_mode_enabled");
                if (!TextUtils.isEmpty(str2)) {
                    // Only the exact text "true" enables test mode. Any other non-empty value,
                    // such as "TRUE", disables it.
                    callback.setTestMode(str2.equals("true"));
                }
                return;
        }
    }
}
