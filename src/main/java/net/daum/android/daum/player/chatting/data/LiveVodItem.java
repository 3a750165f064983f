/*
 * The common type for live/VOD list entries; each implementation names its row kind through
 * getType.
 */
package net.daum.android.daum.player.chatting.data;

public interface LiveVodItem {
    LiveVodType getType();
}
