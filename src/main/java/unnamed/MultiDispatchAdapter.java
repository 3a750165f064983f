/*
 * One class implementing nine callback interfaces, where the integer variant chosen at
 * construction selects what several methods do. K builds Firebase components through registrar
 * methods, and apply_2 serializes a message to bytes, formats a pair, or returns its input. f and
 * t return fixed values, and l0 turns any task into a number. h logs a settings error and invoke
 * calls k() on a PlayingListener. The static helpers join message parts and always throw the
 * result as an exception.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Logger;

public final class MultiDispatchAdapter implements z7b, rk4, kuc, e64, bc6, okg, oi6, x9h, aa7 {
    public final int variant;

    public MultiDispatchAdapter(int i) {
        this.variant = i;
    }

    /**
     * The Object argument is dropped; only the variant is kept.
     */
    public MultiDispatchAdapter(Object obj, int i) {
        this.variant = i;
    }

    /**
     * Text is receivedMessage, then expectedContent, receivedResponseBody, missingWord and
     * missingContent, joined with no separators.
     */
    public static void failWithMessage(Object expectedContent, String receivedMessage, Object receivedResponseBody, Object missingWord, Object missingContent) {
        throw new IllegalArgumentException(new StringBuilder(receivedMessage).append(expectedContent).append(receivedResponseBody).append(missingWord).append(missingContent).toString());
    }

    public static void throwFileNotFound(String str, Object obj) {
        // rethrow lets the checked FileNotFoundException escape without a throws clause; the outer
        // throw is never reached because rethrow throws first.
        throw rethrow(new FileNotFoundException(new StringBuilder(str).append(obj).toString()));
    }

    /**
     * Appends to the caller's builder, so that builder is changed even though the method always
     * throws.
     */
    public static void throwIllegalState(StringBuilder sb, Object expectedContent, Object received) {
        sb.append(expectedContent);
        sb.append(received);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2);
    }

    @Override
    public Object K(ComponentContainer firebaseApp) {
        // 9 and 11 select the installations and performance registrars, 15 to 19 select five
        // session registrar methods, and every other value falls back to
        // FirebaseSessionsRegistrar.b.
        switch (this.variant) {
            case 9:
                return FirebaseInstallationsRegistrar.a(firebaseApp);
            case 11:
                return FirebasePerfRegistrar.a(firebaseApp);
            case 15:
                return FirebaseSessionsRegistrar.f(firebaseApp);
            case 16:
                return FirebaseSessionsRegistrar.e(firebaseApp);
            case 17:
                return FirebaseSessionsRegistrar.d(firebaseApp);
            case 18:
                return FirebaseSessionsRegistrar.c(firebaseApp);
            case 19:
                return FirebaseSessionsRegistrar.a(firebaseApp);
            default:
                return FirebaseSessionsRegistrar.b(firebaseApp);
        }
    }

    @Override
    public Object apply_2(Object object) {
        switch (this.variant) {
            case 22: {
                wc7 message = (z8d) object;
                try {
                    // h(null) gives the size used both for the array and for the output bound.
                    int size = message.h(null);
                    byte[] bytes = new byte[size];
                    // Reading the static field forces the output class to be initialised.
                    Logger logger = c13.b;
                    y03 output = new y03(bytes, size);
                    message.i(output);
                    // A nonzero C() after writing is treated as a short write, so a partly filled
                    // array is never returned.
                    if (output.C() != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return bytes;
                } catch (IOException e) {
                    // The checked IOException is wrapped in an unchecked exception that names the
                    // message class.
                    throw new RuntimeException("Serializing " + z8d.class.getName()
                            + " to a byte array threw an IOException (should never happen).", e);
                }
            }
            case 25: {
                sta pair = (sta) object;
                // Joins the two parts with a colon and a space, so a pair ("k", "v") gives "k: v".
                return pair.a + ": " + pair.b;
            }
            default:
                // Any other variant returns the input itself after a cast to w7h, which throws if
                // the input is of another type.
                return (w7h) object;
        }
    }

    @Override
    public li6[] f() {
        switch (this.variant) {
            case 21:
                // Variant 21 gets a one-element array holding a new yr6; every other variant gets
                // a new s27.
                return new li6[]{new yr6()};
            default:
                return new li6[]{new s27()};
        }
    }

    @Override
    public void h(Exception exc) {
        // Ignores variant; it only logs the exception under the FirebaseCrashlytics tag.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override
    public void invoke(Object obj) {
        ((PlayingListener) obj).k();
    }

    @Override
    public Object l0(Task task) {
        int i;
        switch (this.variant) {
            // Variant 1 gives 403 and every other variant gives -1, whatever the task holds.
            case 1:
                i = 403;
                break;
            default:
                i = -1;
                break;
        }
        return Integer.valueOf(i);
    }

    @Override
    public Task t(Object obj) {
        // Both branches only cast the input, to ka4 for variant 12 or to na4 otherwise, then
        // return xhm.e(null); an input of another type fails the cast.
        switch (this.variant) {
            case 12: {
                ka4 input = (ka4) obj;
                return xhm.e(null);
            }
            default: {
                na4 input = (na4) obj;
                return xhm.e(null);
            }
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from code with no throws clause;
     * the RuntimeException return type is never actually produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
