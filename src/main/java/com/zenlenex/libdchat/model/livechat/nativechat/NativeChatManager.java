/*
 * Bridges the native chat library to a single Java listener. createChat hands this object to
 * native code, which calls OnChatMessage from any thread. That method moves each event to the main
 * thread, where onChatMessage first forwards the raw event and then decodes known event codes into
 * typed callbacks with parsed levels and cleaned nicknames. The nonzero native handle is the
 * shared state: join, leave and destroy act only while it is set, and destroy clears it so
 * createChat can start over. The expected call order is createChat, join, then leave or destroy.
 */
package com.zenlenex.libdchat.model.livechat.nativechat;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.Keep;

import com.zenlenex.libdchat.LibdchatJNI;
import com.zenlenex.libdchat.model.info.ChatMessage;
import com.zenlenex.libdchat.model.info.ChatUserInfo;
import com.zenlenex.libdchat.model.livechat.LiveChatError;
import com.zenlenex.libdchat.util.CommonUtil;
import com.zenlenex.libdchat.util.L;
import com.zenlenex.libdchat.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeChatManager {
    /**
     * Created lazily by instance(); because the constructor is private, this is the only way to
     * get an instance.
     */
    private static NativeChatManager me;
    /**
     * Pairs of regex and replacement, applied in list order to every nickname that passes through
     * replaceNickname.
     */
    private final List<Pair<String, String>> nicknameReplacements = new ArrayList<>(); // for workaround while native chat nickname has few escape characters;

    public static NativeChatManager instance() {
        if (me == null) me = new NativeChatManager();
        return me;
    }

    private NativeChatManager() {
        // The Java literal is the regex \\s, which matches a backslash followed by s, not
        // whitespace; for example "a\sb" becomes "a b".
        nicknameReplacements.add(new Pair<>("\\\\s", " "));
    }

    /**
     * Each dispatch method checks this for null, so events that arrive while no listener is set
     * are dropped, not queued.
     */
    private INativeChatManagerListener listener;

    public synchronized void setListener(INativeChatManagerListener listener) {
        this.listener = listener;
    }

    public synchronized void resetListener() {
        this.listener = null;
    }

    /**
     * Zero means no native chat exists; only createChat sets it and only destroy clears it.
     */
    private long nativeChatHandle = 0L;
    /**
     * Bound to the main looper, so posted events run on the UI thread in the order they arrived.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void finalize() {
        // Logs when the instance is finalized; a failure from the superclass call is only printed.
        L.d("NativeChatManager finalize");
        try {
            super.finalize();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Repeated calls reuse the existing handle, so at most one native chat is created between
     * destroys. The return value says whether a handle exists.
     */
    public synchronized boolean createChat() {

        if (nativeChatHandle == 0L) {
            nativeChatHandle = LibdchatJNI.CreateChat(this);
        }

        return nativeChatHandle != 0L;
    }

    public synchronized boolean join(ChatCreateItem item) {

        int result = 0;
        if (nativeChatHandle != 0L) {
            result = LibdchatJNI.JoinChat(item);
        }
        // True only when a chat exists and the native join returned a positive value; without a
        // handle JoinChat is never called and the result is false.
        return (nativeChatHandle != 0L) && (result > 0);
    }

    public synchronized void leave() {
        // Makes no native call when nothing was created or after destroy.
        if (nativeChatHandle != 0L) {
            LibdchatJNI.LeaveChat();
        }
    }

    public synchronized void destroy() {
        if (nativeChatHandle != 0L) {
            // Leaves first so the native side is out of the room before it is destroyed. Clearing
            // the handle afterwards turns later join, leave and internal-error events into no-ops
            // until createChat runs again.
            leave();
            LibdchatJNI.DestroyChat();
            nativeChatHandle = 0L;
        }
    }

    /**
     * Forwards straight to native code with no handle check; the six strings keep their positions
     * in the LibdchatJNI.KickUser call.
     */
    public synchronized void kick(String uuid, String nickName, String text, String url0, String url4, String link) {
        LibdchatJNI.KickUser(uuid, nickName, text, url0, url4, link);
    }

    public synchronized void reaction(String text) {
        LibdchatJNI.Reaction(text);
    }


    /**
     * Decodes native UTF-8 bytes; if the charset were unsupported, the result would stay empty
     * instead of an exception being thrown.
     */
    public static String convertNativeString(byte[] raw) {
        String result = "";
        try {
            result = new String(raw, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return result;
    }

    // called from native code; dispatches events on the main thread
    @Keep
    public void OnChatMessage(final int event, final String param, final String errorCode, final String message, final String ext, final int param1, final int param2, final int param3) {

        // Logs every event before dispatch, including codes that have no case below.
        L.d("OnChatMessage: event:%d, param:%s, errorCode:%s, message:%s, ext:%s, param1:%d, param2:%d, param3:%d", event, param, errorCode, message, ext, param1, param2, param3);

        // When already on the main thread, dispatch happens directly; otherwise the values are
        // captured and posted, so listeners always run on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onChatMessage(event, param, errorCode, message, ext, param1, param2, param3);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onChatMessage(event, param, errorCode, message, ext, param1, param2, param3);
                }
            });
        }
    }

    private void onChatMessage(final int event, final String param, final String errorCode, final String message, final String ext, final int param1, final int param2, final int param3) {
        // Copied to a local so the null check and the call use the same listener.
        final INativeChatManagerListener l = this.listener;
        if (l != null) {
            // Every event, known or not, reaches onNativeEvent before the decoding below; ext is
            // not included in this raw call.
            l.onNativeEvent(event, param, errorCode, message, param1, param2, param3);
        }

        // event codes come from the native chat library
        switch (event) {
            // param is the uuid, ext is the level text, message is the nickname and param3 is the
            // new user count.
            case 9003:
                onNewUser(param, ext, message, param3, false);
                onChangedUserCnt(param3);
                break;
            // param carries the leaving user's uuid and param3 the updated count.
            case 9002:
                onExitUser(param);
                onChangedUserCnt(param3);
                break;
            case 9004:
                onMessage(param, ext, message);
                break;
            // errorCode holds the numeric event id; if it is not a number, the stack trace is
            // printed and no reward callback is made.
            case 9021:
                try {
                    onReward(Integer.parseInt(errorCode), message, param);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 9023:
                onReaction(param, errorCode);
                break;
            case 9005:
            case 9015:
                // This marker short-circuits the case: the room-disabled callback receives true
                // only when message is exactly "1", and no user-info change is processed.
                if (StringUtils.equals(errorCode, "NOCHATROOM")) {
                    onChatRoomDisabled(StringUtils.equals(message, "1"));
                    return;
                }
                // isSystem is true only for 9015, which makes onChangedUserInfo extract the
                // nickname from a data= field.
                onChangedUserInfo(param, errorCode, message, event == 9015);
                break;
            case 9001:
            case 9012:
                onKick(param, message, errorCode);
                break;
            // Reports the kick with no nickname and then leaves the chat, which calls native
            // LeaveChat while the handle is still set.
            case 9201:
                onKick(param, null, errorCode);
                leave();
                break;
            case 9300:
                onNetWorkError();
                break;
            // A param1 of 1 is treated as this client's own join; any other value delivers an
            // existing user with isOnExist set to true.
            case 9100:
                if (param1 == 1)
                    onJoin(param, ext, message);
                else
                    onNewUser(param, ext, message, param3, true);
                break;
            case 9102:
                onChangedUserCnt(param3);
                break;
            case 9010:
                onReport(errorCode);
                break;
            case 9200:
                onInternalError(param1, message);
                break;
            case 9019:
                onMessage(param, ext, message);
                break;
            // message is passed on as the nickname and ext as the reason.
            case 9008:
                if (listener != null)
                    listener.onPermissionChanged(param, message, Integer.parseInt(errorCode), ext);
                break;
            case 9105:
                onNewMessage(param);
                break;
            // errorCode is the dialog type text and ext is the nickname.
            case 9030:
                onDialogMessage(param, ext, errorCode, message);
                break;
        }
    }

    private void onJoin(String uuid, String userLevel, String nickName) {
        // Non-numeric level text becomes 0, the normal level.
        int level = retrieveUserLevel(userLevel);

        INativeChatManagerListener l = listener;
        if (l != null) {
            l.onJoin(new ChatUserInfo(uuid, replaceNickname(nickName), level));
        }
    }


    private void onNewUser(String uuid, String userLevel, String nickName, int cnt, boolean isOnJoin) {
        int level = retrieveUserLevel(userLevel);

        final INativeChatManagerListener l = listener;
        if (l != null) {
            l.onNewUser(new ChatUserInfo(uuid, replaceNickname(nickName), level), isOnJoin);
        }
    }

    private void onChangedUserCnt(int cnt) {
        INativeChatManagerListener l = listener;
        if (l != null) {
            l.onChangedUserCnt(cnt);
        }
    }

    private void onExitUser(String uuid) {
        final INativeChatManagerListener l = listener;
        if (l != null) {
            l.onExitUser(uuid);
        }
    }

    /**
     * Dropped when no listener is set. Sender info is always null here, so only the uuid, text and
     * nickname reach the listener.
     */
    private void onMessage(String uuid, String nickName, String msg) {
        if (listener == null) {
            return;
        }

        listener.onChatMessage(new ChatMessage(uuid, msg, replaceNickname(nickName), null));
    }

    private void onNewMessage(String text) {
        if (listener == null) {
            return;
        }

        listener.onNewChatMessage(text);
    }

    /**
     * Messages without a nickname are dropped, as are messages that arrive while no listener is
     * set.
     */
    private void onDialogMessage(String uuid, String nickName, String rawType, String msg) {
        if (listener == null || StringUtils.isEmpty(nickName)) {
            return;
        }

        // Non-numeric type text falls back to 0: for example, "3" gives 3 but "x" gives 0.
        int type = 0;
        try {
            type = Integer.parseInt(rawType);
        } catch (NumberFormatException ignored) {}

        listener.onChatDialogMessage(new ChatMessage(uuid, msg, replaceNickname(nickName), null), type);
    }

    /**
     * Parses decimal level text; any parse failure, such as "" or "abc", returns 0.
     */
    private int retrieveUserLevel(String userLevel) {
        int level = 0;
        try {
            level = Integer.parseInt(userLevel);
        } catch (NumberFormatException ignored) {
        }
        return level;
    }

    private void onReaction(String uuid, String message) {
        // A reaction with a null sender is dropped.
        if (uuid == null) {
            return;
        }

        if (listener != null)
            listener.onReaction(uuid, message);
    }

    private void onKick(String uuid, String nickName, String actorIds) {
        // Actor text that is exactly "@" is reported as a disconnect instead of a kick.
        if (StringUtils.equals(actorIds, "@")) {
            onNetWorkError();
        } else {
            if (listener != null)
                listener.onKick(replaceNickname(uuid), nickName, actorIds);
        }
    }

    private void onReward(int eventId, String eventName, String senderUuid) {
       if (listener != null) {
           listener.onReward(eventId, eventName, replaceNickname(senderUuid));
       }
    }

    /**
     * CommonUtil.tokenlize fills the map from the message using "&;@" as the delimiter; with fewer
     * than eight entries, nothing is reported.
     */
    private void onReport(String message) {
        HashMap<String, String> result = new HashMap<>();

        CommonUtil.tokenlize(result, message, "&;@");

        if (result.size() >= 8) {
            String snick = result.get("snick");
            String nick = result.get("nick");
            String uidd = result.get("uidd");

            // Both numbers are parsed before the null check below, and they reach the listener in
            // the report-type and event-id positions.
            int args0 = Integer.parseInt(result.get("args0"));
            int args1 = Integer.parseInt(result.get("args1"));
            // A missing snick or uidd stops the callback; nick can still be null when it is
            // forwarded.
            if (snick == null || uidd == null) {
                return;
            }

            if (listener != null) {
                listener.onReport(replaceNickname(snick), uidd, replaceNickname(nick), args0, args1);
            }
        }
    }

    private void onInternalError(int errorCode, String message) {
        // Errors that arrive after destroy, when the handle is zero, are ignored.
        if (nativeChatHandle == 0L) {
            return;
        }

        LiveChatError liveChatError = new LiveChatError(LiveChatError.ERROR_TYPE_INTERNAL_ERROR);
        liveChatError.setInternalErrorMsg(message);
        // Keeps the native numeric code alongside the message so listeners can see both.
        liveChatError.rawErrorCode = errorCode;

        if (listener != null) {
            listener.onError(liveChatError);
        }
    }

    private void onNetWorkError() {
        // The result has type Disconnected, an empty message and a raw code of 0.
        LiveChatError liveChatError = new LiveChatError();
        liveChatError.setInternalErrorMsg("");
        liveChatError.setErrorType(LiveChatError.ERROR_TYPE_DISCONNECTED);

        if (listener != null) {
            listener.onError(liveChatError);
        }
    }

    private void onChangedUserInfo(String uuid, String keyword, String arg, boolean isSystem) {
        // Only nickname changes are handled; any other keyword is ignored.
        if (keyword.equals("NICKNAME")) {
            if (isSystem) {
                // System updates wrap the new nickname in a keyed list, so only the value after
                // data= is kept.
                arg = getValue(arg, "data=", "&;@");
            }

            if (listener != null) {
                listener.onChangedNickName(uuid, replaceNickname(arg));
            }
        }
    }

    private void onChatRoomDisabled(boolean isNotice) {
       if (listener != null)
       {
           listener.onChatRoomDisabled(isNotice);
       }
    }

    private String getValue(String entire, String identifier, String delimiter) {
        String value = "";
        int idx = entire.indexOf(identifier);
        if (idx >= 0) {
            // The delimiter search starts one character past the start of the identifier, not
            // after its end.
            int endIdx = entire.indexOf(delimiter, idx + 1);
            if (endIdx < 0) {
                endIdx = entire.length();
            }
            value = entire.substring(idx + identifier.length(), endIdx);
        }
        return value;
    }

    private String replaceNickname(String nickname) {
        // Null or empty names are returned unchanged; otherwise each pair is applied as a regex
        // replacement in list order.
        if (!StringUtils.isEmpty(nickname)) {
            for (Pair<String, String> entry : nicknameReplacements) {
                nickname = nickname.replaceAll(entry.first, entry.second);
            }
        }
        return nickname;
    }
}
