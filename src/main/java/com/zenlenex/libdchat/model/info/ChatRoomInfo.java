/*
 * Mutable per-room state: a user count, users keyed by string in a concurrent map, join details
 * and a disabled flag.
 */
package com.zenlenex.libdchat.model.info;

import java.util.concurrent.ConcurrentHashMap;

public class ChatRoomInfo {
    public int userCnt = 0;
    public ConcurrentHashMap<String, ChatUserInfo> users = new ConcurrentHashMap<>();
    public ChatJoinInfo chatJoinInfo = new ChatJoinInfo();
    public boolean disabled = false;
}
