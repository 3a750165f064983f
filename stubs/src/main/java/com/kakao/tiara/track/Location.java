// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.track;

import com.kakao.tiara.TiaraTracker;
import com.kakao.tiara.data.ActionKind;
import com.kakao.tiara.data.ActionType;
import com.kakao.tiara.data.LogBuilder;

/** A log of the device's location. */
public final class Location extends LogBuilder {
    public Location(TiaraTracker tracker, String name) {
        super(tracker, name);
        actionType(ActionType.Location);
        actionKind(ActionKind.Location);
    }
}
