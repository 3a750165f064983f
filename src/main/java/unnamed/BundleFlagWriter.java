/*
 * Writes one optional Boolean into the bundle of a BundleHolder, with kind choosing the key and
 * the encoding; prepare reads kind but does nothing else.
 */
package unnamed;

import android.os.BaseBundle;

public final class BundleFlagWriter implements BundleWriter {
    public final int kind;

    public final Boolean flag;

    public BundleFlagWriter(int i, Boolean bool) {
        this.kind = i;
        this.flag = bool;
    }

    private final void consumeFirst(Object obj) {
    }

    private final void consumeSecond(Object obj) {
    }

    @Override
    public final void prepare(Object obj) {
        int i = this.kind;
    }

    @Override
    public final void write(Object obj) {
        int i = this.kind;
        Boolean bool = this.flag;
        // Kind 0 stores "hw_accel" as a boolean only when the flag is non-null and leaves the
        // bundle untouched for null; any other kind stores "lft" as an int: 1 for true, 0 for
        // false, -1 for null.
        switch (i) {
            case 0:
                BundleHolder obj2 = (BundleHolder) obj;
                if (bool != null) {
                    obj2.bundle.putBoolean("hw_accel", bool.booleanValue());
                    break;
                }
                break;
            default:
                BaseBundle baseBundle = ((BundleHolder) obj).bundle;
                if (bool != null) {
                    baseBundle.putInt("lft", bool.booleanValue() ? 1 : 0);
                    break;
                } else {
                    baseBundle.putInt("lft", -1);
                    break;
                }
        }
    }
}
