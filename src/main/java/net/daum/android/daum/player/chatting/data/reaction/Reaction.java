/*
 * Holds one chat reaction's nickname, type, count and message. There are no setters, so the fields
 * stay null or 0 unless something outside this class fills them.
 */
package net.daum.android.daum.player.chatting.data.reaction;

public class Reaction {
    private String nickname;
    private String type;
    private int count;
    private String msg;


    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }
}
