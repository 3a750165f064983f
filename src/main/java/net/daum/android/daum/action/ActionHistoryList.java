/*
 * Single-method callback interface; its method is actionHistory, with no arguments.
 */
package net.daum.android.daum.action;

public interface ActionHistoryList {
    void actionHistory();
}
