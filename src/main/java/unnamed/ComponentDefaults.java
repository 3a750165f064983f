/*
 * Supplies nye style values. create reuses the shared filledStyle or outlinedStyle when qs5.a
 * matches f against NaN and x13.c matches the colour against x13.i, and otherwise builds a new
 * nye. rememberStyle$default picks between mye.a and create using a boolean read from the composer
 * through localStyle.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final gcg localStyle;
    public static final s94 defaultShape = new s94(b1d.k0);
    public static final nye filledStyle = new nye(true, Float.NaN, x13.i);
    public static final nye outlinedStyle = new nye(false, Float.NaN, x13.i);

    static {
        localStyle = new gcg(b1d.l0);
    }

    public static final nye create(boolean z, float f, long j) {
        return (qs5.a(f, Float.NaN) && x13.c(j, x13.i)) ? z ? filledStyle : outlinedStyle : new nye(z, f, j);
    }

    public static nye createDefault(float f, int i, boolean z) {
        // Bit 0 of i forces z to true and bit 1 forces f to NaN, so i = 3 calls create(true, NaN,
        // x13.i).
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            f = Float.NaN;
        }
        return create(z, f, x13.i);
    }

    public static final zv9 rememberStyle$default(boolean z, long j, j84 j84Var, int i, int i2) {
        boolean bounded = (i2 & 1) != 0 ? true : z;
        // There is no radius parameter: bit 1 of i2 gives NaN, and otherwise 20.0 is used.
        float radius = (i2 & 2) != 0 ? Float.NaN : 20.0f;
        long color = (i2 & 4) != 0 ? x13.i : j;
        q84 composer = (q84) j84Var;
        composer.Y(-1280632857);
        zv9 style = ((Boolean) composer.j(localStyle)).booleanValue() ? mye.a(bounded, radius, color, composer, i & 0x3fe) : create(bounded, radius, color);
        composer.p(false);
        return style;
    }
}
