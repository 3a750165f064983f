/*
 * Holds the suspended state of SettingsStore.load between resumptions. invokeSuspend stores the
 * resumed value and re-enters load with false and this object, so load can read these fields back.
 */
package unnamed;

public final class StateContinuation3 extends ContinuationImpl3 {
    public boolean cancelled;
    public boolean completed;
    public int I$0;
    public SettingsState L$0;
    public SettingsSource L$1;
    public String L$2;
    public int label;
    public Object result;
    public final SettingsStore this$0;

    public StateContinuation3(SettingsStore settingsStore, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing keeps the step bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(false, this);
    }
}
