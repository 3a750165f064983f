/*
 * Single-method callback interface whose method receives a URL string argument.
 */
package net.daum.android.daum.action;

public interface ActionDefaultBrowser {
    void actionDefaultBrowser(String url);
}
