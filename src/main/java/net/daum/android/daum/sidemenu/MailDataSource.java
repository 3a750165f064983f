/*
 * Supplies the base DataSource with the mail API call that loads a MailServiceModel.
 */
package net.daum.android.daum.sidemenu;

import io.reactivex.Single;

import net.daum.android.daum.net.AppApiServer;
import net.daum.android.daum.net.model.MailServiceModel;

public class MailDataSource extends DataSource<MailServiceModel> {

    @Override
    protected Single<MailServiceModel> createSingleForLoading() {
        return AppApiServer.mailService().getMail();
    }
}
