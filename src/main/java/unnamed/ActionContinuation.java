/*
 * Holds the resume state of a suspended MigrationTask.runMigration call; on resumption it stores
 * the result, sets label's sign bit and re-enters runMigration with itself.
 */
package unnamed;

public final class ActionContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final MigrationTask action;

    public ActionContinuation(MigrationTask migrationTask, ContinuationImpl3 c) {
        action = migrationTask;
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        return action.runMigration(this);
    }
}
