/*
 * Plain holder for one chat line: sender uuid, nickname, text and optional sender info.
 * NativeChatManager builds it from native event strings and hands it to the listener.
 */
package com.zenlenex.libdchat.model.info;

public class ChatMessage {
    /**
     * Strings default to empty rather than null; chatUserInfo stays null unless set, and
     * NativeChatManager always passes null for it.
     */
    private String uuid = "";
    private String nickName = "";
    private String message = "";
    private ChatUserInfo chatUserInfo = null;

    public ChatMessage() {
    }

    /**
     * Argument order is uuid, message, nickName, which differs from the field order, so swapping
     * the two text arguments still compiles.
     */
    public ChatMessage(String uuid, String message, String nickName, ChatUserInfo chatUserInfo) {
        this.chatUserInfo = chatUserInfo;
        this.uuid = uuid;
        this.message = message;
        this.nickName = nickName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setChatUserInfo(ChatUserInfo chatUserInfo) {
        this.chatUserInfo = chatUserInfo;
    }

    public ChatUserInfo getChatUserInfo() {
        return chatUserInfo;
    }

    public String getMessage() {
        return message;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUuid() {
        return uuid;
    }
}
