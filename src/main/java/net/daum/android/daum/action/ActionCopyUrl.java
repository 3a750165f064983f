/*
 * Callback interface whose single method receives a URL string to act on.
 */
package net.daum.android.daum.action;

public interface ActionCopyUrl {
    void actionCopyUrl(String url);
}
