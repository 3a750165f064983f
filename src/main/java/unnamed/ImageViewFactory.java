/*
 * Creates an ImageView from a Context, a WidgetConfig and an ImageCallback.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public interface ImageViewFactory {
    ImageView createImageView(Context context, WidgetConfig widgetConfig, ImageCallback imageCallback);
}
