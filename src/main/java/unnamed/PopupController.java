/*
 * Popup operations a host implements: adapter, background, offsets, title, size, width and height
 * queries, show state and dismiss.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController {
    void setAdapter(ListAdapter adapter);

    void setBackground(Drawable drawable);

    void setVerticalOffset(int offset);

    void setHorizontalOffset(int offset);

    Drawable getBackground();

    CharSequence getTitle();

    void setTitle(CharSequence title);

    void dismiss();

    boolean isShowing();

    void setSize(int width, int height);

    int getWidth();

    void setWidth(int width);

    int getHeight();
}
