/*
 * Arity-two callable reference, shared as INSTANCE, that takes a Mutex and a Continuation, calls
 * the mutex's a method with that continuation, and reports completion as Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LockWithoutOwnerFunction extends CallableReferenceWrapper implements BinaryInvoker {
    public static final LockWithoutOwnerFunction INSTANCE = new LockWithoutOwnerFunction(2, DeepLinkUtils.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public LockWithoutOwnerFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object lock = ((Mutex) obj).a((Continuation) obj2);
        // COROUTINE_SUSPENDED passes through unchanged so the caller suspends; any other return
        // value is replaced by Unit.
        return lock == CoroutineSingletons.COROUTINE_SUSPENDED ? lock : Unit.INSTANCE;
    }
}
