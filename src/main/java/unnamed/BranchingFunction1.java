/*
 * Adapts one Function1 delegate to several callback shapes, chosen by the branch number fixed at
 * construction. Each invoke casts its argument to the type that branch expects, converts or
 * filters it, and passes the result to the delegate. Most branches return KotlinUnit.INSTANCE;
 * branches 0, 7 and the default instead return an object built by, or returned from, the delegate.
 */
package unnamed;

public final class BranchingFunction1 implements Function1 {
    public final int branch;
    public final Function1 delegate;

    public BranchingFunction1(int branch, Function1 delegate) {
        this.branch = branch;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.branch;
        Function1 function1 = this.delegate;
        // Any branch outside 0 to 7 falls to the default case, which wraps the raw argument in a
        // StateHolder2 and returns whatever the delegate gives back.
        switch (branch) {
            case 0:
                LifecycleOwnerImpl lifecycleOwnerImpl = (LifecycleOwnerImpl) obj;
                lifecycleOwnerImpl.getClass();
                // The delegate runs once with the token first, and the same delegate is then
                // handed to the new collector along with the owner.
                function1.invoke(ObserverTokens.TOKEN);
                return new LifecycleEffectCollector(lifecycleOwnerImpl, function1, 3);
            case 1:
                Layout2 layout2 = (Layout2) obj;
                layout2.getClass();
                // Horizontal centre: the x offset plus half the width.
                float left = Float.intBitsToFloat((int) (layout2.K(0L) >> 32));
                // The left edge is the high 32 bits of K(0L) read as float bits, while the width
                // is the high 32 bits of i() read as a plain int. For example, a left of 10.0 and
                // a width of 100 give 60.0.
                function1.invoke((int) (layout2.i() >> 32) / 2.0F + left);
                return KotlinUnit.INSTANCE;
            case 2:
                String str = (String) obj;
                str.getClass();
                // Strings longer than 20 characters are dropped silently, while a string of
                // exactly 20 still reaches the delegate. Both paths return Unit.
                if (str.length() <= 20) {
                    function1.invoke(str);
                }
                return KotlinUnit.INSTANCE;
            case 3:
                SqliteStatement sqliteStatement = (SqliteStatement) obj;
                sqliteStatement.getClass();
                function1.invoke(new StatementBinder(sqliteStatement, 0));
                return KotlinUnit.INSTANCE;
            case 4:
                ValueSupplier valueSupplier = (ValueSupplier) obj;
                valueSupplier.getClass();
                function1.invoke(valueSupplier.value());
                return KotlinUnit.INSTANCE;
            case 5:
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) obj;
                lazyItemsBuilder.getClass();
                function1.invoke(lazyItemsBuilder);
                return KotlinUnit.INSTANCE;
            case 6:
                SignalState signalState = (SignalState) obj;
                signalState.getClass();
                KotlinUnit outcome;
                // Only the DEFAULT state forwards ReadyValue. Any other state is logged and makes
                // this branch return null instead of Unit.
                if (signalState.equals(SignalState.DEFAULT)) {
                    function1.invoke(ReadyValue.VALUE);
                    outcome = KotlinUnit.INSTANCE;
                } else {
                    ErrorLogger.unexpectedState();
                    outcome = null;
                }
                return outcome;
            case 7:
                ResponseSnapshot responseSnapshot = (ResponseSnapshot) function1.invoke((RequestSnapshot) obj);
                // The delegate runs before the lock is taken, and only the read-modify-write of
                // current is done while holding LOCK. The delegate's response is returned
                // unchanged.
                synchronized (SnapshotRegistry.LOCK) {
                    SnapshotRegistry.current = SnapshotRegistry.current.e(responseSnapshot.g());
                }
                return responseSnapshot;
            default:
                obj.getClass();
                return function1.invoke(new StateHolder2(obj));
        }
    }
}
