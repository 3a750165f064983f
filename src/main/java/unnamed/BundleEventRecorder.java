/*
 * Records calls into one Bundle as an int code per key: h stores 1, n stores 2, and i stores 3
 * without using its value argument. A later call on the same key overwrites the earlier code, and
 * b, d and z record nothing.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEventRecorder implements sqk {
    public final Bundle bundle = new Bundle();

    @Override
    public final synchronized void h(final String str) {
        bundle.putInt(str, 1);
    }

    @Override
    public final synchronized void i(final String key, final String value) {
        bundle.putInt(key, 3);
    }

    @Override
    public final synchronized void n(final String str) {
        bundle.putInt(str, 2);
    }

    @Override
    public final void b() {}

    @Override
    public final void d(final String string) {}

    @Override
    public final void z() {}
}
