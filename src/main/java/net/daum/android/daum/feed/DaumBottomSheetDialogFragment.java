/*
 * A BottomSheetDialogFragment subclass whose constructor and onStart add nothing beyond the base
 * class.
 */
package net.daum.android.daum.feed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DaumBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public DaumBottomSheetDialogFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
