/*
 * Dispatches invoke on caseIndex using argument and target: case 0 builds a jd5 from them, case 1
 * returns the target's f.b.d applied to the argument, and any other case acts on the target's E0.a
 * node for argument 5, 6 or 7 and then returns TRUE.
 */
package unnamed;

public final class ActionLambda2 extends uta implements p97 {
    public final int caseIndex;
    public final int argument;
    public final Object target;

    public ActionLambda2(int i, p97 p) {
        super(0);
        this.caseIndex = 0;
        this.argument = i;
        this.target = p;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        int i2 = this.argument;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new jd5(i2, 0.0f, (p97) obj);
            case 1:
                return ((zdf) obj).f.b.d(i2);
            default:
                mwg node = ((mwg) obj).E0.a;
                // Codes other than 5, 6 and 7 change nothing but still return TRUE.
                if (i2 == 6) {
                    ((i37) (g37) zlm.d(node, p94.i)).g(1);
                } else if (i2 == 5) {
                    ((i37) (g37) zlm.d(node, p94.i)).g(2);
                } else if (i2 == 7) {
                    ((zh5) node.e1()).a();
                }
                return Boolean.TRUE;
        }
    }

    public ActionLambda2(Object obj, int i, int i2) {
        super(0);
        this.caseIndex = i2;
        this.argument = i;
        this.target = obj;
    }
}
