/*
 * Completion handler whose action on cancellation is chosen by resumeMode. Mode 0 disposes a
 * DisposableRef target. Mode 1 passes the cause to an s97 target. Any other mode resumes an
 * AwaitContinuation with the job's final state.
 */
package unnamed;

public final class DisposeOrResumeHandler extends CompletionHandlerNode {

    public final int resumeMode;
    public final Object target;

    public DisposeOrResumeHandler(Object obj, int i) {
        this.resumeMode = i;
        this.target = obj;
    }

    @Override
    public final boolean isResumeCancelled() {
        // Returns false for every mode.
        switch (this.resumeMode) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onCancelled(Throwable th) {
        switch (this.resumeMode) {
            case 0:
                ((DisposableRef) this.target).dispose();
                return;
            case 1:
                ((s97) this.target).invoke(th);
                return;
            default:
                JobCore job = getJob();
                // Reads the job's state directly. A CompletedWithError resumes the continuation
                // with a failure built from its cause; any other state is unboxed and resumed as a
                // normal value.
                Object obj = JobCore.STATE.get(job);
                boolean z = obj instanceof CompletedWithError;
                ResumeTarget continuation = (AwaitContinuation) this.target;
                if (z) {
                    continuation.resumeWith(ResultUtils.createFailure(((CompletedWithError) obj).cause));
                    return;
                } else {
                    continuation.resumeWith(JobStates.unbox(obj));
                    return;
                }
        }
    }
}
