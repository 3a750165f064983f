/*
 * Keeps a suspended PlaybackQueue call's saved values, lock, result and state label; invokeSuspend
 * stores the result, sets the top label bit and resumes the owner with itself.
 */
package unnamed;

public final class WeatherSuspendContinuation extends ContinuationImpl3 {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Mutex2 savedLock;
    public Object result;
    public int label;
    public final PlaybackQueue owner;

    public WeatherSuspendContinuation(PlaybackQueue owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending function.
        this.label |= 0x80000000;
        return this.owner.resume(this);
    }
}
