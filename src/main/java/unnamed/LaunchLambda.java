/*
 * Zero-argument action that launches an undispatched coroutine in scope, running a
 * FlowCollectLambda over action, and then starts job. stage selects which FlowCollectLambda
 * variant is used.
 */
package unnamed;

public final class LaunchLambda extends Lambda implements Function0 {
    public final int stage;
    public final ActionRequest job;
    public final CoroutineScope scope;
    public final ActionRequest action;

    public LaunchLambda(ActionRequest job, CoroutineScope scope, ActionRequest action, int i) {
        super(0);
        this.stage = i;
        // All three branches store the same fields; only stage differs between them.
        switch (i) {
            case 1:
                this.job = job;
                this.scope = scope;
                this.action = action;
                return;
            case 2:
                this.job = job;
                this.scope = scope;
                this.action = action;
                return;
            default:
                this.job = job;
                this.scope = scope;
                this.action = action;
                return;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.stage;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        StartOption startOption = StartOption.None;
        ActionRequest job = this.job;
        ActionRequest action = this.action;
        DispatchMode dispatchMode = DispatchMode.UNDISPATCHED;
        CoroutineScope scope = this.scope;
        // The collector is launched before job.start, so it is already running when the job
        // begins. Stage 0 uses variant 0, stage 1 uses variant 1, and any other value falls
        // through to variant 2.
        switch (i) {
            case 0:
                CoroutineLauncher.launch(scope, null, dispatchMode, new FlowCollectLambda(action, null, 0), 1);
                job.start(startOption);
                return kotlinUnit;
            case 1:
                CoroutineLauncher.launch(scope, null, dispatchMode, new FlowCollectLambda(action, null, 1), 1);
                job.start(startOption);
                return kotlinUnit;
            default:
                CoroutineLauncher.launch(scope, null, dispatchMode, new FlowCollectLambda(action, null, 2), 1);
                job.start(startOption);
                return kotlinUnit;
        }
    }
}
