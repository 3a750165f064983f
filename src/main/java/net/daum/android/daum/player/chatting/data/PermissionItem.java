/*
 * Builds a PERMISSION row from a change in a user's level: apply records the nickname, the new and
 * previous levels and the source string, and accepts only one case.
 */
package net.daum.android.daum.player.chatting.data;

import android.text.TextUtils;

import com.zenlenex.libdchat.model.info.ChatUserInfo;

public class PermissionItem implements LiveChatItem {

    private NickName nickName;
    private int userLevel;
    private int prevLevel;
    private String from;

    @Override public LiveChatType getType() {
        return LiveChatType.PERMISSION;
    }

    /**
     * Returns true only when the new level is 5 and the source is exactly "BY_REPORT"; any other
     * case still stores every field but returns false. A null user returns false before anything
     * changes, and an empty nickname returns false after the nickname has been replaced.
     */
    public boolean apply(ChatUserInfo chatUserInfo, int prevLevel, String curMsg) {
        if (chatUserInfo == null) return false;

        nickName = new NickName(chatUserInfo.getNickName());
        if (nickName.isEmpty()) return false;

        userLevel = chatUserInfo.getUserLevel();
        this.prevLevel = prevLevel;
        from = curMsg;
        if (userLevel == 5 && TextUtils.equals(curMsg, "BY_REPORT")) {
            return true;
        }
        return false;
    }

    public NickName getNickName() {
        return nickName;
    }

    public String getFrom() {
        return from;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getPrevLevel() {
        return prevLevel;
    }
}
