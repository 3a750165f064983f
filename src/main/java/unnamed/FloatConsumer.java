/*
 * Delivers one stored float to an object passed at call time. Kind 0 calls onProgress on a
 * PlayingListener, and every other kind passes the value and the object to hj.a.
 */
package unnamed;

public final class FloatConsumer implements ListenerInvoker, com.naver.ads.internal.video.hu.a {
    public final float value;
    public final int kind;

    public FloatConsumer(float f, int i) {
        this.kind = i;
        this.value = f;
    }

    @Override
    public final void invoke(Object obj) {
        float f = this.value;
        switch (this.kind) {
            case 0:
                ((PlayingListener) obj).onProgress(f);
                break;
            default:
                com.naver.ads.internal.video.hj.a(f, (com.naver.ads.internal.video.g20.g) obj);
                break;
        }
    }
}
