/*
 * Converts chat events into LiveChatItem objects and pushes them into an RxJava ObservableEmitter,
 * the single output of this class. Each item object checks its own input through apply, and only
 * items whose apply returns true are emitted. Every output path goes through onNext, onComplete or
 * onError, which do nothing while no emitter is set.
 */
package net.daum.android.daum.player.chatting.listener;

import com.zenlenex.libdchat.model.info.ChatMessage;
import com.zenlenex.libdchat.model.info.ChatUserInfo;
import com.zenlenex.libdchat.model.livechat.LiveChatError;

import io.reactivex.ObservableEmitter;

import net.daum.android.daum.player.chatting.LiveFragment;
import net.daum.android.daum.player.chatting.data.DisableItem;
import net.daum.android.daum.player.chatting.data.JoinItem;
import net.daum.android.daum.player.chatting.data.LiveChatItem;
import net.daum.android.daum.player.chatting.data.MessageItem;
import net.daum.android.daum.player.chatting.data.PermissionItem;
import net.daum.android.daum.player.chatting.data.ReactionItem;
import net.daum.android.daum.player.chatting.data.ReportItem;
import net.daum.android.daum.player.chatting.data.RewardItem;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveChatListenerImpl {
    private static final String TAG  = LiveFragment.class.getSimpleName();

    ObservableEmitter<LiveChatItem> emitter;

    public LiveChatListenerImpl(){

    }

    public void setEmitter(ObservableEmitter<LiveChatItem> emitter) {
        this.emitter = emitter;
    }

    /**
     * The null check makes events that arrive before setEmitter, or after the emitter is set to
     * null, be ignored instead of throwing.
     */
    public void onNext(LiveChatItem item){
        if(emitter != null){
            emitter.onNext(item);
        }
    }

    public void onComplete(){
        if(emitter != null){
            emitter.onComplete();
        }
    }

    public void onError(Throwable t){
        if(emitter != null){
            emitter.onError(t);
        }
    }

    public ObservableEmitter<LiveChatItem> getEmitter() {
        return emitter;
    }

    /**
     * A join always emits a JoinItem, and a stopped room adds a DisableItem(true). Joining a
     * stopped room with count 5 yields JoinItem then DisableItem(true), and count is not used.
     */
    public void onJoinedChat(boolean isFirstJoinIn, boolean isChatRoomStop, int count) {
        onNext(new JoinItem(isFirstJoinIn));

        if(isChatRoomStop) {
            onNext(new DisableItem(true));
        }
    }
    public void onMessage(ChatMessage chatMessage) {
        MessageItem item = new MessageItem();
        if(item.apply(chatMessage)){
            onNext(item);
        }
    }

    /**
     * Parses a raw JSON event and dispatches on its "type" field; text that fails to parse is
     * logged and emits nothing.
     */
    public void onNewMessage(String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(null != jsonObject) {

            // optString gives an empty string when "type" is missing, so such messages match no
            // case and are ignored, as are all types other than REWARD and REACTION.
            switch (jsonObject.optString("type")) {
                case "REWARD":
                    RewardItem rewardItem = new RewardItem();
                    // The "data" field is handed to apply as a string; a missing field becomes an
                    // empty string.
                    if(rewardItem.apply(jsonObject.optString("data"))){
                        onNext(rewardItem);
                    }
                    break;

                case "REACTION":
                    ReactionItem reactionItem = new ReactionItem();
                    if(reactionItem.apply(jsonObject.optString("data"))){
                        onNext(reactionItem);
                    }
                    break;

            }
        }
    }

    public void onPermissionChanged(ChatUserInfo chatUserInfo, int permission, String reason) {
        PermissionItem permissionItem = new PermissionItem();
        if(permissionItem.apply(chatUserInfo, permission, reason)){
            onNext(permissionItem);
        }
    }

    public void onReport(ChatUserInfo reporter, ChatUserInfo violator, int permission, int type) {
        ReportItem reportItem = new ReportItem();
        if(reportItem.apply(reporter, violator, permission, type)){
            onNext(reportItem);
        }
    }

    public void onChatRoomDisabled(boolean switchOn) {
        onNext(new DisableItem(switchOn));
    }

    public void onError(LiveChatError liveChatError) {
        // Library errors become a terminal Exception carrying the error type as its message. By
        // RxJava's contract the stream ends there, and later onNext calls are not delivered.
        onError(new Exception(liveChatError.getErrorType()));
    }

    public void onReward(ChatUserInfo chatUserInfo, int amount, String message) {

    }
}
