/*
 * Turns a reward event sent as JSON into a REWARD row. apply decodes a Reward with Gson and walks
 * its chat data to collect the sender's nickname and profile image, the cookie count and image,
 * the bubble, font and line colors, and emoticon URLs in three formats. Every nested part is
 * optional except the chat data and a non-empty nickname, and a missing part leaves its fields as
 * they were. The getters are read after apply returns true.
 */
package net.daum.android.daum.player.chatting.data;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.Gson;

import net.daum.android.daum.player.chatting.data.reward.ChatData;
import net.daum.android.daum.player.chatting.data.reward.EmoticonUrl;
import net.daum.android.daum.player.chatting.data.reward.ItemData;
import net.daum.android.daum.player.chatting.data.reward.Reward;
import net.daum.android.daum.player.chatting.data.reward.SetupData;
import net.daum.android.daum.player.chatting.data.reward.UserData;

public class RewardItem implements LiveChatItem {

    /**
     * Fallback ARGB colors, used when a setup color is empty or cannot be parsed.
     */
    private static final int DEFAULT_BUBBLE_COLOR = 0xffd9f0fa;
    private static final int DEFAULT_FONT_COLOR = 0xff252525;
    private static final int DEFAULT_LINE_COLOR = 0xffb8ccd4;

    private int cookie;
    private NickName nickName;
    private String message;

    private String profileImageUrl;
    private String cookieImageUrl;

    private int bgColor;
    private int fontColor;
    private int lineColor;

    private String emoticonPng;
    private String emoticonGif;
    private String emoticonWebp;

    @Override public LiveChatType getType() {
        return LiveChatType.REWARD;
    }

    public boolean apply(String json) {
        Reward reward = new Gson().fromJson(json, Reward.class);
        if (reward == null) {
            return false;
        }

        // The message is stored before the chat data check, so it is kept even when apply then
        // returns false.
        message = reward.getMsg();

        ChatData chatData = reward.getChatData();
        if (chatData == null) {
            return false;
        }

        // Without user data the nickname stays unset, and the check below rejects the reward.
        UserData userData = chatData.getUserData();
        if (userData != null) {
            nickName = new NickName(userData.getName());
            profileImageUrl = userData.getProfileImageUrl();
        }

        if (NickName.isEmpty(nickName)) {
            return false;
        }

        ItemData itemData = chatData.getItemData();
        if (itemData != null) {
            cookie = itemData.getCount();
            cookieImageUrl = itemData.getImageUrl();
        }

        // Colors are assigned only here; without setup data they stay 0 on a fresh item rather
        // than taking the defaults.
        SetupData setupData = chatData.getSetupData();
        if (setupData != null) {
            bgColor = parseColor(setupData.getBackgroundColor(), DEFAULT_BUBBLE_COLOR);
            fontColor = parseColor(setupData.getFontColor(), DEFAULT_FONT_COLOR);
            lineColor = parseColor(setupData.getLineColor(), DEFAULT_LINE_COLOR);

            EmoticonUrl emoticonUrl = setupData.getEmoticonUrl();
            if (emoticonUrl != null) {
                emoticonPng = emoticonUrl.getPng();
                emoticonGif = emoticonUrl.getGif();
                emoticonWebp = emoticonUrl.getWebp();
            }
        }

        return true;
    }

    /**
     * Accepts whatever Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB". "#ff0000" gives
     * 0xffff0000, while an empty string or an unparsable one such as "abc" gives the default.
     */
    private int parseColor(String colorString, int defaultColor) {
        if (!TextUtils.isEmpty(colorString)) {
            try {
                return Color.parseColor(colorString);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return defaultColor;
    }

    public int getCookie() {
        return cookie;
    }

    public NickName getNickName() {
        return nickName;
    }

    public String getMessage() {
        return message;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getCookieImageUrl() {
        return cookieImageUrl;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public String getEmoticonPng() {
        return emoticonPng;
    }

    public String getEmoticonGif() {
        return emoticonGif;
    }

    public String getEmoticonWebp() {
        return emoticonWebp;
    }
}
