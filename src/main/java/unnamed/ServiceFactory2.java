/*
 * Factory that picks what to build from the index fixed at construction. Each zzb() call takes a
 * Context from thk.a() and returns the matching object. Cases 0, 2 and 4–10 build a new object
 * each time. Case 1 returns the context's ApplicationInfo, and case 3 returns whatever bdl.D gives
 * back.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ServiceFactory2 implements n8m {
    public final int index;
    public final thk contextProvider;

    public ServiceFactory2(thk contextSupplier, int i) {
        this.index = i;
        this.contextProvider = contextSupplier;
    }

    @Override
    public final Object zzb() {
        int i = this.index;
        thk contextSupplier = this.contextProvider;
        // Indexes 0–10 have their own cases. Every other value, negative ones included, falls to
        // default and builds a y9l.
        switch (i) {
            case 0:
                return new uek(contextSupplier.a());
            case 1:
                ApplicationInfo applicationInfo = contextSupplier.a().getApplicationInfo();
                // Every value from tdk.a, and the ApplicationInfo, goes to ujm.h before it is
                // used.
                ujm.h(applicationInfo);
                return applicationInfo;
            case 2:
                return new rhl(contextSupplier.a(), s5n.B.s.e());
            case 3:
                return bdl.D(contextSupplier.a());
            case 4:
                return new syk(contextSupplier.a());
            case 5:
                return new mzk(contextSupplier.a());
            case 6:
                return new upk(contextSupplier.a());
            case 7:
                Context context = contextSupplier.a();
                sdk executor = tdk.a;
                ujm.h(executor);
                return new r2l(context, executor);
            case 8:
                sdk executor2 = tdk.a;
                ujm.h(executor2);
                // Cases 8, 9 and 10 all build k7l, with tags 2, 6 and 7. Case 9 passes the context
                // before the executor, and the other two pass the executor first.
                return new k7l(executor2, contextSupplier.a(), 2);
            case 9:
                Context context2 = contextSupplier.a();
                sdk executor3 = tdk.a;
                ujm.h(executor3);
                return new k7l(context2, executor3, 6);
            case 10:
                sdk executor4 = tdk.a;
                ujm.h(executor4);
                return new k7l(executor4, contextSupplier.a(), 7);
            default:
                return new y9l(contextSupplier.a());
        }
    }
}
