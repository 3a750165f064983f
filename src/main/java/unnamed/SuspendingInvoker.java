/*
 * A continuation frame that records the incoming result and calls loadConfig on its repository,
 * passing itself.
 */
package unnamed;

public final class SuspendingInvoker extends ContinuationImpl3 {
    public Object result;
    public int label;

    public final ConfigRepository configRepository;

    public SuspendingInvoker(ConfigRepository configRepository, ContinuationImpl3 completion) {
        super(completion);
        this.configRepository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.configRepository.loadConfig(this);
    }
}
