/*
 * Receives chat library callbacks and replays each supported one on a Scheduler.Worker, so
 * LiveChatListenerImpl turns it into a LiveChatItem on that worker's thread rather than the
 * library's calling thread. The worker is given at construction and the emitter later through
 * setEmitter. Until an emitter is set, the scheduled calls still run but their items are dropped
 * inside LiveChatListenerImpl.
 */
package net.daum.android.daum.player.chatting.listener;

import com.zenlenex.libdchat.model.info.ChatMessage;
import com.zenlenex.libdchat.model.info.ChatUserInfo;
import com.zenlenex.libdchat.model.livechat.ILiveChatListener;
import com.zenlenex.libdchat.model.livechat.LiveChatError;

import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;

import net.daum.android.daum.player.chatting.data.LiveChatItem;

public class LiveChatListener implements ILiveChatListener {
    /**
     * Thread the forwarded callbacks run on; when null, runOnScheduler discards every event.
     */
    Scheduler.Worker worker;
    /**
     * Created in the constructor and never reassigned here, so the lambdas below can call it
     * without a null check.
     */
    LiveChatListenerImpl listener;


    public LiveChatListener(Scheduler.Worker worker){
        this.worker = worker;
        this.listener = new LiveChatListenerImpl();
    }

    /**
     * Passes the emitter straight through; call it once the Observable is subscribed so that later
     * events reach the observer.
     */
    public void setEmitter(ObservableEmitter<LiveChatItem> emitter) {
        if(listener != null){
            listener.setEmitter(emitter);
        }
    }

    private void runOnScheduler(Runnable runnable){
        if(worker != null){
            worker.schedule(runnable);
        }
    }

    @Override
    public void onJoinedChat(boolean isFirstJoinIn, boolean isChatRoomStop, int count) {
        // The lambda captures the arguments, so the worker later delivers exactly the values seen
        // at callback time.
        runOnScheduler(()->listener.onJoinedChat(isFirstJoinIn, isChatRoomStop, count));
    }

    @Override
    public void onMessage(ChatMessage chatMessage) {
        runOnScheduler(()->listener.onMessage(chatMessage));
    }

    @Override
    public void onNewMessage(String s) {
        runOnScheduler(()->listener.onNewMessage(s));
    }

    @Override
    public void onPermissionChanged(ChatUserInfo chatUserInfo, int permission, String reason) {
        runOnScheduler(()->listener.onPermissionChanged(chatUserInfo, permission, reason));
    }

    @Override
    public void onReward(ChatUserInfo chatUserInfo, int amount, String message) {
        runOnScheduler(()->listener.onReward(chatUserInfo, amount, message));
    }

    @Override
    public void onReport(ChatUserInfo reporter, ChatUserInfo violator, int permission, int type) {
        runOnScheduler(()->listener.onReport(reporter, violator, permission, type));
    }

    @Override
    public void onError(LiveChatError liveChatError) {
        runOnScheduler(()->listener.onError(liveChatError));
    }

    @Override
    public void onChatRoomDisabled(boolean switchOn) {
        runOnScheduler(()->listener.onChatRoomDisabled(switchOn));
    }

    @Override
    public void onChatClose() {}

    @Override
    public void onNativeEvent(int i, String s, String s1, String s2, int i1, int i2, int i3) {}

    @Override
    public void onNewUser(ChatUserInfo chatUserInfo) {}

    @Override
    public void onExitUser(ChatUserInfo chatUserInfo) {}

    @Override
    public void onChangedNickname(ChatUserInfo chatUserInfo) {}

    @Override
    public void onKick(ChatUserInfo chatUserInfo, ChatUserInfo chatUserInfo1) {}

    @Override
    public void onChangedUserCnt(int i) {}
}
