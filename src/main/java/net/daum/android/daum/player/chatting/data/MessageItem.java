/*
 * Turns a received chat message into a MESSAGE row. apply takes the sender's nickname and user
 * level, decodes the message body as ChatContent JSON, and keeps the text and any emoticon as an
 * EmoticonViewParam. The getters, hasMessage and hasEmoticon are meant to be read after apply
 * returns true.
 */
package net.daum.android.daum.player.chatting.data;

import android.text.TextUtils;

import com.zenlenex.libdchat.model.info.ChatMessage;
import com.zenlenex.libdchat.model.info.ChatUserInfo;
import com.google.gson.Gson;
import com.kakao.emoticon.model.EmoticonViewParam;

public class MessageItem implements LiveChatItem {

    private NickName nickName;
    private int userLevel = 0;
    private String message;
    private EmoticonViewParam emoticonViewParam;

    @Override public LiveChatType getType() {
        return LiveChatType.MESSAGE;
    }

    /**
     * Rejects a message whose nickname is null or empty before touching the level, text or
     * emoticon, and returns false so the row can be dropped.
     */
    public boolean apply(ChatMessage chatMessage) {
        nickName = new NickName(chatMessage.getNickName());
        if (nickName.isEmpty()) return false;

        ChatUserInfo userInfo = chatMessage.getChatUserInfo();
        // Without user info the level keeps its previous value, which is 0 on a fresh item.
        if (userInfo != null) {
            userLevel = userInfo.getUserLevel();
        }

        Gson gson = new Gson();
        ChatContent chatContent = gson.fromJson(chatMessage.getMessage(), ChatContent.class);
        message = chatContent.msg;

        if (chatContent.emoticon != null) {
            // The emoticon is serialized back to JSON with its snake_case keys so that
            // EmoticonViewParam can build its view parameters from it.
            emoticonViewParam = EmoticonViewParam.get(chatContent.emoticon.toJson());
        }

        return true;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public NickName getNickName() {
        return nickName;
    }

    public String getMessage() {
        return message;
    }

    public EmoticonViewParam getEmoticonViewParam() {
        return emoticonViewParam;
    }

    public boolean hasEmoticon() {
        return emoticonViewParam != null;
    }

    public boolean hasMessage() {
        return !TextUtils.isEmpty(message);
    }
}
