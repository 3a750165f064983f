/*
 * Sets the image drawable's level to the given text size level.
 */
package net.daum.android.daum.sidemenu;

import android.widget.ImageView;

public class HomeTextSizeBinding {
    public static void setTextSizeImageLevel(ImageView imageView, int textSizeLevel) {
        imageView.getDrawable().setLevel(textSizeLevel);
    }
}
