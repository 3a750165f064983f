/*
 * Callback interface with one no-argument method, actionBackward, returning nothing.
 */
package net.daum.android.daum.action;

public interface ActionBackward {
    void actionBackward();
}
