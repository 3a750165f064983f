/*
 * Completion handler for one child of a ParentJob that resumes a shared LoginContinuation. A
 * failure resumes it at once with a CompletionFailure. A success decrements the parent's remaining
 * count, and the handler that brings it to zero resumes the continuation with a list built from
 * all of the parent's children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancellableCompletion extends CancelHandler {
    /**
     * Gives atomic access to the volatile _disposer$volatile slot; onCompleted reads it through
     * this updater to dispose a DisposerNode after a failed child resumes the continuation.
     */
    public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(CancellableCompletion.class, Object.class, "_disposer$volatile");

    private volatile Object _disposer$volatile;
    public DisposableHandle disposer;
    public final ParentJob parent;
    public final LoginContinuation continuation;

    public CancellableCompletion(ParentJob parent, LoginContinuation continuation) {
        this.parent = parent;
        this.continuation = continuation;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onCompleted(Throwable thr) {
        if (thr != null) {
            // A non-null token means this handler won the right to resume, so completeResume and
            // the disposal run only in that case.
            SentinelMarker token = this.continuation.tryResume(new CompletionFailure(false, thr), null);
            if (token != null) {
                this.continuation.completeResume(token);
                DisposerNode disposer = (DisposerNode) DISPOSER_UPDATER.get(this);
                if (disposer != null) disposer.dispose();
            }
        } else if (ParentJob.remainingUpdater.decrementAndGet(this.parent) == 0) {
            // Resume only once every child has completed
            CaptureRequestBuilder[] children = this.parent.children;
            // Results keep the order of the parent's children array, one built item per child;
            // three children give a list of three.
            ArrayList list = new ArrayList<>(children.length);
            for (CaptureRequestBuilder child : children) {
                list.add(child.build());
            }
            this.continuation.resumeWith(list);
        }
    }
}
