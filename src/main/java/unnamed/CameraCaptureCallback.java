/*
 * Completes the owning controller's queued tasks when a capture starts or fails: a start completes
 * them with the unit value, and a failure completes them with an exception that names the
 * framework's reason. Both paths read the sequence id from the request tag and work on the shared
 * pendingTasks deque under the controller's lock. Each task removed releases one frameTracker
 * slot.
 */
package unnamed;

// Completes the pending tasks whose sequence id is at or below the one of the finished request.
public final class CameraCaptureCallback implements CaptureCallback {
    public final CaptureRequestController owner;

    public CameraCaptureCallback(CaptureRequestController captureRequestController) {
        this.owner = captureRequestController;
    }

    @Override // unnamed.CaptureCallback
    public final void onCaptureFailed(RequestMetadata callbackId, long j, CaptureFailureInfo captureFailure) {
        // A zero tracker count ends the call before the tag lookup and the lock.
        if (this.owner.frameTracker.count == 0) {
            return;
        }
        // Requests without an integer under USE_CASE_STATE_KEY complete nothing.
        Integer num = (Integer) callbackId.get(CameraXTags.USE_CASE_STATE_KEY);
        if (num != null) {
            CaptureRequestController captureRequestController = this.owner;
            int iIntValue = num.intValue();
            synchronized (captureRequestController.lock) {
                TaskDeque taskDeque = captureRequestController.pendingTasks;
                // One Throwable is built per event and shared by every task this loop fails.
                Throwable failure = new Throwable("Failed in framework level with CaptureFailure.reason = " + captureFailure.getReason());
                // Only the head is compared. With queued ids 3, 5 and 8 and a tag of 5, tasks 3
                // and 5 complete and 8 stays queued; a smaller id queued behind a larger one stays
                // pending.
                while (!taskDeque.isEmpty() && ((PendingTask) taskDeque.first()).sequenceId <= iIntValue) {
                    ((PendingTask) taskDeque.first()).completer.setException(failure);
                    ListUtils.removeFirst(taskDeque);
                    this.owner.frameTracker.release();
                }
            }
        }
    }

    @Override // unnamed.CaptureCallback
    public final void onCaptureStarted(RequestMetadata callbackId, long j, CaptureStartInfo captureStart) {
        if (this.owner.frameTracker.count == 0) {
            return;
        }
        Integer num = (Integer) callbackId.get(CameraXTags.USE_CASE_STATE_KEY);
        if (num != null) {
            CaptureRequestController captureRequestController = this.owner;
            int iIntValue = num.intValue();
            synchronized (captureRequestController.lock) {
                TaskDeque taskDeque = captureRequestController.pendingTasks;
                while (!taskDeque.isEmpty() && ((PendingTask) taskDeque.first()).sequenceId <= iIntValue) {
                    ((PendingTask) taskDeque.first()).completer.set(KotlinUnit.INSTANCE);
                    ListUtils.removeFirst(taskDeque);
                    this.owner.frameTracker.release();
                }
            }
        }
    }
}
