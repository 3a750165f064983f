// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

/** The kind of log. */
public enum ActionType {
    Event, Pageview, Usage, Location, Extra, ViewImp
}
