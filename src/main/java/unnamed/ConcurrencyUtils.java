/*
 * Static helpers for four tasks: reading a completed future's value, testing whether an HTTP
 * header is not hop-by-hop, testing a motion event's source bits, and formatting a message with %s
 * placeholders without failing on bad arguments.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ConcurrencyUtils {
    public static final Sentinel SENTINEL = new Sentinel();
    public static final int ZERO = 0;

    /**
     * The future must already be done. Its isDone result is checked first, together with a message
     * that names the future.
     */
    public static Object getDone(Future future) throws ExecutionException {
        Preconditions.r(future.isDone(), "Future was expected to be done: %s", future);
        Object obj = null;
        boolean interrupted = false;
        while (true) {
            try {
                obj = future.get();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (!interrupted) {
            return obj;
        }
        Thread.currentThread().interrupt();
        return obj;
    }

    public static boolean isEndToEndHeader(String header) {
        // Returns false for the eight connection-level header names, compared ignoring case, and
        // true for everything else. For example, "keep-alive" gives false and "Content-Type" gives
        // true.
        return ("Connection".equalsIgnoreCase(header) || "Keep-Alive".equalsIgnoreCase(header) || "Proxy-Authenticate".equalsIgnoreCase(header) || "Proxy-Authorization".equalsIgnoreCase(header) || "TE".equalsIgnoreCase(header) || "Trailers".equalsIgnoreCase(header) || "Transfer-Encoding".equalsIgnoreCase(header) || "Upgrade".equalsIgnoreCase(header)) ? false : true;
    }

    public static boolean isFromSource(MotionEvent motionEvent, int source) {
        // True only when every bit of source is also set in the event's source. With event bits
        // 0b0110, source 0b0010 gives true and source 0b1010 gives false.
        return (motionEvent.getSource() & source) == source;
    }

    public static String lenientFormat(String template, Object... args) {
        String nullString;
        int i = 0;
        while (true) {
            int length = args.length;
            if (i >= length) {
                break;
            }
            Object obj = args[i];
            if (obj == null) {
                nullString = "null";
            } else {
                try {
                    // Each argument is replaced in the array by its string form, so the varargs
                    // array passed by the caller is changed in place.
                    nullString = obj.toString();
                } catch (Exception e) {
                    // A failing toString is logged at WARNING and replaced by a marker of the form
                    // <ClassName@hexIdentity threw ExceptionClass>, so an argument cannot make
                    // formatting throw.
                    String objectName = StringConcat.concat3(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectName, e);
                    nullString = StringConcat.concat5("<", objectName, " threw ", e.getClass().getName(), ">");
                }
            }
            args[i] = nullString;
            i++;
        }
        // The initial capacity is a guess of 16 characters per argument plus the template length.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int templateStart = 0;
        int argIndex = 0;
        int length2;
        while (true) {
            length2 = args.length;
            if (argIndex >= length2) {
                break;
            }
            // Placeholders are consumed left to right, and the loop stops when either the
            // placeholders or the arguments run out. With one argument 1, the template "x=%s y=%s"
            // gives "x=1 y=%s".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        sb.append(template, templateStart, template.length());
        // Arguments without a matching placeholder are appended in brackets.
        if (argIndex < length2) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
