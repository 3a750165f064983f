/*
 * Passes an int up to the superclass and ignores every loaded bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTarget extends TypeSystemContextImpl {
    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
    }

    public BitmapTarget(int value) {
        super(value);
    }
}
