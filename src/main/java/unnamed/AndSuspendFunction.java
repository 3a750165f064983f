/*
 * Suspendable three-argument function that combines two Boolean arguments with logical AND. invoke
 * copies both into a new instance tied to the given continuation, and invokeSuspend returns the
 * result at once without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AndSuspendFunction extends SuspendLambdaBase implements Function3 {
    public boolean left;
    public boolean right;

    public AndSuspendFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call gets its own instance, so the left and right values of one call never mix with
        // another's; 3 is the arity that matches Function3.
        AndSuspendFunction andSuspendFunction = new AndSuspendFunction(3, (Continuation) obj3);
        Boolean valueOf = Boolean.valueOf(((Boolean) obj).booleanValue());
        andSuspendFunction.left = valueOf.booleanValue();
        Boolean valueOf2 = Boolean.valueOf(((Boolean) obj2).booleanValue());
        andSuspendFunction.right = valueOf2.booleanValue();
        return andSuspendFunction.invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.left;
        boolean z2 = this.right;
        // Both fields are read first, but a failed incoming result still throws here before any
        // value is returned.
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(z && z2);
    }
}
