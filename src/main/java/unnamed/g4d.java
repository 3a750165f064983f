/*
 * Shared defaults, namely an all-zero t3d and an e4d built with 0, plus two helpers: a turns a t3d
 * and a count into a non-negative long, and b remembers an f4d factory in composition and returns
 * the jd5 it yields.
 */
package unnamed;

public abstract class g4d {
    public static final t3d a;
    public static final e4d b;

    static {
        cqm emptyValue = cqm.l0;
        axa measureResult = new axa(3);
        jk4 coroutineScope = rxm.F(k76.Z);
        a = new t3d(0, 0, 0, 0, 0, 0, emptyValue, measureResult, coroutineScope);
        b = new e4d(0);
    }

    public static final long a(t3d layoutInfo, int count) {
        int spacing = layoutInfo.c;
        // The long cast keeps count times (b + c) from overflowing int; for example count 5, b
        // 100, c 10, f 0 and d 0 give 5*110 - 10 = 540.
        long offset = (long) count * (layoutInfo.b + spacing) + -layoutInfo.f + layoutInfo.d - spacing;
        int viewportSize = (int) (layoutInfo.e == lzc.Horizontal ? layoutInfo.e() >> 32 : layoutInfo.e() & 0xffffffffL);
        long maxOffset = offset - (viewportSize - m1n.d(0, 0, viewportSize));
        if (maxOffset < 0L) {
            return 0L;
        }
        return maxOffset;
    }

    public static final jd5 b(int initialIndex, p97 countProvider, j84 composer, int defaultsMask) {
        // Bit 1 set forces initialIndex to 0 whatever value was passed.
        if ((defaultsMask & 1) != 0) {
            initialIndex = 0;
        }
        Object[] inputs = new Object[0];
        p4f saver = jd5.K;
        q84 composerImpl = (q84) composer;
        // The bitwise OR, not ||, makes all three checks run on every call; the f4d is rebuilt
        // when any of them reports a change or the slot is still empty.
        boolean changed = composerImpl.d(initialIndex) | composerImpl.c(0.0F) | composerImpl.f(countProvider);
        Object value = composerImpl.M();
        if (changed || value == i84.a) {
            value = new f4d(initialIndex, countProvider);
            composerImpl.i0(value);
        }
        jd5 state = (jd5) n4n.h(inputs, saver, (p97) value, composerImpl, 0, 4);
        ((x3g) state.J).setValue(countProvider);
        return state;
    }
}
