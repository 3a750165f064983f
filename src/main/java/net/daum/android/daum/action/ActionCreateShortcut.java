/*
 * Declares one no-argument callback, actionCreateShortcut, for implementing classes to handle.
 */
package net.daum.android.daum.action;

public interface ActionCreateShortcut {
    void actionCreateShortcut();
}
