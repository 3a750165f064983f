/*
 * A frame-layout row for the ad debugger's log list. It holds its presenter in a LazyValue and
 * fills itself by inflating the label layout directly into this view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.naver.ads.ui.NasFrameLayout;

import net.daum.android.daum.R;

public final class AdLogItemView extends NasFrameLayout implements ViewLayoutHelpers {
    public final LazyValue presenter;

    public AdLogItemView(Context context) {
        super(context, null, 0, 4, null);
        MainBillingViewModel lazy = new MainBillingViewModel(this, 29);
        this.presenter = new LazyValue(lazy);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the list's
        // width and is only as tall as the inflated label.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        LayoutInflater.from(context).inflate(
                R.layout.gfp__ad__debugger_ad_logs_item_label, this, true);
    }
}
