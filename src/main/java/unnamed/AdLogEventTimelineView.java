/*
 * Frame layout for one event-timeline row of the ad debugger's log list. It inflates its content
 * from a layout resource into itself and exposes a presenter that is created lazily.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.naver.ads.ui.NasFrameLayout;

import net.daum.android.daum.R;

public final class AdLogEventTimelineView extends NasFrameLayout implements ViewLayoutHelpers {
    /**
     * Created on first access through LazyValue, from a DebuggerViewLookup that holds this view
     * and the selector 7.
     */
    public final LazyValue presenter;

    public AdLogEventTimelineView(Context context) {
        super(context, null, 0, 4, null);
        this.presenter = new LazyValue(new DebuggerViewLookup(this, 7));
        // -1 and -2 are match-parent width and wrap-content height, so the row fills its parent
        // across and sizes to its inflated content.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__debugger_ad_logs_item_event_timeline, this, true);
    }
}
