/*
 * Callback interface with one no-argument method, actionChangeTextSize, returning nothing.
 */
package net.daum.android.daum.action;

public interface ActionChangeTextSize {
    void actionChangeTextSize();
}
