/*
 * Carries the suspended state of the owner's launchPermissionRequest call so that the call can
 * resume.
 */
package unnamed;

public final class SuspendingCallContinuation3 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final PermissionLaunchers owner;

    public SuspendingCallContinuation3(PermissionLaunchers permissionLaunchers, ContinuationImpl3 continuationImpl) {
        super(continuationImpl);
        this.owner = permissionLaunchers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume and keeps the low bits as they are.
        this.label |= Integer.MIN_VALUE;
        Object objLaunchPermissionRequest = this.owner.launchPermissionRequest(this);
        // The suspension marker passes back unchanged, and any other value is wrapped in a Result.
        return objLaunchPermissionRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? objLaunchPermissionRequest : new Result(objLaunchPermissionRequest);
    }
}
