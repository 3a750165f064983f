/*
 * Runnable that calls setDelay, with the stored duration and flag, on one of three kinds of target
 * chosen by $r8$classId.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int $r8$classId;
    public final Object animatable;
    public final boolean drawn;
    public final long duration;

    public CallbackRunnable(Object animatedDrawable, boolean hidden, long duration, int classId) {
        this.$r8$classId = classId;
        this.animatable = animatedDrawable;
        this.drawn = hidden;
        this.duration = duration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int classId = this.$r8$classId;
        long delay = this.duration;
        boolean flag = this.drawn;
        Object target = this.animatable;
        // Id 0 and id 1 pick their targets, and any other id casts the object to HeaderHolder. The
        // object passed in must match the id, or run throws ClassCastException.
        switch (classId) {
            case 0:
                ((DelayedAdHolder) target).target.setDelay(delay, flag);
                return;
            case 1:
                ((AdWebView2) target).setDelay(delay, flag);
                return;
            default:
                ((HeaderHolder) target).holder.setDelay(delay, flag);
                return;
        }
    }
}
