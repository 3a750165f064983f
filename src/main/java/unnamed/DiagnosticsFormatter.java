/*
 * Formats diagnostic values as text: a byte count as GiB with one decimal, and stack frames as
 * readable lines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class DiagnosticsFormatter {
    public static String formatGiB(long memoryBytes) {
        // Example: 3,221,225,472 bytes gives 3.0 GiB; String.format uses the default locale, so
        // the decimal separator may be a comma.
        double gb = memoryBytes / 1073741824.0;
        return String.format("%.1f GiB", Arrays.copyOf(new Object[]{Double.valueOf(gb)}, 1));
    }

    public static ArrayList formatStackTrace(StackTraceElement[] stackTraceElements) {
        ArrayList result = new ArrayList();
        ArrayList accumulator = new ArrayList((int) stackTraceElements.length);
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            String line = stackTraceElement.getClassName() + " in " + stackTraceElement.getMethodName() + " at line " + stackTraceElement.getLineNumber();
            accumulator.add(Boolean.valueOf(result.add(line)));
        }
        return result;
    }

    public final Serializer serializer() {
        return ErrorLogSerializer.INSTANCE;
    }
}
