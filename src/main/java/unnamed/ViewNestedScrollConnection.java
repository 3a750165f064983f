/*
 * Nested-scroll hook for an Android View that hands touch interception back to the parent on
 * mainly horizontal scrolls. It consumes nothing otherwise: every method returns 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.coroutines.Continuation;

public final class ViewNestedScrollConnection implements DefaultTimestampSource {
    public final View view;

    public ViewNestedScrollConnection(View view) {
        view.getClass();
        this.view = view;
    }

    @Override // unnamed.DefaultTimestampSource
    public final long getDefaultDuration(int source, long consumed, long available) {
        // available packs two floats, x in the high 32 bits and y in the low 32. For example, x =
        // 5 and y = 2 pass the check below, but x = 0.5 does not, because x must exceed 1.
        float y = Float.intBitsToFloat((int) (available & 4294967295L));
        float x = Float.intBitsToFloat((int) (available >> 32));
        float absY = Math.abs(y);
        float absX = Math.abs(x);
        // A mainly horizontal scroll lets the parent intercept touch events again
        if (absX > absY && absX > 1.0f) {
            View view = this.view;
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return 0L;
    }

    @Override // unnamed.DefaultTimestampSource
    public final long getDefaultOffset(int source, long available) {
        return 0L;
    }

    @Override // unnamed.DefaultTimestampSource
    public final Object fetchDefaultValue(long available, Continuation continuation) {
        return 0L;
    }
}
