/*
 * Completes a wtg completion source when a location result arrives: g1 passes the result's Z field
 * and Boolean.TRUE to ohm.c.
 */
package unnamed;

public final class LocationResultListener extends pxm {
    public final wtg completionSource;

    public LocationResultListener(wtg completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void g1(com.google.android.gms.internal.location.zzl result) {
        ohm.c(result.Z, Boolean.TRUE, this.completionSource);
    }
}
