/*
 * A constraint controller whose applicability depends only on whether workSpec.j.a() returns
 * non-null. Its state is exposed as a flow built from a SuspendBlock2 that holds the tracker and
 * this controller. The direct constraint check is not meant to be called on this controller.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityConstraintController implements gd4 {
    public final ConnectivityManager connectivityManager;
    public final long startTime;

    public ConnectivityConstraintController(ConnectivityManager connectivityManager) {
        // qni.b is read once and kept as startTime for the life of the controller.
        long startMark = qni.b;
        this.connectivityManager = connectivityManager;
        this.startTime = startMark;
    }

    @Override
    public final boolean a(joi workSpec) {
        // A spec whose workSpec.j.a() is null is answered with false and no error.
        if (workSpec.j.a() == null) {
            return false;
        }
        // As the message states, this check must not be used for applicable specs. The return
        // false after it runs only if throwIllegalState returns.
        Dispatcher4.throwIllegalState("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override
    public final boolean c(joi workSpec) {
        return workSpec.j.a() != null;
    }

    @Override
    public final ng2 b(de4 tracker) {
        // The tracker is null-checked before the SuspendBlock2 captures it along with this
        // controller.
        tracker.getClass();
        SuspendBlock2 suspendBlock2 = new SuspendBlock2(tracker, this, null, 10);
        return FlowUtils.createFlow(suspendBlock2);
    }
}
