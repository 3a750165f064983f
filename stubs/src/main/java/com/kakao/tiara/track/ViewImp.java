// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.track;

import com.kakao.tiara.TiaraTracker;
import com.kakao.tiara.data.ActionType;
import com.kakao.tiara.data.LogBuilder;

/** A log of the contents that were shown. */
public final class ViewImp extends LogBuilder {
    public ViewImp(TiaraTracker tracker, String name) {
        super(tracker, name);
        actionType(ActionType.ViewImp);
    }
}
