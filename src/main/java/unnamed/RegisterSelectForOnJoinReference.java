/*
 * Singleton callable reference to Cancellable2.registerSelectForOnJoin. When invoked with a job
 * and a select registration, it either completes the select at once or attaches a completion
 * handler to the job.
 */
package unnamed;

public final class RegisterSelectForOnJoinReference extends CallableReferenceWrapper implements Function3 {

    public static final RegisterSelectForOnJoinReference INSTANCE = new RegisterSelectForOnJoinReference(3, Cancellable2.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectForOnJoinReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Cancellable2 cancellable2 = (Cancellable2) obj;
        SelectRegistration select = (SelectRegistration) obj2;

        Object state;
        do {
            // The state is read again on each pass, and the loop repeats whenever tryStart returns
            // a negative value.
            state = Cancellable2.STATE.get(cancellable2);
            // Already completed: the select resumes right away.
            if (!(state instanceof StateHolder4)) {
                select.result = KotlinUnit.INSTANCE;
                return KotlinUnit.INSTANCE;
            }
        } while (cancellable2.tryStart(state) < 0);
        // The handler is registered with the flag set to true, and the returned handle is stored
        // in select.disposable.
        select.disposable = ComposeUtils2.invokeOnCompletion(cancellable2, true, new JoinCompletionHandler(cancellable2, select, 1));
        return KotlinUnit.INSTANCE;
    }
}
