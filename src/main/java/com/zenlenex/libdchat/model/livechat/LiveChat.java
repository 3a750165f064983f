/*
 * Turns a native chat connection and a set of HTTP endpoints into one chat-room client that an app
 * drives through init, create or join, input, reportBadUser, kick and leave. Joining runs on a
 * background AsyncTask that fetches the room's connection data over HTTP, hands it to
 * NativeChatManager and loads a banned-word list; success arrives later through the onJoin
 * callback, which sets doneJoin. The instance registers itself as the native manager's listener,
 * keeps a uuid-keyed cache of room users in chatRoomInfo that native events update, and forwards
 * most events to each registered ILiveChatListener. Errors from every path go through handleError,
 * which delivers onError on the main thread. HTTP requests share the user agent, access token and
 * session cookie headers, and the cookie is refreshed from set-cookie responses.
 */
package com.zenlenex.libdchat.model.livechat;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.zenlenex.libdchat.common.LiveChatPhaseConfig;
import com.zenlenex.libdchat.model.info.AppInfo;
import com.zenlenex.libdchat.model.info.ChatMessage;
import com.zenlenex.libdchat.model.info.ChatRoomInfo;
import com.zenlenex.libdchat.model.info.ChatUserInfo;
import com.zenlenex.libdchat.model.livechat.nativechat.ChatCreateItem;
import com.zenlenex.libdchat.model.livechat.nativechat.INativeChatManagerListener;
import com.zenlenex.libdchat.model.livechat.nativechat.NativeChatManager;
import com.zenlenex.libdchat.util.Action1;
import com.zenlenex.libdchat.util.HttpRequest;
import com.zenlenex.libdchat.util.L;
import com.zenlenex.libdchat.util.NameValue;
import com.zenlenex.libdchat.util.StringUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 멀티 라이브 서비스 제어를 위한 interface 제공
 */
public class LiveChat implements INativeChatManagerListener {

    public static final String PERMISSION_FROM_PD = "BY_PD";
    public static final String PERMISSION_FROM_REPORT = "BY_REPORT";

    /**
     * Bearer value for the Authorization header; join sets it to null in guest mode, which also
     * makes canInputState refuse input.
     */
    private String accessToken;

    /**
     * Created by init and cleared by finalizeLib; while it is null, handleError drops every error,
     * so init must run before any other call.
     */
    private Handler mainHandler;

    // native chat
    private NativeChatManager chatManager = NativeChatManager.instance();
    /**
     * Connection parameters handed to the native join, filled by makeNativeChatInfo; its
     * sessionCookie is also sent as the Cookie header of each HTTP request and starts out as
     * whatever ChatCreateItem holds before the first set-cookie arrives.
     */
    private ChatCreateItem nativeChatInfo = new ChatCreateItem();

    /**
     * Copy-on-write so the for-each loops that fire events can run while a listener adds or
     * removes itself from inside a callback.
     */
    private CopyOnWriteArrayList<ILiveChatListener> listeners = new CopyOnWriteArrayList<ILiveChatListener>();

    /**
     * Set only by onJoin and cleared by finalizeLib; null until the native side confirms the join.
     */
    private ChatUserInfo myUserInfo = null;
    private ChatRoomInfo chatRoomInfo = new ChatRoomInfo();

    /**
     * Appended after a leading space as " name/version" by init, for example " MyApp/1.2".
     */
    private String additionalUserAgent = "";
    /**
     * Four-digit key made by create and copied into nativeChatInfo by makeNativeChatInfo; the join
     * task clears it after each attempt, so a key serves one join only.
     */
    private String ownerKey = "";
    private String appName = "";

    // flag variable
    private volatile boolean doneJoin = false;

    /**
     * Non-null while a join attempt is running; onPostExecute and leave reset it, and join uses it
     * to tear down a pending attempt before starting another.
     */
    private AsyncTask<String, Void, LiveChatError> joinChatTask = null;

    /**
     * True when join got an empty token or the app name matches the guest constant; guests skip
     * the banned-word download and cannot send input.
     */
    private boolean guestMode = false;
    /**
     * Derived from the room's mode field in makeNativeChatInfo and reported to listeners in
     * onJoinedChat.
     */
    private boolean relayRoom = false;

    /**
     * Filled by makeProhibitKeywordList and read by isIncludeProhibitKeyword; it is replaced as a
     * whole only after a fetch whose status is 200.
     */
    private ArrayList<String> prohibitKeywordList = new ArrayList<String>();

    /**
     * Runs on the join task's worker thread because HttpRequest.get is a blocking call here. Guest
     * mode returns true without a request; otherwise true only when the body is non-empty and its
     * status is 200. An empty body or another status returns false with the old list kept, which
     * the join task reports as ProhibitList.
     */
    private boolean makeProhibitKeywordList() {
        boolean result = false;
        if (guestMode) {
            result = true;
        } else {
            try {
                String resultString = (String) HttpRequest.get("http://cdn.example/chat/prohibit_words.json").first;
                L.d("makeProhibitKeywordList : %s", resultString);
                if (!StringUtils.isEmpty(resultString)) {
                    JSONObject resultJson = new JSONObject(resultString);
                    if (resultJson.getInt("status") == 200) {
                        JSONArray dataArr = resultJson.getJSONArray("data");
                        // Cleared only after the status check passed, so a failed fetch keeps the
                        // previous words.
                        prohibitKeywordList.clear();
                        for (int i = 0; i < dataArr.length(); ++i) {
                            prohibitKeywordList.add(dataArr.getString(i));
                        }

                        result = true;
                    }
                }
            } catch (Exception e) {
                // Timeout and JSON errors are reported here directly; any other exception only
                // yields false.
                if (e instanceof TimeoutException) {
                    handleError(new LiveChatError("TimeOut", "http://cdn.example/chat/prohibit_words.json"));
                } else if (e instanceof JSONException) {
                    handleError(new LiveChatError("JsonFormat", "http://cdn.example/chat/prohibit_words.json"));
                }
            }
        }
        return result;
    }

    /**
     * 라이브 채팅 서비스를 초기화 한다. 앱에서 LiveChat 인스턴스를 사용하려면 이 메소드를 우선 호출해야 한다.
     * 
     * @param appInfo
     *            채팅 서비스의 기본 설정 정보
     */
    public void init(AppInfo appInfo) {
        // Every later error delivery posts through this handler.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.additionalUserAgent = String.format(" %s/%s", appInfo.appName, appInfo.appVersion);
        // Upper-cased so join and makeNativeChatInfo can compare it with the guest app constant
        // regardless of how the app spells its name, for example "myapp" becomes "MYAPP".
        this.appName = appInfo.appName.toUpperCase();

    }

    /**
     * 라이브 채팅 서비스 라이브러리 정지. 이 메소드를 호출하면 라이브 서비스 동안 참조하던 메모리가 소거되고 서비스 중이던 채팅 연결이 해제된다.
     */
    public void finalizeLib() {

        // Runs first while listeners are still registered so they receive onChatClose; clearing
        // listeners and the handler afterwards means later events and errors reach no one.
        leave();
        this.myUserInfo = null;
        chatManager.destroy();
        listeners.clear();
        this.mainHandler = null;
    }

    /**
     * 이벤트 리스너를 추가한다.
     * 
     * @param listener
     *            추가할 이벤트 리스너
     */
    public void addListener(ILiveChatListener listener) {
        // Ignores a listener that is already registered, so each one is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 이벤트 리스너를 제거한다.
     * 
     * @param listener
     *            제거할 이벤트 리스너
     */
    public void removeListener(ILiveChatListener listener) {
        listeners.remove(listener);
    }

    /**
     * ownerKey를 생성하여 채팅 서버에 채팅방 생성 요청을 하고, 응답 결과에 따라 join을 호출한다.
     * 
     * @param groupId
     *            채팅방 아이디
     * @param accessToken
     *            인증 토큰
     */
    @SuppressLint("DefaultLocale")
    public void create(final String groupId, final String accessToken) {

        // Without a token no request is sent and listeners get NeedAccessToken.
        if (StringUtils.isEmpty(accessToken)) {
            LiveChatError liveChatError = new LiveChatError("NeedAccessToken");
            handleError(liveChatError);
        } else {
            List<NameValue<String, String>> headers = new ArrayList<NameValue<String, String>>();
            headers.add(new NameValue<String, String>("User-Agent", additionalUserAgent));
            headers.add(new NameValue<String, String>("Authorization", accessToken));
            headers.add(new NameValue<String, String>("Cookie", nativeChatInfo.sessionCookie));
            // A fresh key per create call; the server receives it with the group id and
            // makeNativeChatInfo later passes it to the native join.
            ownerKey = getOwnerKey(4);
            Map<String, Object> postKeyVaule = new LinkedHashMap<String, Object>();
            postKeyVaule.put("groupid", groupId);
            postKeyVaule.put("ownerkey", ownerKey);

            final String url = LiveChatPhaseConfig.ChatRoomCreate;
            HttpRequest.post(LiveChatPhaseConfig.ChatRoomCreate, postKeyVaule, headers, new Action1<Pair<String, Map<String, List<String>>>>() {
                @Override
                public void call(Pair<String, Map<String, List<String>>> pair) {

                    L.d("create : %s", pair.first);
                    // The error object takes the server code before branching, so a later failure
                    // still reports the code that was read.
                    LiveChatError liveChatError = new LiveChatError();

                    try {
                        JSONObject resultJson = new JSONObject(pair.first);
                        String code = resultJson.getString("code");
                        liveChatError.setErrorType(code);

                        // On success this joins without a password, from the HTTP callback's
                        // thread; join then starts the background task.
                        if (code.equals("OK")) {
                            join(groupId, accessToken, null);
                        } else {
                            handleError(liveChatError, resultJson.getString("msg"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure discards the key so a later join does not reuse it.
                        ownerKey = StringUtils.EMPTY;
                        handleError(liveChatError);
                    }
                }
            }, new Action1<Exception>() {
                @Override
                public void call(Exception e) {
                    // Transport failures map to TimeOut, JsonFormat or, for anything else,
                    // FailCreateRoom, each carrying the create endpoint.
                    if (e instanceof TimeoutException) {
                        handleError(new LiveChatError("TimeOut", url));
                    } else if (e instanceof JSONException) {
                        handleError(new LiveChatError("JsonFormat", url));
                    } else {
                        handleError(new LiveChatError("FailCreateRoom", url));
                    }
                }
            });

        }
    }

    /**
     * Builds len random decimal digits with SecureRandom; with len 4 there are 10^4 keys from
     * "0000" to "9999", for example "0427".
     */
    private String getOwnerKey(int len) {
        SecureRandom R = new SecureRandom();
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < len; ++i) {
            char randChar = (char) (R.nextInt(10) + '0');

            sb.append(randChar);
        }

        return sb.toString();
    }

    private void handleError(final LiveChatError liveChatError) {
        handleError(liveChatError, StringUtils.EMPTY);
    }

    /**
     * Adds the server message only when one is given, then calls onError on every listener. On the
     * main thread this happens synchronously; from any other thread it is posted to the main
     * looper, so listeners always see errors on the UI thread.
     */
    private void handleError(final LiveChatError liveChatError, String internalErrorMsg) {
        if (this.mainHandler != null) {
            if (!StringUtils.isEmpty(internalErrorMsg)) {
                liveChatError.setInternalErrorMsg(internalErrorMsg);
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                for (ILiveChatListener l : listeners) {
                    l.onError(liveChatError);
                }
            } else {
                this.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        for (ILiveChatListener l : listeners) {
                            l.onError(liveChatError);
                        }
                    }
                });
            }
        }
    }

    /**
     * 채팅방에 입장한다.<br>
     * 비밀번호가 필요한 채팅방일 경우 비밀번호 정보를 추가해야 하며, 비밀번호 정보가 없는 상태로 join을 호출하면 JoinNeedLogin과 함께
     * onError가 발생한다.<br>
     * 채팅방 입장에 성공하면 onJoinedChat 이벤트가 발생하며, 실패하면 원인에 따른 onError 이벤트가 발생한다.
     * 
     * @param groupId
     *            채팅방 아이디
     * @param accessToken
     *            인증 토큰
     * @param pw
     *            채팅방 비밀번호
     */
    public void join(String groupId, String accessToken, String pw) {
        // Guest mode applies to the guest app constant or an empty token; in either case the
        // stored token is dropped.
        if (StringUtils.equals(appName, "DAUM_APP") || StringUtils.isEmpty(accessToken)) {
            guestMode = true;
            this.accessToken = null;
        } else {
            guestMode = false;
            this.accessToken = accessToken;
        }

        // While already joined, a repeated join only updates the guest flag and token; no new
        // connection is made.
        if (!doneJoin) {
            chatManager.setListener(this);
            // Resets the cached count and users so the new room's user list starts empty.
            this.chatRoomInfo.userCnt = 0;
            this.chatRoomInfo.users.clear();
            // NOTE : join중 다시 join하지 않도록

            if (this.joinChatTask != null) {
                // A running attempt is torn down through leave, which cancels the task, closes the
                // native chat and notifies onChatClose, so only one JoinChatTask runs at a time.
                leave();
            }
            // Runs on the thread pool so the blocking HTTP and native calls stay off the caller's
            // thread; the two strings become step[0] and step[1] in doInBackground, and pw may be
            // null.
            this.joinChatTask = new JoinChatTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, groupId, pw);
        }

    }

    /**
     * Levels 1, 2 and 3 count as admin here; admins use the admin input endpoint and can write in
     * a disabled room.
     */
    private boolean isAdmin(ChatUserInfo userInfo) {
        return (userInfo.getUserLevel() == 1 || userInfo.getUserLevel() == 3 || userInfo.getUserLevel() == 2);
    }

    private boolean canInputState() {
        // Requires a non-guest joined session with a token and a level other than 4 or 5, and
        // either an enabled room or an admin. doneJoin is checked before myUserInfo is read, and
        // onJoin sets myUserInfo before setting doneJoin.
        return !guestMode && doneJoin && !StringUtils.isEmpty(accessToken) && myUserInfo.getUserLevel() != 5 && myUserInfo.getUserLevel() != 4 && (!chatRoomInfo.disabled || isAdmin(myUserInfo));

    }

    /**
     * 채팅방에 메시지를 입력한다.
     * 
     * @param msg
     *            전송할 메시지
     * @param containEmoticon
     *            이모티콘 포함 여부
     * @return 메시지 전송 가능 여부 문자열. OK, ProhibitKeyword, NoChat, ChatRoomDisabled, JoinError, NeedAccessToken 중 하나가 리턴된다.
     */
    public String input(String msg, boolean containEmoticon) {

        if (!StringUtils.isEmpty(msg)) {
            // Escapes angle brackets before sending, for example "a<b>" becomes "a&lt;b&gt;"; the
            // message callbacks reverse this on the way in.
            msg = msg.replaceAll("<", "&lt;").replaceAll(">", "&gt;");
        }

        String resultStr = "";

        // The banned-word check runs on the escaped text and comes before the state check, so a
        // banned message is refused even when not joined.
        if (isIncludeProhibitKeyword(msg)) {
            resultStr = "ProhibitKeyword";
        } else {
            if (canInputState() && !StringUtils.isEmpty(msg)) {
                Map<String, Object> postKeyVaule = new HashMap<String, Object>();
                postKeyVaule.put("roomid", this.chatRoomInfo.chatJoinInfo.roomInfo.roomId);

                String url = null;
                // Admin levels post to a separate endpoint; the body is the same.
                if (isAdmin(myUserInfo)) {
                    url = LiveChatPhaseConfig.InputChatAdmin;
                } else {
                    url = LiveChatPhaseConfig.InputChat;
                }
                postKeyVaule.put("type", (containEmoticon ? "EMOTICON" : "NORMAL"));
                postKeyVaule.put("msg", msg);
                List<NameValue<String, String>> headers = new ArrayList<NameValue<String, String>>();
                headers.add(new NameValue<String, String>("User-Agent", additionalUserAgent));
                headers.add(new NameValue<String, String>("Authorization", accessToken));
                headers.add(new NameValue<String, String>("Cookie", nativeChatInfo.sessionCookie));

                final String url_final = url;
                HttpRequest.post(url, postKeyVaule, headers, new Action1<Pair<String, Map<String, List<String>>>>() {
                    @Override
                    public void call(Pair<String, Map<String, List<String>>> pair) {
                        L.d("input : %s", pair.first);

                        try {
                            JSONObject resultJson = new JSONObject(pair.first);
                            String code = resultJson.getString("code");

                            // The response's set-cookie header replaces the session cookie; when
                            // the header is absent the cookie is emptied, so the next request
                            // sends an empty Cookie.
                            if (pair.second != null && !pair.second.isEmpty() && pair.second.containsKey("set-cookie") && !pair.second.get("set-cookie").isEmpty()) {
                                nativeChatInfo.sessionCookie = pair.second.get("set-cookie").get(0);
                            } else {
                                nativeChatInfo.sessionCookie = "";
                            }

                            LiveChatError liveChatError = new LiveChatError(code, url_final);

                            if (!code.equals("OK")) {
                                // Renamed so listeners can tell a rate limit on messages from one
                                // on reports, which become TooManyRequestReport.
                                if (code.equals("TooManyRequest")) {
                                    liveChatError.setErrorType("TooManyRequestMsg");
                                }

                                handleError(liveChatError, resultJson.getString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            handleError(new LiveChatError("JsonFormat", url_final));
                        }
                    }
                }, new Action1<Exception>() {

                    @Override
                    public void call(Exception e) {
                        if (e instanceof TimeoutException) {
                            handleError(new LiveChatError("TimeOut", url_final));
                        } else {
                            handleError(new LiveChatError("Connection", url_final));
                        }

                    }
                });

                // OK means only that the request was sent; a refusal by the server arrives later
                // through onError.
                resultStr = "OK";

            } else {
                // Reasons are checked in order: disabled room, level 5, then join state. The first
                // two are only returned, while JoinError and NeedAccessToken are also sent to
                // listeners; a joined guest gets NeedAccessToken.
                if (chatRoomInfo.disabled) {
                    resultStr = "ChatRoomDisabled";
                } else if (myUserInfo != null && myUserInfo.getUserLevel() == 5) {
                    resultStr = "NoChat";
                } else {
                    if (!doneJoin) {
                        resultStr = "JoinError";
                    } else {
                        resultStr = "NeedAccessToken";
                    }
                    handleError(new LiveChatError(resultStr));
                }
            }
        }
        return resultStr;

    }

    /**
     * @param uid
     *            신고할 사용자 고유 ID 값
     * @return 사용자 신고 가능 여부 문자열.
     */
    public String reportBadUser(String uid) {
        String resultStr = "";
        // Uses the same gate as input, so guests, level 4 and 5 users and non-admins in a disabled
        // room cannot report.
        if (canInputState() && !StringUtils.isEmpty(uid)) {
            Map<String, Object> postKeyVaule = new HashMap<String, Object>();
            // The report names the room from the last successful makeNativeChatInfo and the
            // target's uuid.
            postKeyVaule.put("roomid", this.chatRoomInfo.chatJoinInfo.roomInfo.roomId);
            postKeyVaule.put("targetsid", uid);

            String url = null;
            url = LiveChatPhaseConfig.ReportChat;

            List<NameValue<String, String>> headers = new ArrayList<NameValue<String, String>>();
            headers.add(new NameValue<String, String>("User-Agent", additionalUserAgent));
            headers.add(new NameValue<String, String>("Authorization", accessToken));
            headers.add(new NameValue<String, String>("Cookie", nativeChatInfo.sessionCookie));

            final String url_final = url;
            HttpRequest.post(url, postKeyVaule, headers, new Action1<Pair<String, Map<String, List<String>>>>() {
                @Override
                public void call(Pair<String, Map<String, List<String>>> pair) {
                    L.d("input : %s", pair.first);

                    try {
                        JSONObject resultJson = new JSONObject(pair.first);
                        String code = resultJson.getString("code");
                        // Unlike input, the error built here carries no endpoint for server-side
                        // refusals.
                        LiveChatError liveChatError = new LiveChatError(code);

                        if (!code.equals("OK")) {
                            if (code.equals("TooManyRequest")) {
                                liveChatError.setErrorType("TooManyRequestReport");
                            }
                            handleError(liveChatError, resultJson.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        handleError(new LiveChatError("JsonFormat", url_final));
                    }
                }
            }, new Action1<Exception>() {

                @Override
                public void call(Exception e) {
                    if (e instanceof TimeoutException) {
                        handleError(new LiveChatError("TimeOut", url_final));
                    } else {
                        handleError(new LiveChatError("Connection", url_final));
                    }

                }
            });
            // As in input, OK only means the request went out; the server's answer arrives through
            // onError.
            resultStr = "OK";

        } else {
            // Same fallback order and codes as input: only JoinError and NeedAccessToken are also
            // reported to listeners.
            if (chatRoomInfo.disabled) {
                resultStr = "ChatRoomDisabled";
            } else if (myUserInfo != null && myUserInfo.getUserLevel() == 5) {
                resultStr = "NoChat";
            } else {
                if (!doneJoin) {
                    resultStr = "JoinError";
                } else {
                    resultStr = "NeedAccessToken";
                }
                handleError(new LiveChatError(resultStr));
            }
        }

        return resultStr;
    }

    /**
     * 채팅방에서 나간다.
     */
    public void leave() {
        // Cleared first so input and reportBadUser are refused from here on.
        this.doneJoin = false;

        if (this.joinChatTask != null && !this.joinChatTask.isCancelled()) {
            // cancel(true) may interrupt the worker thread; the task's onPostExecute then does not
            // run, so the field is reset here.
            this.joinChatTask.cancel(true);
        }

        this.joinChatTask = null;
        chatManager.leave();
        // Listeners receive onChatClose on every call, even when no room was joined.
        for (ILiveChatListener l : listeners) {
            l.onChatClose();
        }
        // Detaches this instance from the native manager so no further events arrive until the
        // next join sets it again.
        chatManager.resetListener();
    }

    /**
     * 사용자를 내보낸다.
     * 
     * @param uid
     *            강제 퇴장시킬 사용자 고유 ID
     */
    public void kick(String uid) {
        // The target must be in the cached user list; users who left or were never announced
        // produce NotExistTargetInfo.
        ChatUserInfo targetUserInfo = chatRoomInfo.users.get(uid);
        if (targetUserInfo != null) {
            // Both the target and the caller are passed as uuid, nickname and uuid again;
            // myUserInfo must already be set by onJoin.
            chatManager.kick(targetUserInfo.getUuid(), targetUserInfo.getNickName(), targetUserInfo.getUuid(), myUserInfo.getUuid(), myUserInfo.getNickName(), myUserInfo.getUuid());
        } else {
            LiveChatError liveChatError = new LiveChatError("NotExistTargetInfo");
            handleError(liveChatError);
        }
    }

    /**
     * 사용자 프로파일 수정. 현재는 아무 동작도 하지 않는다.
     * 
     * @param uid
     *            수정할 사용자 고유 ID
     * @param userProfile
     *            수정할 사용자 메시지
     */
    public void changeProfile(String uid, String userProfile) {
    }

    /**
     * 서버에 접속한 자신의 사용자 정보를 가져온다.
     * 
     * @return 자신의 사용자 정보
     */
    public ChatUserInfo getMyUserInfo() {
        // Null before onJoin and after finalizeLib.
        return this.myUserInfo;
    }

    /**
     * 현재 접속중인 채팅방의 사용자 정보 및 채팅방 정보를 가져온다.
     * 
     * @see ChatRoomInfo
     * @see ChatUserInfo
     * 
     * @return 현재 접속중인 채팅방의 정보
     */
    public ChatRoomInfo getChatRoomInfo() {
        // Returns the live object that native callbacks keep mutating, not a snapshot.
        return this.chatRoomInfo;
    }

    public boolean isJoined() {
        return doneJoin;
    }

    /**
     * INativeChatManagerListener impl
     */
    @Override
    public void onChatMessage(ChatMessage msg) {
        // Reverses the escaping done in input, for example "a&lt;b&gt;" becomes "a<b>".
        if (!StringUtils.isEmpty(msg.getMessage())) {
            msg.setMessage(msg.getMessage().replaceAll("&lt;", "<").replaceAll("&gt;", ">"));
        }
        // A known sender's cached nickname is refreshed from the message, and the cached info is
        // attached when the message carries none.
        if (chatRoomInfo.users.containsKey(msg.getUuid())) {

            chatRoomInfo.users.get(msg.getUuid()).setNickName(msg.getNickName());

            if (msg.getChatUserInfo() == null)
                msg.setChatUserInfo(chatRoomInfo.users.get(msg.getUuid()));
        }

        for (ILiveChatListener l : listeners) {
            l.onMessage(msg);
        }
    }

    @Override
    public void onNewChatMessage(String rawMessage) {
        // Raw payloads get the same bracket unescaping as parsed messages before being forwarded.
        if (!StringUtils.isEmpty(rawMessage)) {
            rawMessage = rawMessage.replaceAll("&lt;", "<").replaceAll("&gt;", ">");
        }

        for (ILiveChatListener l : listeners) {
            l.onNewMessage(rawMessage);
        }
    }

    @Override
    public void onChatDialogMessage(ChatMessage msg, int userLevel) {
        if (!StringUtils.isEmpty(msg.getMessage())) {
            msg.setMessage(msg.getMessage().replaceAll("&lt;", "<").replaceAll("&gt;", ">"));
        }
        // A known user's cached nickname and level are both updated and always attached; an
        // unknown sender gets a new info object that is not added to the cache.
        if (chatRoomInfo.users.containsKey(msg.getUuid())) {
            ChatUserInfo userInfo = chatRoomInfo.users.get(msg.getUuid());
            userInfo.setNickName(msg.getNickName());
            userInfo.setUserLevel(userLevel);
            msg.setChatUserInfo(userInfo);
        } else {
            msg.setChatUserInfo(new ChatUserInfo(msg.getUuid(), msg.getNickName(), userLevel));
        }

        for (ILiveChatListener l : listeners) {
            l.onMessage(msg);
        }
    }

    @Override
    public void onChangedUserCnt(int userCnt) {
        // Kept in chatRoomInfo so getChatRoomInfo reflects the latest count; join resets it to 0.
        chatRoomInfo.userCnt = userCnt;
        for (ILiveChatListener l : listeners) {
            l.onChangedUserCnt(userCnt);
        }
    }

    @Override
    public void onJoin(ChatUserInfo user) {
        // The native side confirms the join here. The own entry is added to the cache, and
        // doneJoin becomes true only now, which canInputState relies on to read myUserInfo.
        myUserInfo = user;
        if (!this.chatRoomInfo.users.containsKey(myUserInfo.getUuid())) {
            this.chatRoomInfo.users.put(myUserInfo.getUuid(), myUserInfo);
        }
        doneJoin = true;
        for (ILiveChatListener l : listeners) {
            // Reports the relay flag, disabled state and report count that makeNativeChatInfo
            // stored for this room.
            l.onJoinedChat(relayRoom, chatRoomInfo.disabled, chatRoomInfo.chatJoinInfo.roomInfo.reportCount);
        }
    }

    @Override
    public void onNewUser(ChatUserInfo user, boolean initUserList) {
        // Duplicates are ignored. Users arriving with initUserList set are cached without firing
        // onNewUser, so loading the initial list produces no per-user events.
        if (!this.chatRoomInfo.users.containsKey(user.getUuid())) {
            this.chatRoomInfo.users.put(user.getUuid(), user);

            if (initUserList)
                return;
            for (ILiveChatListener l : listeners) {
                l.onNewUser(user);
            }
        }

    }

    @Override
    public void onExitUser(String uid) {
        if (uid != null) {
            if (this.chatRoomInfo.users.containsKey(uid)) {

                // Listeners are notified before removal so they still get the departing user's
                // info.
                for (ILiveChatListener l : listeners) {
                    l.onExitUser(chatRoomInfo.users.get(uid));
                }
                this.chatRoomInfo.users.remove(uid);
            }
        }

    }

    @Override
    public void onKick(String kickName, String kickerUid, String kickedUid) {

        ChatUserInfo kicker = null;
        // The kicker is resolved from the cache and stays null when unknown.
        if (kickerUid != null) {

            if (chatRoomInfo.users.containsKey(kickerUid)) {
                kicker = chatRoomInfo.users.get(kickerUid);
            }
        }

        // A known kicked user is announced and removed. For an unknown one, listeners hear about
        // it only when the kicker is known: with an id and name a temporary info is built,
        // otherwise the own user info is reported.
        if (kickedUid != null && chatRoomInfo.users.containsKey(kickedUid)) {
            ChatUserInfo kicked = (ChatUserInfo) chatRoomInfo.users.get(kickedUid);
            for (ILiveChatListener l : listeners) {
                l.onKick(kicker, kicked);
            }

            chatRoomInfo.users.remove(kickedUid);

        } else {
            if (kicker != null) {
                if (kickedUid != null && kickName != null) {
                    for (ILiveChatListener l : listeners) {
                        l.onKick(kicker, new ChatUserInfo(kickedUid, kickName));
                    }
                } else {
                    for (ILiveChatListener l : listeners) {
                        l.onKick(kicker, myUserInfo);
                    }
                }
            }
        }

        // When the kicked id is the own uuid, only the native connection is closed here.
        if (myUserInfo != null && myUserInfo.getUuid() != null && kickedUid != null) {
            if (myUserInfo.getUuid().equals(kickedUid)) {
                // 자신이 강퇴 당하면 연결 해제 요청
                chatManager.leave();
            }
        }
    }

    @Override
    public void onPermissionChanged(String uuid, String nickName, int userLevel, String from) {
        ChatUserInfo userInfo;
        int prevLevel;

        // An unknown user gets a temporary info object with previous level 0 and is not added to
        // the cache.
        if (chatRoomInfo.users.containsKey(uuid)) {
            userInfo = chatRoomInfo.users.get(uuid);
            prevLevel = userInfo.getUserLevel();
        } else {
            userInfo = new ChatUserInfo(uuid, nickName);
            prevLevel = 0;
        }
        userInfo.setUserLevel(userLevel);

        for (ILiveChatListener l : listeners) {
            l.onPermissionChanged(userInfo, prevLevel, from);
        }

        // Keeps the own level used by canInputState and isAdmin current; myUserInfo must be set,
        // so this expects to run after onJoin.
        if (myUserInfo.getUuid().equals(uuid)) {
            // 자신의 권한이 변경되면
            myUserInfo.setUserLevel(userLevel);
        }
    }

    @Override
    public void onReward(int rewardAmount, String message, String nickName) {
        ChatUserInfo userInfo = null;

        // The reward sender is looked up by nickname and the first match wins; an unknown name
        // yields an info with an empty uuid.
        for (String key : chatRoomInfo.users.keySet()) {
            if (chatRoomInfo.users.get(key).getNickName().equals(nickName)) {
                userInfo = (ChatUserInfo) chatRoomInfo.users.get(key);
                break;
            }
        }

        if (userInfo == null) {
            userInfo = new ChatUserInfo("", nickName);
        }

        for (ILiveChatListener l : listeners) {
            l.onReward(userInfo, rewardAmount, message);
        }
    }

    @Override
    public void onReport(String reporterNickname, String targetUuid, String targetNickname, int count, int maxCount) {

        ChatUserInfo reporterUserInfo = null;

        // The reporter is looked up by nickname, the first match winning; the target by uuid, with
        // a temporary info when it is not cached.
        for (String key : chatRoomInfo.users.keySet()) {
            if (chatRoomInfo.users.get(key).getNickName().equals(reporterNickname)) {
                reporterUserInfo = (ChatUserInfo) chatRoomInfo.users.get(key);
                break;
            }
        }

        if (reporterUserInfo == null) {
            reporterUserInfo = new ChatUserInfo("", reporterNickname);
        }

        ChatUserInfo targetUserInfo = null;
        if (chatRoomInfo.users.containsKey(targetUuid)) {
            targetUserInfo = chatRoomInfo.users.get(targetUuid);
        } else {
            targetUserInfo = new ChatUserInfo(targetUuid, targetNickname);
        }

        for (ILiveChatListener l : listeners) {
            l.onReport(reporterUserInfo, targetUserInfo, count, maxCount);
        }
    }

    @Override
    public void onChangedNickName(String uuid, String newNickName) {
        // Nickname changes for users not in the cache are ignored and not forwarded.
        if (chatRoomInfo.users.containsKey(uuid)) {
            ChatUserInfo userInfo = chatRoomInfo.users.get(uuid);
            userInfo.setNickName(newNickName);
            for (ILiveChatListener l : listeners) {
                l.onChangedNickname(userInfo);
            }
        }
    }

    @Override
    public void onError(LiveChatError error) {
        // A native error closes the session through leave first, so listeners get onChatClose
        // before onError.
        leave();
        handleError(error);

    }

    @Override
    public void onReaction(String uuid, String reactionType) {
    }

    @Override
    public void onChatRoomDisabled(boolean disabled) {

        // Stored so canInputState and input see the new state; disabling blocks non-admin input.
        chatRoomInfo.disabled = disabled;
        for (ILiveChatListener l : listeners) {
            l.onChatRoomDisabled(disabled);
        }

    }

    @Override
    public void onNativeEvent(int event, String param, String errorCode, String message, int param1, int param2, int param3) {
        // Passed through unchanged for events this class does not interpret.
        for (ILiveChatListener l : listeners) {
            l.onNativeEvent(event, param, errorCode, message, param1, param2, param3);
        }
    }

    /**
     * Blocking POST run on the join task's thread. It returns true only when the server answers OK
     * and the host, port, key and room fields parse; liveChatError receives the server code or the
     * substitute codes below so the task can report it.
     */
    private boolean makeNativeChatInfo(String groupId, String pw, LiveChatError liveChatError) {

        boolean result = false;
        List<NameValue<String, String>> headers = new ArrayList<NameValue<String, String>>();
        headers.add(new NameValue<String, String>("User-Agent", additionalUserAgent));
        headers.add(new NameValue<String, String>("Authorization", accessToken));
        headers.add(new NameValue<String, String>("Cookie", nativeChatInfo.sessionCookie));
        Map<String, Object> postKeyVaule = new LinkedHashMap<String, Object>();
        postKeyVaule.put("groupid", groupId);

        // The password field is sent only when one is given.
        if (!StringUtils.isEmpty(pw)) {
            postKeyVaule.put("password", pw);
        }

        String url = null;

        // The guest app uses a separate room-info endpoint.
        if (StringUtils.equals(appName, "DAUM_APP")) {
            url = LiveChatPhaseConfig.ChatGuestRoomInfo;
        } else {
            url = LiveChatPhaseConfig.ChatRoomInfo;
        }
        try {
            Pair<String, Map<String, List<String>>> resultStr = HttpRequest.post(url, postKeyVaule, headers);
            // An empty body counts as a join failure rather than a parse error.
            if (StringUtils.isEmpty(resultStr.first)) {
                liveChatError.setErrorType("JoinError");
                result = false;
            } else {
                JSONObject resultJson = new JSONObject(resultStr.first);
                String code = resultJson.getString("code");
                liveChatError.setErrorType(code);

                if (code.equals("OK")) {
                    String enter = resultJson.getString("enter");
                    JSONObject chatIntro = resultJson.getJSONObject("roomInfo");
                    nativeChatInfo.host = chatIntro.getString("serverip");
                    nativeChatInfo.port = chatIntro.getInt("port");
                    nativeChatInfo.key = enter;
                    // The ownerKey copied here is empty unless create ran just before, since the
                    // join task clears it after each attempt.
                    nativeChatInfo.hide = 0;
                    nativeChatInfo.ownerKey = ownerKey;

                    // The room-info response starts the session: its set-cookie value becomes the
                    // Cookie for later requests, or an empty string when absent.
                    if (resultStr.second != null && !resultStr.second.isEmpty() && resultStr.second.containsKey("set-cookie") && !resultStr.second.get("set-cookie").isEmpty()) {
                        nativeChatInfo.sessionCookie = resultStr.second.get("set-cookie").get(0);
                    } else {
                        nativeChatInfo.sessionCookie = "";
                    }
                    L.d("sessionCookie : %s", nativeChatInfo.sessionCookie);

                    chatRoomInfo.chatJoinInfo.roomInfo.roomId = chatIntro.getString("roomid");
                    chatRoomInfo.chatJoinInfo.roomInfo.channelId = chatIntro.getString("channelid");
                    try {
                        // A non-numeric report count falls back to 0, for example "abc" gives 0.
                        chatRoomInfo.chatJoinInfo.roomInfo.reportCount = Integer.parseInt(chatIntro.getString("reportcount"));
                    } catch (NumberFormatException e) {
                        chatRoomInfo.chatJoinInfo.roomInfo.reportCount = 0;
                    }

                    try {
                        // Only the string "1" marks the room as disabled; any other value or a
                        // missing field leaves it enabled.
                        chatRoomInfo.disabled = StringUtils.equals(chatIntro.getString("freeze"), "1");

                    } catch (Exception e) {
                        e.printStackTrace();
                        chatRoomInfo.disabled = false;
                    }

                    // A mode of 0 or below marks a relay room, for example 0 gives true and 1
                    // gives false.
                    relayRoom = chatIntro.getInt("mode") <= 0;

                    result = true;
                } else {
                    String msg = resultJson.getString("msg");
                    if (!StringUtils.isEmpty(msg)) {
                        liveChatError.setInternalErrorMsg(msg);
                    }
                    // Renamed so callers can tell that a password is needed, as join's contract
                    // describes.
                    if (code.equals("NeedLogin")) {
                        liveChatError.setErrorType("JoinNeedLogin");
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are reported here directly; liveChatError keeps whatever type it held
            // when the exception was thrown.
            if (e instanceof TimeoutException) {
                handleError(new LiveChatError("TimeOut", url));
            } else if (e instanceof JSONException) {
                handleError(new LiveChatError("JsonFormat", url));
            } else {
                handleError(new LiveChatError("JoinError", url));
            }

        }

        return result;
    }

    private boolean isIncludeProhibitKeyword(String msg) {
        // Matching is a case-insensitive-on-message substring test: the message is upper-cased and
        // each keyword is searched as given, so "ABC" matches "xabcx". Empty or null text never
        // matches.
        if (!StringUtils.isEmpty(msg)) {
            String upperMsg = msg.toUpperCase();
            for (String keyword : prohibitKeywordList) {
                if (upperMsg.contains(keyword)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Runs one join attempt: onPreExecute on the main thread, the blocking steps in the
     * background, and onPostExecute back on the main thread to report the outcome.
     */
    private class JoinChatTask extends AsyncTask<String, Void, LiveChatError> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Marks the session as not joined for the whole attempt; only onJoin sets it back.
            doneJoin = false;

        }

        @Override
        protected LiveChatError doInBackground(String... step) {
            LiveChatError liveChatError = new LiveChatError();
            boolean nextState = false;

            // Both arguments must be present; join always passes group id and password. The steps
            // run in order: native chat creation, room info fetch, native join, then the
            // banned-word list, and each runs only if the previous one succeeded.
            if (step.length > 1) {
                if (chatManager.createChat()) {
                    nextState = makeNativeChatInfo(step[0], step[1], liveChatError);
                }
            }

            if (nextState) {
                if (!chatManager.join(nativeChatInfo)) {
                    liveChatError.setErrorType("JoinError");
                } else {
                    // A failed word-list fetch after a successful native join is still reported,
                    // as ProhibitList.
                    if (!makeProhibitKeywordList()) {
                        liveChatError.setErrorType("ProhibitList");
                    }
                }
            }

            // Cleared whatever the outcome, so a key from create is used for this attempt only.
            ownerKey = StringUtils.EMPTY;
            return liveChatError;
        }

        @Override
        protected void onPostExecute(LiveChatError result) {
            super.onPostExecute(result);
            // Any type other than OK is reported; success is signalled separately when the native
            // side calls onJoin.
            if (!result.getErrorType().equals("OK")) {
                handleError(result);
            }
            // Clearing the field lets the next join start without calling leave first.
            joinChatTask = null;
        }
    }
}
