package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCompareAndSet {
    // Retries the swap while the field still holds the expected value
    public static boolean casLoop(Unsafe unsafe, FutureImpl futureImpl, long j, Object obj, Object obj2) {
        // A spurious CAS failure retries. Once another thread has changed the field, this returns
        // false.
        do {
            if (CasHelper.tryCas(unsafe, futureImpl, j, obj, obj2)) {
                return true;
            }
        } while (unsafe.getObject(futureImpl, j) == obj);
        return false;
    }
}
