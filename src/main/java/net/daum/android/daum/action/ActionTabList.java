/*
 * Single-method callback interface declaring actionTabList; inherited by ActionsAddressBar.
 */
package net.daum.android.daum.action;

public interface ActionTabList {
    void actionTabList();
}
