/*
 * Updates fields of FutureImpl and WaiterNode through sun.misc.Unsafe, using offsets resolved once
 * in the static initializer. The two getter methods atomically swap a NONE sentinel into a
 * FutureImpl field and return the previous content. Each retries its compare-and-set until it
 * succeeds or finds NONE already there. Plain puts set a waiter's thread and its next link. Three
 * compare-and-set helpers work on the FutureImpl fields a0, Z and b0.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeFutureSupport extends GfpSdkConfig {

    public static final long waitersOffset;
    public static final long statusOffset;
    public static final long valueOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final Unsafe UNSAFE;

    // Resolves the field offsets used for the lock-free updates below.
    static {
        long waiters = 0L;
        long status = 0L;
        long value = 0L;
        long thread = 0L;
        long next = 0L;
        Unsafe resolved = null;
        init: {
            Unsafe unsafe;
            try {
                // getUnsafe throws SecurityException for callers not loaded by the boot class
                // loader, so a privileged action is the fallback.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException e) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction());
                } catch (PrivilegedActionException e2) {
                    ErrorLogger.error("Could not initialize intrinsics", e2.getCause());
                    // If both routes fail, the error is logged, all five offsets stay 0 and UNSAFE
                    // stays null.
                    break init;
                }
            }
            try {
                // The offsets come from reflective lookups by field name, so these names must
                // match the fields declared on FutureImpl and WaiterNode.
                waiters = unsafe.objectFieldOffset(FutureImpl.class.getDeclaredField("b0"));
                status = unsafe.objectFieldOffset(FutureImpl.class.getDeclaredField("a0"));
                value = unsafe.objectFieldOffset(FutureImpl.class.getDeclaredField("Z"));
                thread = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
                next = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
                // UNSAFE is set only after all five lookups have succeeded.
                resolved = unsafe;
            } catch (NoSuchFieldException e3) {
                mj7.p(e3);
            }
        }
        waitersOffset = waiters;
        statusOffset = status;
        valueOffset = value;
        threadOffset = thread;
        nextOffset = next;
        UNSAFE = resolved;
    }

    @Override
    public final RunnableNode getHeadNode(FutureImpl unsafeFuture) {
        RunnableNode runnableNode = RunnableNode.NONE;
        RunnableNode runnableNode2;
        do {
            runnableNode2 = unsafeFuture.a0;
        } while (runnableNode != runnableNode2 && !casHeadNode(unsafeFuture, runnableNode2, runnableNode));
        return runnableNode2;
    }

    @Override
    public final WaiterNode getTailNode(FutureImpl unsafeFuture) {
        WaiterNode waiterNode = WaiterNode.NONE;
        WaiterNode waiterNode2;
        do {
            waiterNode2 = unsafeFuture.b0;
        } while (waiterNode != waiterNode2 && !casTailNode(unsafeFuture, waiterNode2, waiterNode));
        return waiterNode2;
    }

    @Override
    public final void setNextNode(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // A plain, non-volatile write with no compare step.
        UNSAFE.putObject(waiterNode, nextOffset, waiterNode2);
    }

    @Override
    public final void setOwnerThread(WaiterNode waiterNode, Thread thread) {
        // Also a plain write: no compare takes place and nothing else is updated with it.
        UNSAFE.putObject(waiterNode, threadOffset, thread);
    }

    @Override
    public final boolean casHeadNode(FutureImpl unsafeFuture, RunnableNode runnableNode, RunnableNode runnableNode2) {
        return UnsafeCompareAndSet.compareAndSet(UNSAFE, unsafeFuture, statusOffset, runnableNode, runnableNode2);
    }

    @Override
    public final boolean casField(FutureImpl unsafeFuture, Object obj, Object obj2) {
        return UnsafeCompareAndSet.compareAndSet(UNSAFE, unsafeFuture, valueOffset, obj, obj2);
    }

    @Override
    public final boolean casTailNode(FutureImpl unsafeFuture, WaiterNode waiterNode, WaiterNode waiterNode2) {
        return UnsafeCompareAndSet.compareAndSet(UNSAFE, unsafeFuture, waitersOffset, waiterNode, waiterNode2);
    }
}
