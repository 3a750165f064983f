/*
 * Callback receiving a URL string and an addTab boolean flag.
 */
package net.daum.android.daum.action;

public interface ActionOpenUrl {
    void actionOpenUrl(String url, boolean addTab);
}
