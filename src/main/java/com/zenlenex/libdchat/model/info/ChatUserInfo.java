/*
 * Holds a user's uuid, nickname and integer level. NativeChatManager creates one for each join or
 * new-user event, parsing the level from the event's text.
 */
package com.zenlenex.libdchat.model.info;

public class ChatUserInfo {

    /**
     * Level codes run from 0 to 5, but setUserLevel and the three-argument constructor accept any
     * int, not only these.
     */
    public static final int USER_LEVEL_NORMAL = 0;
    public static final int USER_LEVEL_PD = 1;
    public static final int USER_LEVEL_GM = 2;
    public static final int USER_LEVEL_AD = 3;
    public static final int USER_LEVEL_GUEST = 4;
    public static final int USER_LEVEL_NO_CHAT = 5;

    private String uuid = "";
    private String nickName = "";
    /**
     * NativeChatManager also ends up with this value when the level text is not a number, because
     * its parser falls back to 0.
     */
    private int userLevel = USER_LEVEL_NORMAL;

    public ChatUserInfo() {

    }

    public ChatUserInfo(String uuid, String nickName, int userLevel) {
        this.userLevel = userLevel;
        this.uuid = uuid;
        this.nickName = nickName;
    }

    /**
     * Same result as passing USER_LEVEL_NORMAL to the three-argument constructor.
     */
    public ChatUserInfo(String uuid, String nickName) {
        this.userLevel = USER_LEVEL_NORMAL;
        this.uuid = uuid;
        this.nickName = nickName;
    }


    public String getUuid() {
        return uuid;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserLevel() {
      return userLevel;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}
