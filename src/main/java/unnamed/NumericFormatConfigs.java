/*
 * Builds shared format configurations at class load with the eoi and ayh builders, each set
 * through int setters and field assignments before its build call. shortFormat uses 32 and 16 with
 * hyl.d, and longFormat uses 64 and 64 with hyl.f. decimalFormat comes from an ayh with 32, 16 and
 * ktl.g0.
 */
package unnamed;

public abstract class NumericFormatConfigs {
    public static final dyl decimalFormat;
    public static final jyl shortFormat;
    public static final jyl longFormat;


    static {
        final hyl modeF = hyl.f;
        final hyl mode2d = hyl.d;
        final iyl typeB = iyl.b;
        jyl shortParams;
        try {
            final eoi builder = new eoi(23);
            builder.H(32);
            builder.I(16);
            builder.d0 = typeB;
            builder.c0 = mode2d;
            shortParams = builder.J();
        } catch (Exception e) {
            // Any builder failure is rethrown as r1f out of the static initializer, so the class
            // fails to initialize and later uses of it fail as well.
            throw new r1f(e);
        }
        shortFormat = shortParams;
        try {
            final eoi builder2 = new eoi(23);
            builder2.H(32);
            builder2.I(32);
            builder2.d0 = typeB;
            builder2.c0 = mode2d;
            builder2.J();
        } catch (Exception e) {
            throw new r1f(e);
        }
        try {
            final eoi builder3 = new eoi(23);
            builder3.H(64);
            builder3.I(32);
            builder3.d0 = typeB;
            builder3.c0 = modeF;
            builder3.J();
        } catch (Exception e) {
            throw new r1f(e);
        }
        jyl longParams;
        try {
            final eoi builder4 = new eoi(23);
            builder4.H(64);
            builder4.I(64);
            builder4.d0 = typeB;
            builder4.c0 = modeF;
            longParams = builder4.J();
        } catch (Exception e) {
            throw new r1f(e);
        }
        longFormat = longParams;
        dyl decimalParams;
        try {
            final ayh decimalBuilder = new ayh(14);
            decimalBuilder.i(32);
            decimalBuilder.q(16);
            decimalBuilder.c0 = ktl.g0;
            decimalParams = decimalBuilder.u();
        } catch (Exception e) {
            throw new r1f(e);
        }
        decimalFormat = decimalParams;
    }
}
