/*
 * Handles a two-option dialog for the side menu. Choice 0 opens the browser or main screen through
 * the fragment manager with the stored tag. Choice 1 launches a playback-status task for ownerId
 * on the side menu view model's scope, and any other index does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final androidx.fragment.app.t fragmentManager;
    public final SideMenuFragment fragmentHost;
    public final long ownerId;
    public final String tag;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Indices other than 0 and 1, including the negative button constants, fall through to the
        // early return.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            ScanViewModel sideMenuViewModel = this.fragmentHost.getSideMenuViewModel();
            CoroutineHelper.launch(ViewModelScopeHolder.getViewModelScope(sideMenuViewModel), null, null, new PlaybackStatusTask(sideMenuViewModel, this.ownerId, null, 6), 3);
            return;
        }
        SideMenuFragment.openBrowserOrMain(this.fragmentManager, this.tag, true);
    }

    public DialogClickListener2(SideMenuFragment sideMenuFragment, androidx.fragment.app.t tVar, String str, long j) {
        this.fragmentHost = sideMenuFragment;
        this.fragmentManager = tVar;
        this.tag = str;
        this.ownerId = j;
    }
}
