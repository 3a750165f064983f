/*
 * Wraps a two-argument callback target as a function: invoke calls the target's l with both
 * arguments and returns the Kotlin unit value, and both getters expose the same stored target.
 */
package unnamed;

public final class CallbackFunctionAdapter extends vk5 implements rha {
    public final ik5 target;

    public CallbackFunctionAdapter(ik5 from) {
        this.target = from;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.target.l(p1, p2);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final fl5 getTarget()
    {
        return this.target;
    }

    @Override
    public final ExtensionHost getTargetHolder()
    {
        return this.target;
    }
}
