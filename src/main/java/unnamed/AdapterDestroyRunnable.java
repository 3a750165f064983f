/*
 * Holds an ad adapter or video object with a numeric selector so one Callback can later run the
 * matching call on it; the kind passed at construction must match the target's real type.
 */
package unnamed;

import com.naver.gfpsdk.mediation.GfpAdAdapter;
import com.naver.gfpsdk.mediation.GfpInterstitialAdAdapter;
import com.naver.gfpsdk.mediation.GfpRewardedAdAdapter;

public final class AdapterDestroyRunnable implements Callback {
    public final int kind;
    public final Object target;

    public AdapterDestroyRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 casts target to GfpAdAdapter, 1 to GfpInterstitialAdAdapter, and 2 hands it to
        // the static GfpRewardedAdAdapter helper; any other value treats it as n1, so a mismatched
        // pair fails with ClassCastException.
        switch (kind) {
            case 0:
                ((GfpAdAdapter) target).f();
                break;
            case 1:
                ((GfpInterstitialAdAdapter) target).g();
                break;
            case 2:
                GfpRewardedAdAdapter.g((GfpRewardedAdAdapter) target);
                break;
            default:
                com.naver.ads.internal.video.n1.c((com.naver.ads.internal.video.n1) target);
                break;
        }
    }
}
