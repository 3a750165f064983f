/*
 * Continuation frame for runMigration: on resumption it stores the result, sets the top bit of
 * label and calls runMigration again with itself, so the suspended call can continue.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final MigrationTask suspendBlock;

    public ResumeContinuation2(MigrationTask suspendBlock, ContinuationImpl3 completion) {
        this.suspendBlock = suspendBlock;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.suspendBlock.runMigration(this);
    }
}
