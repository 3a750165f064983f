/*
 * Resumes a suspended delegate.deleteNotifications call: invokeSuspend stores the resumed value,
 * sets the sign bit of label, and calls deleteNotifications again passing itself. A
 * COROUTINE_SUSPENDED marker is returned unchanged, and any other value is wrapped in a Result.
 */
package unnamed;

public final class SuspendWrapperContinuation extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final NotificationRepository delegate;

    public SuspendWrapperContinuation(NotificationRepository notificationRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.delegate = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object deleteNotifications = this.delegate.deleteNotifications(null, this);
        if(deleteNotifications == CoroutineSingletons.COROUTINE_SUSPENDED) return deleteNotifications;
        return new Result(deleteNotifications);
    }
}
