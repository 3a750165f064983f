/*
 * No-argument callback, actionHome; inherited by the toolbar, phone and tablet groups.
 */
package net.daum.android.daum.action;

public interface ActionHome {
    void actionHome();
}
