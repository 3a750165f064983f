package unnamed;

import net.daum.android.daum.core.ui.permission.PermissionUtils$requestPermission$intent$1$1;

/**
 * Runnable that passes a boolean to one of three targets, chosen by kind. The two-argument
 * constructor always selects the permission-callback branch.
 */
public final class TaskRunnable implements Runnable {
    public final boolean flag;
    public final int kind;
    public final Object payload;

    public TaskRunnable(boolean flag, PermissionCallback callback) {
        this.kind = 1;
        this.flag = flag;
        this.payload = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean value = this.flag;
        Object target = this.payload;
        switch (i) {
            case 0:
                ig6 player = (ig6) ((msk) target).b0;
                String initTrigger = rsh.a;
                ng6 playerImpl = player.Z;
                // The player's f0 is written, and event 23 posted, only when the value actually
                // changes, so repeated runs with the same flag post nothing.
                if (playerImpl.f0 != value) {
                    playerImpl.f0 = value;
                    playerImpl.n.f(23, new g7(value, 2));
                }
                return;
            case 1:
                int classInit = PermissionUtils$requestPermission$intent$1$1.a0;
                PermissionCallback callback = (PermissionCallback) target;
                // true maps to onGranted and false to onDenied, so exactly one of them is called
                // per run.
                if (value) {
                    callback.onGranted();
                    return;
                } else {
                    callback.onDenied();
                    return;
                }
            // Any kind other than 0 or 1 lands here, and the payload must be of the cast type or
            // the cast throws ClassCastException.
            default:
                ((com.naver.ads.internal.video.y5.a) target).a(value);
                return;
        }
    }

    public TaskRunnable(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }
}
