/*
 * Provides a shared instance whose a call throws whatever StringConcat.toThrowable builds from the
 * value. Loading the class also runs d3l.n on a type built through u2j from ilj.
 */
package unnamed;

public final class ThrowingBiConsumer5 implements nrc {
    public static final ThrowingBiConsumer5 INSTANCE = new ThrowingBiConsumer5();

    static {
        Class<ilj> valueClass = ilj.class;
        d3l.n(u2j.l(ilj.class, u2j.o(u2j.l(valueClass, new eij(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw StringConcat.toThrowable(value);
    }
}
