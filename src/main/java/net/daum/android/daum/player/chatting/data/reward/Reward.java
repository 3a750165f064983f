/*
 * Describes one reward chat event: the sender's nickname, the reward text, the message, and a
 * nested ChatData with the item, display setup and user details.
 */
package net.daum.android.daum.player.chatting.data.reward;

public class Reward {
    private String nickname;
    private String reward;
    private String msg;
    private ChatData chatData;

    public String getNickname() {
        return nickname;
    }

    public String getReward() {
        return reward;
    }

    public String getMsg() {
        return msg;
    }

    public ChatData getChatData() {
        return chatData;
    }
}
