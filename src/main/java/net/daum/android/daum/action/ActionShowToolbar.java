/*
 * No-argument callback, actionShowToolbar; paired with ActionHideToolbar in ActionsToolBarPhone.
 */
package net.daum.android.daum.action;

public interface ActionShowToolbar {
    void actionShowToolbar();
}
