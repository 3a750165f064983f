/*
 * Singleton that holds an isAllowed check over a view, a mode and a shadow builder.
 */
package unnamed;

import android.view.View;

public final class ViewGuard {
    public static final ViewGuard INSTANCE = new ViewGuard();

    public final boolean isAllowed(View view, ViewStateMode api, DraggableShadowBuilder policy) {
        throw null;
    }


}
