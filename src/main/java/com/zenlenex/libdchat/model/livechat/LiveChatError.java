/*
 * Describes a chat failure as a string type plus an optional spec and internal message.
 * NativeChatManager fills one in for internal and disconnect events and passes it to the
 * listener's onError. The type is a plain String, so any value can be set; the constants below are
 * the known names. The defaults mean no error: type OK, empty spec and message, and raw code 0.
 */
package com.zenlenex.libdchat.model.livechat;

import com.zenlenex.libdchat.util.StringUtils;

public class LiveChatError {

    /**
     * The default type; the no-argument constructor keeps it until setErrorType changes it.
     */
    public static final String ERROR_TYPE_NO_ERROR = "OK";

    public static final String ERROR_TYPE_NEED_LOGIN = "NeedLogin";
    public static final String ERROR_TYPE_NEED_AUTH19 = "NeedAuth19 ";
    public static final String ERROR_TYPE_NO_ENTERANCE = "NoEntrance";
    public static final String ERROR_TYPE_NO_MATCH_PASSWORD = "NotMatchPassword";
    public static final String ERROR_TYPE_NEED_PASSWORD = "NeedPassword";
    public static final String ERROR_TYPE_FAIL_ALREADY_APPLIED = "AlreadyApplied";
    public static final String ERROR_TYPE_NOT_EXIST_LIVE = "NotExistLive";

    public static final String ERROR_TYPE_FAIL_JOIN = "JoinError";
    public static final String ERROR_TYPE_FAIL_JOIN_LOGIN = "JoinNeedLogin";

    public static final String ERROR_TYPE_FAIL_CREATE_ROOM = "FailCreateRoom";

    public static final String ERROR_TYPE_CHAT_ROOM_DISABLED = "ChatRoomDisabled";


    public static final String ERROR_TYPE_BAD_PARAMETER = "BadParameter";

    public static final String ERROR_TYPE_NO_PERMISSION = "NoPermission";
    public static final String ERROR_TYPE_NEED_ACCESS_TOKEN = "NeedAccessToken";
    public static final String ERROR_TYPE_NO_CHAT = "NoChat";
    public static final String ERROR_TYPE_NEED_NAME_CHECK = "NeedNameCheck";

    public static final String ERROR_TYPE_FAIL_TOO_MANY_REQUEST = "TooManyRequest";
    public static final String ERROR_TYPE_FAIL_TOO_MANY_REQUEST_MSG = "TooManyRequestMsg";
    public static final String ERROR_TYPE_FAIL_TOO_MANY_REQUEST_REPORT = "TooManyRequestReport";

    public static final String ERROR_TYPE_FAIL_RUNTIME = "Runtime";

    public static final String ERROR_TYPE_FAIL_LIMIT_EXCEEDED = "LimitExceeded";

    public static final String ERROR_TYPE_FAIL_PROHIBIT_LIST = "ProhibitList";

    public static final String ERROR_TYPE_NEED_UPDATE = "NeedUpdate";

    public static final String ERROR_TYPE_NO_BE_YOURSELF = "NotBeYourself";

    public static final String ERROR_TYPE_NOT_EXIST_GROUP = "NotExistChatGroup";
    public static final String ERROR_TYPE_NOT_EXIST_CHAT_ROOM = "NotExistChatRoom";

    public static final String ERROR_TYPE_FAIL_ALREADY_REPORTED = "AlreadyReported";
    public static final String ERROR_TYPE_PROHIBIT_KEYWORD = "ProhibitKeyword";

    public static final String ERROR_TYPE_NOT_EXIST_TARGET_INFO = "NotExistTargetInfo";

    /**
     * NativeChatManager uses this type both for its network-error event and for kick events whose
     * actor text is exactly "@"; native error events use ERROR_TYPE_INTERNAL_ERROR instead.
     */
    public static final String ERROR_TYPE_DISCONNECTED = "Disconnected";
    public static final String ERROR_TYPE_TIME_OUT = "TimeOut";
    public static final String ERROR_TYPE_INTERNAL_ERROR = "InternalError";
    public static final String ERROR_JSON_FORMAT = "JsonFormat";

    public static final String ERROR_CONNECTION = "Connection";

    /**
     * Holds one of the constants above or any other string passed in; nothing resets it to OK
     * except a call to setErrorType.
     */
    private String errorType = ERROR_TYPE_NO_ERROR;
    private String internalErrorMsg = "";
    /**
     * Exposed through getUrl; it stays empty unless a constructor receives a value that
     * StringUtils.isEmpty does not treat as empty.
     */
    private String spec = "";

    /**
     * Public and mutable. NativeChatManager copies the native numeric code here for internal
     * errors; for every other error it stays 0.
     */
    public int rawErrorCode = 0;

    public LiveChatError() {

    }

    public LiveChatError(String errorType) {
        this.errorType = errorType;
    }

    /**
     * A spec that StringUtils.isEmpty reports as empty is ignored, so the field keeps its
     * empty-string default.
     */
    public LiveChatError(String errorType, String spec) {
        this.errorType = errorType;
        if (!StringUtils.isEmpty(spec)) {
            this.spec = spec;
        }

    }

    /**
     * Both optional strings are filtered the same way, so either can be passed empty to keep its
     * default.
     */
    public LiveChatError(String errorType, String spec, String internalErrorMsg) {
        this.errorType = errorType;
        if (!StringUtils.isEmpty(spec)) {
            this.spec = spec;
        }
        if (!StringUtils.isEmpty(internalErrorMsg)) {
            this.internalErrorMsg = internalErrorMsg;
        }
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    /**
     * Unlike the constructors, this stores the value exactly as given, with no emptiness check.
     */
    public void setInternalErrorMsg(String internalErrorMsg) {
        this.internalErrorMsg = internalErrorMsg;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getInternalErrorMsg() {
        return internalErrorMsg;
    }

    /**
     * Returns the spec given to a constructor; there is no separate url field.
     */
    public String getUrl() {
        return spec;
    }
}
