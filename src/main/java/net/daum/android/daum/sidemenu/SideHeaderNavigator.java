/*
 * Actions the side-menu header can request, such as closing the side menu, opening settings and
 * edit screens, login and the account screens named below.
 */
package net.daum.android.daum.sidemenu;

interface SideHeaderNavigator {
    void closeSide();
    void openTextSizeChange();
    void openZzim();
    void openHomeEdit();
    void openNotiList();
    void openAppSettings();
    void openLoginActivityByProfile();
    void showGuideLink();
    void openLoginInfo();
    void openKakaoAccountItg();
    void openKakaoAccountLink();
}
