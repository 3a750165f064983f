/*
 * Install exception whose Status carries a nonzero install error code and a formatted message
 * naming that code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

public final class InstallErrorStatusException extends StatusException {
    public InstallErrorStatusException(int i) {
        super(new Status(i, buildMessage(i), null, null));
        // A zero code is reported through Logger3 and the constructor then throws, so no instance
        // is ever completed for zero.
        if (i == 0) {
            Logger3.reportError("errorCode should not be 0.");
            throw null;
        }
    }

    private static String buildMessage(int i) {
        Locale locale = Locale.getDefault();
        Integer valueOf = Integer.valueOf(i);
        HashMap hashMap = InstallErrorCodes.names;
        String str = "";
        // Detail text is added only when the code appears in both names and anchors; otherwise the
        // message is just the code with an empty detail part.
        if (hashMap.containsKey(valueOf)) {
            HashMap hashMap2 = InstallErrorCodes.anchors;
            if (hashMap2.containsKey(valueOf)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append((String) hashMap.get(valueOf));
                stringBuilder.append(" (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#");
                stringBuilder.append((String) hashMap2.get(valueOf));
                stringBuilder.append(")");
                str = stringBuilder.toString();
            }
        }
        return String.format(locale, "Install Error(%d): %s", new Object[]{valueOf, str});
    }
}
