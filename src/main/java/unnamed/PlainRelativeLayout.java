/*
 * A RelativeLayout built from a context alone, with no behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

public final class PlainRelativeLayout extends RelativeLayout {
    public PlainRelativeLayout(Context context) {
        super(context);
    }
}
