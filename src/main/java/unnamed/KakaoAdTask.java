package unnamed;

public final class KakaoAdTask implements Runnable {
    public final int kind;
    public final com.kakao.ad.a.c.a owner;
    public final com.kakao.ad.a.c request;

    public KakaoAdTask(com.kakao.ad.a.c.a owner, com.kakao.ad.a.c request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.kakao.ad.a.c.a.c(this.owner, this.request);
                return;
            default:
                com.kakao.ad.a.c.a.d(this.owner, this.request);
                return;
        }
    }
}
