/*
 * Click listener that forwards a view click, together with its stored activity, to one of three
 * static handlers on RwdPlusLoginActivity, chosen by the index given at construction.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusLoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final RwdPlusLoginActivity activity;
    public final int index;

    public LoginClickListener(RwdPlusLoginActivity activity, int index){
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = index;
        RwdPlusLoginActivity rwdPlusLoginActivity = activity;
        // Index 0 goes to p, index 1 to o, and every other value, including negative ones, falls
        // through to q.
        switch (i){
            case 0:
                RwdPlusLoginActivity.p(rwdPlusLoginActivity, v);
                break;

            case 1:
                RwdPlusLoginActivity.o(rwdPlusLoginActivity, v);
                break;

            default:
                RwdPlusLoginActivity.q(rwdPlusLoginActivity, v);
                break;
        }
    }
}
