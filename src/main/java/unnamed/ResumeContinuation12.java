/*
 * Continuation for PushRepository.fetchList. It stores the resumed result, sets the sign bit of
 * label, and re-enters fetchList with itself, while savedHandler is left for fetchList to fill in.
 */
package unnamed;

public final class ResumeContinuation12 extends ContinuationImpl3 {
    public int label;

    public Object result;

    public final PushRepository repository;

    public HookHandler savedHandler;

    public ResumeContinuation12(PushRepository pushRepository, ContinuationImpl3 continuation) {
        super(continuation);
        repository = pushRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.fetchList(this);
    }
}
