// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

/** The id by which an experiment's variation was assigned: one of the ids the tracker holds. */
public enum IdType {
    TUID, UUID, ADID
}
