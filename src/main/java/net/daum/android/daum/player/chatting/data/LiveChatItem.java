/*
 * The common type for chat list entries; each implementation names its row kind through getType.
 */
package net.daum.android.daum.player.chatting.data;

public interface LiveChatItem {
    LiveChatType getType();
}
