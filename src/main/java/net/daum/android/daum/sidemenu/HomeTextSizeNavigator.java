/*
 * Receives the text size dialog's outcome: a new size or a cancel.
 */
package net.daum.android.daum.sidemenu;

public interface HomeTextSizeNavigator {

    void updateTextSize(int textSize);

    void cancel();
}
