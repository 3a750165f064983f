/*
 * A callback that receives a single int color when the status bar color changes.
 */
package net.daum.android.daum.home;

public interface StatusBarChangeListener {
    void onStatusBarColorChanged(int color);
}
