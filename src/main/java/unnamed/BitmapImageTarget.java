/*
 * A view target that shows an arriving image through its parent class, then hands the same bitmap
 * to an AdComponent for later reading.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends ViewTarget {
    public final AdComponent imageHolder;

    public BitmapImageTarget(ImageView imageView, AdComponent adComponent) {
        super(imageView);
        this.imageHolder = adComponent;
    }

    @Override
    public final void onResourceReady(Object object, Transition2 transition) {
        Bitmap bitmap = (Bitmap) object;
        super.onResourceReady(bitmap, transition);
        this.imageHolder.bitmap = bitmap;
    }
}
