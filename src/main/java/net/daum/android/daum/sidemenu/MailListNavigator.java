/*
 * Actions the mail list delegates: installing the mail app and creating an ID.
 */
package net.daum.android.daum.sidemenu;

public interface MailListNavigator {

    void installMailApp();

    void createMailId();
}
