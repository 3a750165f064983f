/*
 * Holds BASE_DIMEN as zero; its static block also runs two helper calls.
 */
package unnamed;

public abstract class ComposeConstants {
    public static final int BASE_DIMEN;

    static {
        BASE_DIMEN = 0;
        ColorMath.toColor(4284900966L);
        androidx.compose.foundation.layout.a.a(0.0F, 3);
    }
}
