/*
 * Single-method callback interface declaring actionScrollToTop, which takes no arguments.
 */
package net.daum.android.daum.action;

public interface ActionScrollToTop {
    void actionScrollToTop();
}
