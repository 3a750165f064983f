/*
 * Holds the server, authentication and request settings for a speech client as public mutable
 * fields with plain setters, plus nested classes of string and int constants for service modes,
 * encodings, languages, speech modes and error codes. Defaults are set at construction, some read
 * from the device's Build values. setServer and setKAheader each change two fields, and
 * setKAheader also logs; every other setter overwrites one field.
 */
package com.priveno.speech.util;

import android.os.Build;

public class SpeechComponent {

    // 서버정보
    public String mHost = "";
    public int mPort = 0;
    /**
     * Default timeout value; setTimeout replaces it as given, with no range check.
     */
    public int mTimeout = 5000;

    // 인증정보
    public String mApiKey = "unknown";
    /**
     * The key and id fields here start as the string "unknown", whereas mKakaoAK and mKA start
     * empty.
     */
    public String mAppID = "unknown";
    public String mAppKey = "unknown";
    public String mKakaoAK = "";
    public String mKA = "";
    public int mAuthType = 0;       // 0:api_key 1:KA header
    public int mEncryptTextFlag = 0;

    // 요청정보
    public String mLanguage = "ko_KR";
    /**
     * mLanguage and mEncoding default to the same strings as Language.LANGUAGE_KO and
     * Encoding.SPEECH_SPEEX.
     */
    public String mEncoding = "SPEEX";
    public String mUUID = "unknown";
    /**
     * Read from android.os.Build when the object is created; mOS is "Android-" followed by
     * Build.VERSION.RELEASE.
     */
    public String mModel = Build.HARDWARE;
    public String mOS = "Android-" + Build.VERSION.RELEASE;
    public String mService = "";
    public String mReserve1 = "";
    public String mReserve2 = "";
    public String mReserve3 = "";
    public String mReserve4 = "";
    public String mReserve5 = "";
    public String mReserve6 = "";
    public String mReserve7 = "";
    public String mReserve8 = "";
    public String mReserve9 = "";
    public String mReserve10 = "";

    public String mResultFormat = "";

    /**
     * Default sample rate of 16000; no setter in this class changes it, so callers assign the
     * public field directly.
     */
    public int mSampleRate = 16000;

    /**
     * Host and port are always set together, so a caller changing only one must pass the other's
     * current value.
     */
    public void setServer(String host, int port) {
        mHost = host;
        mPort = port;
    }

    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }

    public void setAPIKey(String key) {
        mApiKey = key;
    }

    public void setAPPKey(String key) {
        mKakaoAK = key;
    }

    /**
     * Besides storing the header value, this switches mAuthType to 1; a later setAuthType call
     * overrides that switch, so the order of the two calls decides the final auth type.
     */
    public void setKAheader(String key) {
        mKA = key;
        setAuthType(1);
        DLog.d("setKAheader", "AuthType : 1, KA header : " + key);
    }

    public void setUUID(String uuid) {
        mUUID = uuid;
    }

    public void setLanguage(String lang) {
        mLanguage = lang;
    }

    public void setAuthType(int authtype) {
        mAuthType = authtype;
    }

    public void setEncryptTextFlag(int encryptTextFlag) {
        mEncryptTextFlag = encryptTextFlag;
    }

    public void setReserve1(String reserve1) {
        mReserve1 = reserve1;
    }

    public void setReserve2(String reserve2) {
        mReserve2 = reserve2;
    }

    public void setReserve3(String reserve3) {
        mReserve3 = reserve3;
    }

    public void setReserve4(String reserve4) {
        mReserve4 = reserve4;
    }

    public void setReserve5(String reserve5) {
        mReserve5 = reserve5;
    }

    public void setReserve6(String reserve6) {
        mReserve6 = reserve6;
    }

    public void setReserve7(String reserve7) {
        mReserve7 = reserve7;
    }

    public void setReserve8(String reserve8) {
        mReserve8 = reserve8;
    }

    public void setReserve9(String reserve9) {
        mReserve9 = reserve9;
    }

    public void setReserve10(String reserve10) {
        mReserve10 = reserve10;
    }

    public void setResultFormat(String resultFormat) {
        mResultFormat = resultFormat;
    }

    /**
     * These nested classes are inner (non-static), but they hold only compile-time constants, so
     * code can read them as SpeechComponent.ServiceMode.WEB without any instance.
     */
    public class ServiceMode {

        public static final String LOCAL = "LOCAL"; //음성인식기 내에서 LOCAL 방식으로 결과를 처리함
        public static final String WEB = "WEB"; //음성인식기 내에서 WEB 방식으로 결과를 처리함
        public static final String DICTATION = "DICTATION";
        public static final String WORD = "WORD";

    }

    public class Encoding {

        public static final String SPEECH_SPEEX = "SPEEX";
        public static final String SPEECH_ADPCM = "ADPCM";
        public static final String SPEECH_VORBIS = "VORBIS";
        public static final String SPEECH_RAW = "RAW";
    }

    public class Language {
        public static final String LANGUAGE_KO = "ko_KR";
        public static final String LANGUAGE_JA = "ja_JP";
        public static final String LANGUAGE_CH = "zh_CN";
        public static final String LANGUAGE_EN = "en_US";
        public static final String LANGUAGE_IN = "in_ID";

    }

    public class SpeechMode {
        /**
         * The constant name and its value differ: EMBEDDED carries the string "ETTS".
         */
        public static final String EMBEDDED = "ETTS";
        public static final String TTS = "TTS";
        public static final String NEWTONE_TALK_HTS = "TTS_HTS";
        public static final String NEWTONE_TALK_US = "TTS_US";
    }

    public class ErrorCode {
        //완료
        public static final int ERROR_NONE = 0;                             //성공
        //음성인식 요청전 발생할 수 있는 에러
        public static final int ERROR_AUDIO = 1;                            //오디오 에러
        //인식 요청중 혹은 요청후에 발생할 수 있는 에러
        public static final int ERROR_NETWORK = 2;                          //네트워크 에러
        public static final int ERROR_NETWORK_TIMEOUT = 3;                  //네트워크 타임 아웃
        public static final int ERROR_NO_RESULT = 4;                        //결과 없음
        //클라이언트 내부 에러
        public static final int ERROR_CLIENT_INETRNAL = 5;                  //클라이언트 내부 에러
        //서버 내부 에러
        public static final int ERROR_SERVER_INTERNAL = 6;                 //서버 내부 에러
        //서버 응답 에러
        public static final int ERROR_SERVER_TIMEOUT = 7;                  //서버 타임 아웃
        public static final int ERROR_SERVER_AUTHENTICATION = 8;           //인증 실패
        public static final int ERROR_SERVER_SPEECH_TEXT_BAD = 9;          //잘못된 음성
        public static final int ERROR_SERVER_SPEECH_TEXT_EXCESS = 10;      //발화량 초과
        public static final int ERROR_SERVER_UNSUPPORT_SERVICE = 11;       //지원되지 않는 서비스
        public static final int ERROR_SERVER_USERDICT_EMPTY = 12;          //사용자 사전 에러
        public static final int ERROR_SERVER_ALLOWED_REQUESTS_EXCESS = 13; //허용 횟수 초과
        public static final int ERROR_SERVER_SPEECH_TEXT_FORBIDDEN = 14;
        public static final int ERROR_SERVER_WAKEUP_NO_RESULT = 16;        //웨이크업 결과 없음

        public static final int ERROR_SERVER_OBSOLETE_SERVICE = 17;        //사용 종료된 서비스
        /**
         * Codes cover 0 to 17 without gaps, but 15 is declared last, after 16 and 17.
         */
        public static final int ERROR_AUDIO_DATA_WAIT_TIMEOUT = 15;        //오디오 데이터 타임아웃
    }

}
