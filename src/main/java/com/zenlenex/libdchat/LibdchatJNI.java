/*
 * Static native bindings to the "live-chat" library. NativeChatManager creates the chat with
 * CreateChat, passing itself so native code can call back, then joins, leaves and destroys it
 * through the other calls.
 */
package com.zenlenex.libdchat;

import com.zenlenex.libdchat.model.livechat.nativechat.ChatCreateItem;

public class LibdchatJNI {
    static {
        // Runs on first use of the class, so a missing library shows up as an UnsatisfiedLinkError
        // at that point.
        System.loadLibrary("live-chat");
    }

    /**
     * NativeChatManager treats a zero return as failure and keeps any other value as the chat
     * handle.
     */
    public static native long CreateChat(Object java_listener);

    public static native int JoinChat(ChatCreateItem item);

    public static native void LeaveChat();

    public static native void DestroyChat();

    public static native void SetClientNickName(String nickName, String userid, String host, String port);

    public static native void EnterChatMsg(String text, int ctype, int premackCount);

    public static native void KickUser(String nickName, String userid, String key, String reason, String targetUid, String userLvl);

    public static native void Reaction(String reaction);

    public static native void ReportChat(String nickName, String userid, String reason, String ctype, String rtype, String targetUid);

    public static native boolean IsCanceled();
}
