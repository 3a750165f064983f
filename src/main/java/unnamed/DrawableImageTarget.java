/*
 * Image target that shows a loaded Drawable in its ImageView; setResource casts the untyped
 * resource, so anything other than a Drawable throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableImageTarget extends ImageTarget {
    public DrawableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(Object res) {
        Drawable resource = (Drawable) res;
        ImageView view = (ImageView) this.view;
        view.setImageDrawable(resource);
    }
}
