package unnamed;

public final class AdActionRunnable implements Runnable {
    public final int kind;
    public final com.kakao.ad.a.c owner;

    public AdActionRunnable(com.kakao.ad.a.c owner, int i10) {
        this.kind = i10;
        this.owner = owner;
    }

    /**
     * kind 0 calls c.e on owner. Every other value calls c.f.
     */
    @Override
    public final void run() {
        int i10 = this.kind;
        com.kakao.ad.a.c owner = this.owner;
        switch (i10) {
            case 0:
                com.kakao.ad.a.c.e(owner);
                return;
            default:
                com.kakao.ad.a.c.f(owner);
                return;
        }
    }
}
