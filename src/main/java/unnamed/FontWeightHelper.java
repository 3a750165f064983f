/*
 * Returns the fontWeightAdjustment of the given context's current resource configuration through
 * one shared stateless instance.
 */
package unnamed;

import android.content.Context;

public final class FontWeightHelper {
    public static final FontWeightHelper INSTANCE = new FontWeightHelper();

    public final int getFontWeightAdjustment(Context ctx) {
        return ctx.getResources().getConfiguration().fontWeightAdjustment;
    }
}
