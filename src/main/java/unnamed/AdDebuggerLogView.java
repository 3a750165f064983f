/*
 * A frame layout for one ad debugger log row. The constructor stores a LazyValue built over a
 * DebuggerViewLookup of this view, sets its layout params to full parent width and wrapped height,
 * and inflates the log item text layout into itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.naver.ads.ui.NasFrameLayout;

import net.daum.android.daum.R;

public final class AdDebuggerLogView extends NasFrameLayout implements ViewLayoutHelpers {
    public final LazyValue logAdapter;

    public AdDebuggerLogView(Context context) {
        super(context, null, 0, 4, null);
        DebuggerViewLookup lookup = new DebuggerViewLookup(this, 6);
        this.logAdapter = new LazyValue(lookup);
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__debugger_ad_logs_item_text, this, true);
    }
}
