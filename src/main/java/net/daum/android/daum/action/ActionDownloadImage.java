/*
 * Callback interface whose single method, actionDownloadImage, receives a URL string.
 */
package net.daum.android.daum.action;

public interface ActionDownloadImage {
    void actionDownloadImage(String url);
}
