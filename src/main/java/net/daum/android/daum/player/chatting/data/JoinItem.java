/*
 * A chat list entry of type JOIN that carries a relay-room flag; the no-argument constructor
 * leaves that flag false.
 */
package net.daum.android.daum.player.chatting.data;

public class JoinItem implements LiveChatItem {

    private boolean isRelayRoom;

    public JoinItem() {
    }

    public JoinItem(boolean isRelayRoom) {
        this.isRelayRoom = isRelayRoom;
    }

    @Override public LiveChatType getType() {
        return LiveChatType.JOIN;
    }

    public boolean isRelayRoom() {
        return isRelayRoom;
    }
}
