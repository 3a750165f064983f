/*
 * Two entry points: one takes a package name, the other a service key, link and name.
 */
package net.daum.android.daum.browser.callback;

public class DaumServiceInfoPerformer {

    public void executeWithInstalledApp(String packageName) {

    }

    public void executeWithWebLink(String serviceKey, String link, String name) {

    }
}
