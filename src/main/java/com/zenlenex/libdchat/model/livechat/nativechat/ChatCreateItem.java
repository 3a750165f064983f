/*
 * Join parameters that NativeChatManager.join passes unchanged to LibdchatJNI.JoinChat.
 */
package com.zenlenex.libdchat.model.livechat.nativechat;

public class ChatCreateItem {
    public String host;
    public int port;
    public String key;

    public String ownerKey;

    public String sessionCookie;

    public int hide;
}
