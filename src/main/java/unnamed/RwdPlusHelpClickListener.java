/*
 * Click listener bound to one RwdPlusHelp. Each click and its view go to a static RwdPlusHelp
 * method: G when clickType is 0, x for every other value.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusHelp;

public final class RwdPlusHelpClickListener
implements View.OnClickListener {
    public final int clickType;
    public final RwdPlusHelp help;

    public RwdPlusHelpClickListener(RwdPlusHelp rwdPlusHelp, int n) {
        this.clickType = n;
        this.help = rwdPlusHelp;
    }

    @Override
    public final void onClick(View view) {
        int n = this.clickType;
        RwdPlusHelp rwdPlusHelp = this.help;
        switch (n) {
            default: {
                RwdPlusHelp.x(rwdPlusHelp, view);
                return;
            }
            case 0: 
        }
        RwdPlusHelp.G(rwdPlusHelp, view);
    }
}
