/*
 * Overrides a with an empty body, so every call does nothing.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class EmptyOffsetListener extends com.google.android.material.appbar.e {
    @Override
    public final void a(AppBarLayout appBarLayout) {
    }
}
