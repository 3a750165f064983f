/*
 * Lets a host toggle, open or close the side menu.
 */
package net.daum.android.daum.sidemenu;

public interface SideMenuInterface {
    public void toggleSideMenu();
    public void openSideMenu(boolean animated);
    public void closeSideMenu(boolean animated);
}
