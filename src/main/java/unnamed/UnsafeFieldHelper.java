/*
 * Performs atomic field updates on FutureState and FutureWaiter objects through sun.misc.Unsafe,
 * using field offsets resolved once in the static initializer. Unsafe is taken from getUnsafe or,
 * when that throws SecurityException, through a privileged action; five offsets are then read from
 * fields of the two classes. readResult and readWaiters swap in a marker value with
 * compare-and-swap loops and return the previous value, while setNext and setThread are plain
 * writes into a waiter.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeFieldHelper extends ComposeCardRendererB {
    public static final Unsafe UNSAFE;
    public static final long valueOffset;
    public static final long waitersOffset;
    public static final long resultOffset;
    public static final long threadOffset;
    public static final long nextOffset;

    static {
        // Defaults used when acquisition fails: UNSAFE then stays null and every offset stays 0.
        Unsafe resolved = null;
        long waiters = 0;
        long result = 0;
        long value = 0;
        long thread = 0;
        long next = 0;
        // The labelled block lets the failure path break straight to the final assignments, since
        // each static final field must be assigned exactly once.
        init:
        {
            Unsafe unsafe;
            try {
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException tryReflectionInstead) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction());
                } catch (PrivilegedActionException e) {
                    // The failure is reported and the block is left, so the offsets and UNSAFE
                    // keep their defaults.
                    ErrorLogger.reportError("Could not initialize intrinsics", e.getCause());
                    break init;
                }
            }
            try {
                waiters =
                        unsafe.objectFieldOffset
                                (FutureState.class.getDeclaredField(""));
                result =
                        unsafe.objectFieldOffset
                                (FutureState.class.getDeclaredField(""));
                value =
                        unsafe.objectFieldOffset
                                (FutureState.class.getDeclaredField(""));
                thread =
                        unsafe.objectFieldOffset
                                (FutureWaiter.class.getDeclaredField(""));
                next =
                        unsafe.objectFieldOffset
                                (FutureWaiter.class.getDeclaredField(""));
                // only published once every offset was resolved
                resolved = unsafe;
            } catch (NoSuchFieldException e) {
                // A missing field goes to UnknownFieldException.rethrow; if that returns, UNSAFE
                // is left null.
                UnknownFieldException.rethrow(e);
            }
        }
        // Written after the block so every path reaches exactly one assignment per final field.
        waitersOffset = waiters;
        resultOffset = result;
        valueOffset = value;
        threadOffset = thread;
        nextOffset = next;
        UNSAFE = resolved;
    }

    @Override
    public final ListenerNode readResult(FutureState future) {
        ListenerNode originalValue;
        // Loops until the field already holds TOMBSTONE or the CAS replaces what was read; a
        // failed CAS means the field changed between the read and the swap, so it is read again.
        do {
            originalValue = future.listeners;
        } while (ListenerNode.TOMBSTONE != originalValue && !casResult(future, originalValue, ListenerNode.TOMBSTONE));
        // The value seen before the swap, which is TOMBSTONE itself when another thread swapped
        // first.
        return originalValue;
    }

    @Override
    public final FutureWaiter readWaiters(FutureState future) {
        FutureWaiter originalValue;
        do {
            // Same loop as readResult, with SENTINEL as the marker for the waiter list.
            originalValue = future.waiters;
        } while (FutureWaiter.SENTINEL != originalValue && !casWaiters(future, originalValue, FutureWaiter.SENTINEL));
        return originalValue;
    }

    @Override
    public final void setNext(FutureWaiter waiter, FutureWaiter newValue) {
        // An ordinary non-volatile store through the resolved offset, unlike the compare-and-swap
        // methods below.
        UNSAFE.putObject(waiter, nextOffset, newValue);
    }

    @Override
    public final void setThread(FutureWaiter waiter, Thread newValue) {
        UNSAFE.putObject(waiter, threadOffset, newValue);
    }

    @Override
    public final boolean casResult(FutureState future, ListenerNode expect, ListenerNode update) {
        // Returns true only when the field held expect at that moment and now holds update.
        return UnsafeCompat.compareAndSwapObject(UNSAFE, future, resultOffset, expect, update);
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        return UnsafeCompat.compareAndSwapObject(UNSAFE, future, valueOffset, expect, update);
    }

    @Override
    public final boolean casWaiters(FutureState future, FutureWaiter expect, FutureWaiter update) {
        return UnsafeCompat.compareAndSwapObject(UNSAFE, future, waitersOffset, expect, update);
    }
}
