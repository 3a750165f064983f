/*
 * Navigation the cafe list view model calls to open cafe pages by URL or the cafe entry point.
 */
package net.daum.android.daum.sidemenu;

public interface CafeListNavigator {

    void openCafeHome(String url);

    void openMyCafe(String url);

    void openCafe();
}
