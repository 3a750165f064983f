/*
 * Click listener that forwards each click, together with the clicked view, to one of two static
 * methods on the shared target: index 0 selects t2.a and any other index selects t2.b.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {

    public final int index;

    public final com.naver.gfpsdk.internal.mediation.nda.t2 target;

    public ClickDispatcher(com.naver.gfpsdk.internal.mediation.nda.t2 t,
            int i) {
        this.index = i;
        this.target = t;
    }

    public final void onClick(View view) {
        com.naver.gfpsdk.internal.mediation.nda.t2 t =
                this.target;
        switch (this.index) {
            case 0:
                com.naver.gfpsdk.internal.mediation.nda.t2.a(t,
                        view);
                return;
            default:
                com.naver.gfpsdk.internal.mediation.nda.t2.b(
                        t, view);
                return;
        }
    }
}
