/*
 * Single-method callback interface; implementers handle actionAddTab, which takes no arguments.
 */
package net.daum.android.daum.action;

public interface ActionAddTab {
    void actionAddTab();
}
