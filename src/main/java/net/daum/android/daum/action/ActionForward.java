/*
 * No-argument callback, actionForward; one of the actions that ActionsToolBar combines.
 */
package net.daum.android.daum.action;

public interface ActionForward {
    void actionForward();
}
