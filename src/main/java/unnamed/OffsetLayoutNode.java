/*
 * Layout node whose measure step asks the subclass for a value through computeOffset. When
 * isReversed is true, that value is combined with the incoming j through he4.e. The result goes to
 * constraints.G, and the resulting placeable is laid out. The four intrinsic methods hand their
 * argument straight to constraints.
 */
package unnamed;

public abstract class OffsetLayoutNode extends f2c implements yua
{

    public final int mode;

    public OffsetLayoutNode(int mode) {
        super();
        this.mode = mode;
    }

    public abstract long computeOffset(zpb constraints, long j);

    @Override
    public int u0(jfb scope, zpb constraints, int i) {
        // Both branches call the same method, so mode does not change the result here, nor in U, j
        // or K.
        switch (this.mode) {
            case 0:
                return constraints.w(i);
            default:
                return constraints.w(i);
        }
    }

    @Override
    public int U(jfb scope, zpb constraints, int i) {
        switch (this.mode) {
            case 0:
                return constraints.C(i);
            default:
                return constraints.C(i);
        }
    }

    @Override
    public fqb f(gqb measureScope, zpb constraints, long j) {
        long computed = this.computeOffset(constraints, j);
        if (this.isReversed()) {
            // This runs only for reversed nodes; he4.e receives the original j first and the
            // computed value second.
            computed = he4.e(j, computed);
        }
        lad placeable = constraints.G(computed);
        int i = placeable.Z;
        int i2 = placeable.a0;
        ku placementBlock = new ku(placeable, 6);
        // The placeable's Z and a0 values are passed as the first two arguments. Placing the
        // placeable is deferred to a ku block built over it.
        return measureScope.N(i, i2, n76.Z, placementBlock);
    }

    public abstract boolean isReversed();

    @Override
    public int j(jfb scope, zpb constraints, int i) {
        switch (this.mode) {
            case 0:
                return constraints.D(i);
            default:
                return constraints.D(i);
        }
    }

    @Override
    public int K(jfb scope, zpb constraints, int i) {
        switch (this.mode) {
            case 0:
                return constraints.b(i);
            default:
                return constraints.b(i);
        }
    }
}
