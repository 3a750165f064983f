/*
 * A single click listener class serves four buttons of the dialog fragment. Its kind picks which
 * of the fragment's static handlers receives the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusLoginDialogFragment;

public final class LoginClickListener2 implements View.OnClickListener {
    public final int kind;
    public final RwdPlusLoginDialogFragment fragment;

    public LoginClickListener2(RwdPlusLoginDialogFragment rwdPlusLoginDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = rwdPlusLoginDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RwdPlusLoginDialogFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                RwdPlusLoginDialogFragment.y(fragment, view);
                return;
            case 1:
                RwdPlusLoginDialogFragment.x(fragment, view);
                return;
            case 2:
                RwdPlusLoginDialogFragment.GuideItem2.a(fragment, view);
                return;
            // Any kind other than 0, 1 or 2 goes to GuideItem3.a, so an out-of-range kind still
            // triggers a handler rather than doing nothing.
            default:
                RwdPlusLoginDialogFragment.GuideItem3.a(fragment, view);
                return;
        }
    }
}
