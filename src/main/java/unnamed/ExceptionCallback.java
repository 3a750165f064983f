/*
 * Callback that passes its l4 argument, with the stored source and exception, to one of four
 * static handlers on de chosen by kind.
 */
package unnamed;

public final class ExceptionCallback implements com.naver.ads.internal.video.hu.a {
    public final int kind;
    public final com.naver.ads.internal.video.l4.b source;
    public final Exception error;

    public ExceptionCallback(com.naver.ads.internal.video.l4.b source, Exception error, int kind) {
        this.kind = kind;
        this.source = source;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        // kind 0 calls de.b, 1 calls de.d, 2 calls de.c, and any other value calls de.a; an
        // argument that is not an l4 makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                com.naver.ads.internal.video.de.b(this.source, this.error, (com.naver.ads.internal.video.l4) obj);
                break;
            case 1:
                com.naver.ads.internal.video.de.d(this.source, this.error, (com.naver.ads.internal.video.l4) obj);
                break;
            case 2:
                com.naver.ads.internal.video.de.c(this.source, this.error, (com.naver.ads.internal.video.l4) obj);
                break;
            default:
                com.naver.ads.internal.video.de.a(this.source, this.error, (com.naver.ads.internal.video.l4) obj);
                break;
        }
    }
}
