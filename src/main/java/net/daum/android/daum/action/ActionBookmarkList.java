/*
 * Single-method callback interface declaring actionBookmarkList, which takes no arguments.
 */
package net.daum.android.daum.action;

public interface ActionBookmarkList {
    void actionBookmarkList();
}
