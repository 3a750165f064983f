/*
 * Actions a mail row can request: opening a single mail, a mail box, or a mail box's button
 * target.
 */
package net.daum.android.daum.sidemenu;

import net.daum.android.daum.net.model.MailServiceModel;

public interface MailNavigator {

    void openMail(MailServiceModel.Mail mail);

    void openMailBox(MailServiceModel.MailBox mailBox);

    void openMailBoxButton(MailServiceModel.MailBox mailBox);
}
