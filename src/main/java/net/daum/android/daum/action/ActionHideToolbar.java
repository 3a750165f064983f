/*
 * No-argument callback, actionHideToolbar; paired with ActionShowToolbar in ActionsToolBarPhone.
 */
package net.daum.android.daum.action;

public interface ActionHideToolbar {
    void actionHideToolbar();
}
