/*
 * Measures a child through one of two measurable queries chosen by o0: C when o0 is x4a.Min, D
 * otherwise. X0 turns the result into constraints with he4.h, U and j answer the same query for a
 * given height, and Y0 reports p0.
 */
package unnamed;

public final class a5a extends y4a {
    public x4a o0;
    public boolean p0;

    @Override
    public final int U(jfb scope, zpb measurable, int height) {
        if (o0 == x4a.Min) {
            return measurable.C(height);
        }
        return measurable.D(height);
    }

    @Override
    public final long X0(zpb measurable, long constraints) {
        int width;
        if (o0 == x4a.Min) {
            width = measurable.C(ee4.g(constraints));
        } else {
            width = measurable.D(ee4.g(constraints));
        }
        // A negative measurement is clamped to 0 before the constraints are built; for example, -3
        // becomes 0.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            zx9.a("width must be >= 0");
        }
        return he4.h(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean Y0() {
        return p0;
    }

    @Override
    public final int j(jfb scope, zpb measurable, int height) {
        if (o0 == x4a.Min) {
            return measurable.C(height);
        }
        return measurable.D(height);
    }

    public a5a(int flags) {
        super(flags);
    }
}
