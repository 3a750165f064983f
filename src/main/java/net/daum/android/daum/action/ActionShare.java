/*
 * No-argument callback, actionShare; one of the actions that ActionsToolBar combines.
 */
package net.daum.android.daum.action;

public interface ActionShare {
    void actionShare();
}
