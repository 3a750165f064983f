/*
 * Registers a select clause on a deferred value by reading its atomic state through Z. While that
 * state is a kv9, it hooks a qaa handler onto the deferred via d0n.h and keeps the returned handle
 * in the select's b0. Any other state is stored right away in d0: a g54 as it is, and anything
 * else after vaa.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitRegFunction extends FunctionReferenceImpl implements Function3 {
    public static final AwaitRegFunction INSTANCE = new AwaitRegFunction(3, uaa.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object owner, Object selectInstance, Object param) {
        uaa deferred = (uaa) owner;
        pdf select = (pdf) selectInstance;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = uaa.Z;
        while (true) {
            Object state = uaa.Z.get(deferred);
            if (state instanceof kv9) {
                // Retry until the state change has been started
                if (deferred.i0(state) < 0) {
                    // A negative i0 result skips registration and goes back to re-read the state,
                    // so the branch choice is always made on a fresh state.
                    continue;
                }
                // The select keeps this handle so that it can later release the registration.
                select.b0 = d0n.h(deferred, true, new qaa(deferred, select, 0));
            } else {
                select.d0 = !(state instanceof g54) ? vaa.a(state) : state;
            }
            return Unit.INSTANCE;
        }
    }

    public AwaitRegFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
