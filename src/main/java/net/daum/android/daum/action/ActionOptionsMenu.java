/*
 * Declares one no-argument callback, actionOptionsMenu, for implementing classes to handle.
 */
package net.daum.android.daum.action;

public interface ActionOptionsMenu {
    void actionOptionsMenu();
}
