// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.track;

import com.kakao.tiara.TiaraTracker;
import com.kakao.tiara.data.ActionType;
import com.kakao.tiara.data.LogBuilder;

/** An extra log carrying an event meta. */
public final class Extra extends LogBuilder {
    public Extra(TiaraTracker tracker, String name) {
        super(tracker, name);
        actionType(ActionType.Extra);
    }
}
