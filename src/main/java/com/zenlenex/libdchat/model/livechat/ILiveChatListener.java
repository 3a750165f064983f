/*
 * Callback contract for application code that follows a live chat room: the join result, users
 * arriving and leaving, messages, reports, kicks, permission and nickname changes, errors and
 * closing. Nothing here implements or calls it; NativeChatManager reports to
 * INativeChatManagerListener instead.
 */
package com.zenlenex.libdchat.model.livechat;

import com.zenlenex.libdchat.model.info.ChatMessage;
import com.zenlenex.libdchat.model.info.ChatUserInfo;

public interface ILiveChatListener {

    void onJoinedChat(boolean isHostUser, boolean isHideUserList, int count);

    void onNewUser(ChatUserInfo chatUserInfo);

    void onExitUser(ChatUserInfo chatUserInfo);

    void onError(LiveChatError liveChatError);

    void onMessage(ChatMessage chatMessage);

    void onNewMessage(String text);


    void onReport(ChatUserInfo reporter, ChatUserInfo reported, int count, int rtype);

    void onKick(ChatUserInfo target, ChatUserInfo kicker);

    /**
     * Marked deprecated but still abstract, so every implementation must still provide it.
     */
    @Deprecated
    void onReward(ChatUserInfo senderInfo, int count, String sname);

    void onPermissionChanged(ChatUserInfo targetInfo, int permission, String nickname);

    void onChatRoomDisabled(boolean isAdmin);

    void onChangedNickname(ChatUserInfo chatUserInfo);

    void onChangedUserCnt(int numberOfChatters);

    void onChatClose();

    /**
     * Carries an event code with three string and three int parameters, the same shape as
     * INativeChatManagerListener.onNativeEvent.
     */
    void onNativeEvent(int msg, String str_param1, String str_param2, String str_param3, int int_param1, int int_param2, int int_param3);
}
