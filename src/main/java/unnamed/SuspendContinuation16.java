/*
 * A continuation frame that calls loadFolder again on its owner when resumed, passing itself along
 * and recording the resume value first.
 */
package unnamed;

public final class SuspendContinuation16 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FolderItemSource owner;

    public SuspendContinuation16(FolderItemSource folderItemSource, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = folderItemSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of the state index.
        this.label |= Integer.MIN_VALUE;

        Object ownerResult = this.owner.loadFolder(null, this);
        // A suspension marker is passed back unchanged, and any other value is wrapped in Result.
        return ownerResult == CoroutineSingletons.COROUTINE_SUSPENDED ? ownerResult : new Result(ownerResult);
    }
}
