/*
 * A chat list entry that carries no data and always reports the CONNECTING type.
 */
package net.daum.android.daum.player.chatting.data;

public class ConnectItem implements LiveChatItem {

    @Override public LiveChatType getType() {
        return LiveChatType.CONNECTING;
    }
}
