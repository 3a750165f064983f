/*
 * Continuation for ContentRepository.send. Resuming stores the result, sets the sign bit of label
 * and calls send again with a null first argument, wrapping any non-suspended return in Result.
 */
package unnamed;

public final class SendContinuation extends ContinuationImpl3 {
    public final ContentRepository outer;
    /**
     * draft is never read or written in this class.
     */
    public Draft draft;
    public Object result;
    public int label;

    public SendContinuation(ContentRepository binderModule, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.outer = binderModule;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // send receives this continuation, so it can read the stored result and label.
        Object sendResult = this.outer.send(null, this);
        return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : new Result(sendResult);
    }
}
