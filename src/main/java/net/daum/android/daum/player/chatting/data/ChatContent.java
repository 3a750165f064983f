/*
 * Holds a chat message body that Gson decodes from JSON, with text under "msg" and an optional
 * emoticon object; MessageItem reads it and turns the emoticon back into JSON.
 */
package net.daum.android.daum.player.chatting.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ChatContent {

    public String msg;

    public ChatEmoticon emoticon;

    public static class ChatEmoticon {

        @SerializedName("item_id")
        private String itemId;

        @SerializedName("item_sub_type")
        private String itemSubType;

        @SerializedName("resource_id")
        private String resourceId;

        @SerializedName("item_version")
        private String itemVersion;

        /**
         * Serializes with the snake_case keys from the annotations; a default Gson leaves out
         * fields that are null.
         */
        public String toJson() {
            return new Gson().toJson(this);
        }
    }
}
