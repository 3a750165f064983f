// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.track;

import com.kakao.tiara.TiaraTracker;
import com.kakao.tiara.data.ActionType;
import com.kakao.tiara.data.LogBuilder;

/** A page view log. */
public final class Page extends LogBuilder {
    public Page(TiaraTracker tracker, String name) {
        super(tracker, name);
        actionType(ActionType.Pageview);
    }
}
