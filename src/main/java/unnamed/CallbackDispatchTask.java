/*
 * Runnable that holds a listener together with a source, an ad break and a payload. When run, it
 * calls one of three listener methods with those same three arguments, chosen by an integer event
 * code. The task lets that choice be made now and the call be posted to run later.
 */
package unnamed;

public final class CallbackDispatchTask implements Runnable {
    public final int eventType;
    public final com.naver.ads.internal.video.cx.a listener;
    public final com.naver.ads.internal.video.cx source;
    public final com.naver.ads.internal.video.ru adBreak;
    public final com.naver.ads.internal.video.qw payload;

    /**
     * The event code comes last in the argument list, but it is the value that decides which
     * listener method is called.
     */
    public CallbackDispatchTask(com.naver.ads.internal.video.cx.a listener, com.naver.ads.internal.video.cx source, com.naver.ads.internal.video.ru adBreak, com.naver.ads.internal.video.qw payload, int eventType) {
        this.eventType = eventType;
        this.listener = listener;
        this.source = source;
        this.adBreak = adBreak;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.eventType;
        com.naver.ads.internal.video.qw payload = this.payload;
        com.naver.ads.internal.video.ru adBreak = this.adBreak;
        com.naver.ads.internal.video.cx source = this.source;
        com.naver.ads.internal.video.cx.a listener = this.listener;
        // Code 0 calls a and code 1 calls c; any other value, such as 2 or -1, falls to the
        // default branch and calls b.
        switch (i) {
            case 0:
                listener.a(source, adBreak, payload);
                break;
            case 1:
                listener.c(source, adBreak, payload);
                break;
            default:
                listener.b(source, adBreak, payload);
                break;
        }
    }
}
