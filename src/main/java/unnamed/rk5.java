/*
 * Answers member queries by delegating to two abstract accessors: F() supplies B() and the
 * container, and E() supplies the external and inline flags. The infix, operator and suspend flags
 * are fixed at false, yet each still calls E() first, so an exception from E() propagates. v()
 * returns null.
 */
package unnamed;

public abstract class rk5 extends ck5 implements iha, aia {
    public rk5() {
        super(oga.j);
    }

    public abstract fl5 F();

    public abstract b2e E();

    @Override
    public final ug2 v() {
        return null;
    }

    @Override
    public final Object B() {
        return F().j0;
    }

    @Override
    public final hha getContainer() {
        return F().g0;
    }

    @Override
    public final boolean isExternal() {
        return E().g0;
    }

    @Override
    public final boolean isInfix() {
        E();
        return false;
    }

    @Override
    public final boolean isInline() {
        return E().j0;
    }

    @Override
    public final boolean isOperator() {
        E();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        E();
        return false;
    }
}
