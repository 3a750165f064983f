/*
 * Adapts a two-argument BinaryInvoker to a one-argument Function1. Each call passes the holder's
 * target and the SocialProvider argument to the action, then returns KotlinUnit.INSTANCE.
 */
package unnamed;

public final class CallbackInvoker3 implements Function1 {
    public final int $r8$classId;
    public final BinaryInvoker $action;
    /**
     * Read on each invoke, so the action gets the target the holder has at call time, not the one
     * it had at construction.
     */
    public final TargetHolder $this_apply;

    public CallbackInvoker3(BinaryInvoker BinaryInvoker2, TargetHolder targetHolder, int i) {
        this.$r8$classId = i;
        this.$action = BinaryInvoker2;
        this.$this_apply = targetHolder;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        TargetHolder targetHolder = this.$this_apply;
        BinaryInvoker BinaryInvoker2 = this.$action;
        SocialProvider socialProvider = (SocialProvider) obj;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException on a null argument before the action
                // runs.
                socialProvider.getClass();
                BinaryInvoker2.invoke(targetHolder.target, socialProvider);
                break;
            default:
                socialProvider.getClass();
                BinaryInvoker2.invoke(targetHolder.target, socialProvider);
                break;
        }
        return kotlinUnit;
    }
}
