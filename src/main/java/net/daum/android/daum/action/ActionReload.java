/*
 * No-argument callback, actionReload; shared by the address bar and toolbar groups.
 */
package net.daum.android.daum.action;

public interface ActionReload {
    void actionReload();
}
