/*
 * Declares one no-argument callback, actionSearch, for implementing classes to handle.
 */
package net.daum.android.daum.action;

public interface ActionSearch {
    void actionSearch();
}
