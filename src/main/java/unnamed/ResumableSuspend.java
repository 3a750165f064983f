/*
 * Continuation that stores the resumed value and re-enters MigrationTask.runMigration with itself.
 */
package unnamed;

public final class ResumableSuspend extends ContinuationImpl3 {
    public final MigrationTask task;
    public int label;
    public Object result;

    public ResumableSuspend(MigrationTask task, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; for example, a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.task.runMigration(this);
    }
}
