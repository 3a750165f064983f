/*
 * Singleton nrc whose a method always throws whatever pr0.c builds from value; target is ignored.
 */
package unnamed;

public final class ThrowingRecorder implements nrc {
    public static final ThrowingRecorder INSTANCE = new ThrowingRecorder();

    static {
        d3l.n(u2j.l(ilj.class, u2j.o(u2j.l(ilj.class, new eij(1)), 2)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw pr0.c(value);
    }
}
