/*
 * Holds process-wide constants built once in the static initializer: the UTF-8 charset and two
 * helper instances created with fixed arguments.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CommonConstants {
    public static final Charset UTF_8;
    public static final MultiModeHolder modeHolder;
    public static final SdkUtilities sdkUtilities;

    static {
        Charset charsetForName = Charset.forName("UTF-8");
        UTF_8 = charsetForName;
        modeHolder = new MultiModeHolder(22);
        sdkUtilities = new SdkUtilities(21);
    }
}
