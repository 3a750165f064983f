/*
 * Decides once, at class initialization, whether the build fingerprint names the test environment;
 * ROBOLECTRIC_ENV is null otherwise.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class TestEnvironment {
    public static final RobolectricEnvironment ROBOLECTRIC_ENV;

    static {
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowerCase = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        ROBOLECTRIC_ENV = lowerCase.equals("robolectric") ? new RobolectricEnvironment(6) : null;
    }
}
