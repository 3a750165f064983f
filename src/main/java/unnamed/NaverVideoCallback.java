package unnamed;

/**
 * The naver video ad SDK's event, factory and time callbacks. Moved whole from SwitchingCallback
 * (an R8-merged callback; ruling 19:40 (c)): nothing of the start ring or the community closure
 * builds it. The target must be the type the method casts it to.
 */
public final class NaverVideoCallback implements com.naver.ads.internal.video.g7.d, com.naver.ads.internal.video.a30.a,
        com.naver.ads.internal.video.fc {
    public final int kind;

    public final Object target;

    public NaverVideoCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void a_5(Object event) {
        final int i = this.kind;
        final Object target = this.target;
        switch (i) {
            case 27:
                ((com.naver.ads.internal.video.ca0) target).a((com.naver.ads.internal.video.bd) event);
                break;
            default:
                ((com.naver.ads.internal.video.jr.a) target).a((com.naver.ads.internal.video.bd) event);
        }
    }

    @Override
    public com.naver.ads.internal.video.a30 a(com.naver.ads.internal.video.h20 h20Var) {
        return com.naver.ads.internal.video.c30.b.a((com.naver.ads.internal.video.wj) this.target, h20Var);
    }

    @Override
    public long a(long j) {
        return ((com.naver.ads.internal.video.hl) this.target).a(j);
    }
}
