/*
 * Forwards each click, with the clicked view, to one of two static handlers chosen by classId,
 * always passing the same dialog instance.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.basic.AdDetailNewsDialog;

public final class AdDetailNewsClickListener implements View.OnClickListener {
    public final int classId;
    public final AdDetailNewsDialog dialog;

    public AdDetailNewsClickListener(AdDetailNewsDialog adDetailNewsDialog, int i) {
        this.classId = i;
        this.dialog = adDetailNewsDialog;
    }

    @Override
    public final void onClick(View view) {
        // classId 0 goes to AdDetailNewsDialog.a. Every other value falls to TimeHandler.a with
        // the same dialog and view, not only 1.
        switch (this.classId) {
            case 0:
                AdDetailNewsDialog adDetailNewsDialog = this.dialog;
                AdDetailNewsDialog.a(adDetailNewsDialog, view);
                return;
            default:
                AdDetailNewsDialog adDetailNewsDialog2 = this.dialog;
                AdDetailNewsDialog.TimeHandler.a(adDetailNewsDialog2, view);
                return;
        }
    }
}
