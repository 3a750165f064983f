/*
 * Dialog fragment that shows a SheetDialog using the fragment's theme, and adjusts that dialog to
 * the fragment's style when it is set up. Dialogs of other types go through the standard
 * DialogFragment setup.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class SheetDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SheetDialog(getContext(), getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        if (!(dialog instanceof SheetDialog)) {
            super.setupDialog(dialog, style);
            return;
        }

        SheetDialog sheetDialog = (SheetDialog) dialog;
        // For a SheetDialog the base setup is skipped; styles 1 and 2 only change the behavior
        // state, style 3 also adds window flags, and any other style leaves the dialog unchanged.
        switch (style) {
            case 1:
            case 2:
                sheetDialog.getBehavior().setState(1);
                return;
            case 3:
                dialog.getWindow().addFlags(24);
                sheetDialog.getBehavior().setState(1);
                return;
            default:
                return;
        }
    }
}
