/*
 * Passes e(int, Bundle) callbacks on to the f0k host as an sg2 task on the tdk.a executor. This
 * happens only when the vzj.t4 flag read through t0k is true and host.c0 is non-null. The Bundle
 * is not forwarded.
 */
package unnamed;

import android.os.Bundle;

public final class NavigationCallbackAdapter extends et4 {
    public final f0k host;

    public NavigationCallbackAdapter(f0k f0kVar) {
        this.host = f0kVar;
    }

    @Override
    public final void e(int i, Bundle bundle) {

        if (((Boolean) t0k.d.c.a(vzj.t4)).booleanValue()) {
            f0k f0kVar = this.host;
            if (f0kVar.c0 != null) {
                tdk.a.execute(new sg2(f0kVar, i, 6));
            }
        }
    }


}
