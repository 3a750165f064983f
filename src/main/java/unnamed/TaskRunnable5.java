/*
 * Runnable that defers one call carrying two long arguments, choosing the receiver type by kind.
 * Kind 0 passes a TimedEventData to a TimedEventTarget, kind 1 passes a String to lf0.a.b, and any
 * other kind passes a String to y5.a.b.
 */
package unnamed;

public final class TaskRunnable5
        implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final long arg1;
    public final long arg2;

    /**
     * target and argument are cast according to kind only inside run, so a mismatched pair throws
     * ClassCastException when run executes, not here.
     */
    public TaskRunnable5(Object target, Object argument, int kind, long arg1, long arg2) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        long first = this.arg1;
        long second = this.arg2;
        switch (kind) {
            case 0: {
                ((TimedEventTarget) target).onTimedEvent((TimedEventData) argument, first, second);
                return;
            }
            case 1: {
                ((com.naver.ads.internal.video.lf0.a) target).b((String) argument, first, second);
                return;
            }
        }
        ((com.naver.ads.internal.video.y5.a) target).b((String) argument, first, second);
    }
}
