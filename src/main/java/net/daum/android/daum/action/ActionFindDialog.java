/*
 * Declares one no-argument callback, actionFindDialog, for implementers to handle.
 */
package net.daum.android.daum.action;

public interface ActionFindDialog {
    void actionFindDialog();
}
