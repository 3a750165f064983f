/*
 * Builds a w3n from the string that s5n.B.c.x derives from the context and s. N0 then passes d0
 * either to an njf task built with e0's a0 or, when there is no e0, straight to that w3n.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.RejectedExecutionException;

public final class zak extends s2h {
    public final w3n c0;
    public final String d0;
    public final k3g e0;

    public zak(Context context, String s, String d0, k3g e0) {
        super(17);
        String clientInfo = s5n.B.c.x(context, s);
        this.c0 = new w3n(clientInfo);
        this.d0 = d0;
        this.e0 = e0;
    }

    @Override
    public final void N0() {
        String d0 = this.d0;
        k3g e0 = this.e0;
        w3n c0 = this.c0;
        if (e0 != null) {
            kqm a0 = (kqm) e0.a0;
            njf task = new njf(a0, c0, tdk.e, null, 22);
            try {
                task.F(1, d0, 0L);
                return;
            } catch (RejectedExecutionException | NullPointerException e) {
                fhm.j(b2n.PERMANENT_FAILURE);
                return;
            }
        }
        c0.d(d0);
    }
}
