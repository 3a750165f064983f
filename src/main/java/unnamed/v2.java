/*
 * Implements jym's atomic updates of x2's Z, a0 and b0 fields by locking the future and comparing
 * references before swapping. The waiter link writes m and n set their fields directly, without
 * locking.
 */
package unnamed;

public final class v2 extends jym {
    @Override
    public final boolean g(x2 future, t2 expect, t2 update) {
        synchronized (future) {
            // Reference comparison: the swap happens only if the field still holds expect.
            if (future.a0 != expect) {
                return false;
            }
            future.a0 = update;
        }
        return true;
    }

    @Override
    public final boolean h(x2 future, Object expect, Object update) {
        synchronized (future) {
            if (future.Z != expect) {
                return false;
            }
            future.Z = update;
        }
        return true;
    }

    @Override
    public final boolean i(x2 future, w2 expect, w2 update) {
        synchronized (future) {
            if (future.b0 != expect) {
                return false;
            }
            future.b0 = update;
        }
        return true;
    }

    @Override
    public final void m(w2 waiter, w2 next) {
        waiter.b = next;
    }

    @Override
    public final void n(w2 waiter, Thread thread) {
        waiter.a = thread;
    }
}
