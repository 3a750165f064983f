/*
 * Builds a REACTION row from a JSON payload that holds a nickname and a count, plus a seen flag
 * the caller sets once the row has been shown.
 */
package net.daum.android.daum.player.chatting.data;

import com.google.gson.Gson;

import net.daum.android.daum.player.chatting.data.reaction.Reaction;

public class ReactionItem implements LiveChatItem {

    private NickName nickName;
    private int count;
    /**
     * Visible within the package and false on creation; only setSeen changes it.
     */
    boolean seen;

    @Override public LiveChatType getType() {
        return LiveChatType.REACTION;
    }

    /**
     * Gson yields null for null or empty input, which gives false; an empty nickname also gives
     * false before the count is stored.
     */
    public boolean apply(String json) {
        Reaction reaction = new Gson().fromJson(json, Reaction.class);
        if (reaction == null) return false;
        nickName = new NickName(reaction.getNickname());
        if (nickName.isEmpty()) return false;
        count = reaction.getCount();
        return true;
    }

    public NickName getNickName() {
        return nickName;
    }

    public int getCount() {
        return count;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
