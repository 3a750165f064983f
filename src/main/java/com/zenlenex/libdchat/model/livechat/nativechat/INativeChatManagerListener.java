/*
 * Callbacks NativeChatManager makes after decoding native chat events. Each one is invoked on the
 * main thread, and only while a listener is set.
 */
package com.zenlenex.libdchat.model.livechat.nativechat;

import com.zenlenex.libdchat.model.info.ChatMessage;
import com.zenlenex.libdchat.model.info.ChatUserInfo;
import com.zenlenex.libdchat.model.livechat.LiveChatError;

public interface INativeChatManagerListener {
    void onJoin(ChatUserInfo info);
    /**
     * isOnExist is false for a user who arrives live and true for existing users reported while
     * this client joins.
     */
    void onNewUser(ChatUserInfo info, boolean isOnExist);
    void onExitUser(String uuid);

    /**
     * nickName is null for the kick event that also makes the manager leave the chat.
     */
    void onKick(String senderUuid, String nickName, String text);

    void onChangedUserCnt(int cnt);

    void onNewChatMessage(String text);

    void onChatMessage(ChatMessage msg);

    /**
     * type is 0 when the native type text is not a number.
     */
    void onChatDialogMessage(ChatMessage msg, int type);

    void onNativeEvent(int imsg, String str_param1, String str_param2, String str_param3, int int_param1, int int_param2, int int_param3);

    void onReaction(String userId, String reaction);

    void onPermissionChanged(String targetUuid, String nickname, int permission, String reason);

    void onChatRoomDisabled(boolean isAdmin);

    void onChangedNickName(String uuid, String nickname);

    void onError(LiveChatError liveChatError);

    void onReport(String senderUuid, String senderNickname, String targetUuid, int rtype, int eventId);

    void onReward(int eventId, String eventName, String senderUuid);
}
