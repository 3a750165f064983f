/*
 * Runnable that maps a fixed action code to one of four static calls, each given the held
 * activity: codes 0, 1 and 2 call the activity class's r, s and p, and any other code calls a on
 * the end-listener class.
 */
package unnamed;

import com.tnkfactory.ad.rwddaum.scene.RwdDaumActivity;
import com.tnkfactory.ad.rwddaum.scene.RwdDaumActivity$showLoading$endListener$1;

public final /* synthetic */ class RwdDaumActionRunnable implements Runnable {
    public final int action;
    public final RwdDaumActivity activity;

    public RwdDaumActionRunnable(RwdDaumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        RwdDaumActivity activity = this.activity;
        switch (action) {
            case 0:
                RwdDaumActivity.r(activity);
                return;
            case 1:
                RwdDaumActivity.s(activity);
                return;
            case 2:
                RwdDaumActivity.p(activity);
                return;
            default:
                RwdDaumActivity$showLoading$endListener$1.a(activity);
                return;
        }
    }
}
