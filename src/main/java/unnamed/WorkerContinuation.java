/*
 * Holds the saved locals and result of a suspended WorkerService.execute call. invokeSuspend
 * stores the result, sets the sign bit of label, and calls execute(null, 0, this) again on the
 * owning service.
 */
package unnamed;

public final class WorkerContinuation extends ContinuationImpl3 {
    public WorkerConfig config;
    public Event2 callback;
    public Object result;
    public ScopeReceiver request;
    public WorkerService worker;
    public int label;
    public Startable session;
    public final WorkerService owner;

    public WorkerContinuation(WorkerService workerService, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = workerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, this);
    }
}
