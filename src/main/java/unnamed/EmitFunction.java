/*
 * Callable reference to FlowCollector3.emit as a three-argument function. The singleton INSTANCE
 * receives the collector, the value and the continuation, and invoke calls emit on the collector
 * with the other two and returns its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitFunction extends CallableReferenceWrapper implements Function3 {

    public static final EmitFunction INSTANCE = new EmitFunction(3, FlowCollector3.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((FlowCollector3) obj).emit(obj2, (Continuation) obj3);
    }
}
