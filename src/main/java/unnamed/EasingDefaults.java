/*
 * Holds five easing curves as static constants, each assigned once at class initialization from
 * the matching Easings field: ease in, ease out, ease in-out, linear and fast-out-slow-in. Reading
 * them here gives the same instances as Easings.
 */
package unnamed;

public abstract class EasingDefaults {
    public static final ComposeColor easeIn;
    public static final ComposeColor easeInOut;
    public static final ComposeColor easeOut;
    public static final ComposeColor fastOutSlow;
    public static final ComposeColor linear;

    static {
        ComposeColor composeColor;
        composeColor = Easings.EASE_IN;
        easeIn = composeColor;

        ComposeColor composeColor2;
        composeColor2 = Easings.EASE_OUT;
        easeOut = composeColor2;

        ComposeColor composeColor3;
        composeColor3 = Easings.EASE_IN_OUT;
        easeInOut = composeColor3;

        ComposeColor composeColor4;
        composeColor4 = Easings.LINEAR;
        linear = composeColor4;

        ComposeColor composeColor5;
        composeColor5 = Easings.FAST_OUT_SLOW_IN;
        fastOutSlow = composeColor5;
    }
}
