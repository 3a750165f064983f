/*
 * Declares actionBookmark, a no-argument callback shared by the address bar and toolbar groups.
 */
package net.daum.android.daum.action;

public interface ActionBookmark {
    void actionBookmark();
}
