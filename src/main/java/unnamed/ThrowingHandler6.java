/*
 * Singleton handler whose a method always throws whatever pr0.c builds from the value; its static
 * block runs once at class load.
 */
package unnamed;

public final class ThrowingHandler6 implements nrc {
    public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

    static {
        d3l.n(u2j.l(ilj.class, u2j.o(u2j.l(ilj.class, u2j.o(u2j.l(ilj.class, new eij(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw pr0.c(value);
    }
}
