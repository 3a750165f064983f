/*
 * Packs a request or response type and an error reason into one int: the type is a multiple of 256
 * held in bits 8 to 15, and the error is a value below 256 held in bits 0 to 7. getType and
 * getError split such a code back apart with masks.
 */
package net.daum.mf.sync;

public final class ErrorCode {
    public final static int ERROR_ETC = 0;
    public final static int ERROR_ENCODING = 1;
    public final static int ERROR_INTERRUPTED = 2;
    public final static int ERROR_EXECUTION = 3;
    public final static int ERROR_EXECUTION_TIMEOUT = 4;
    public final static int ERROR_INVALID_TOKEN = 5;
    public final static int ERROR_RESET_DATASTORE = 6;
    public final static int ERROR_RESET_CHANGES = 7;
    public final static int ERROR_CHANGES_TOO_BIG = 8;
    public final static int ERROR_UNKNOWN_DATASTORE = 9;
    public final static int ERROR_WRONG_REVISION = 10;
    public final static int ERROR_APIBOOK_ERROR = 11;
    public final static int ERROR_RES_NULL = 12;
    public final static int ERROR_RES_RESULT_NULL = 13;
    public final static int ERROR_RES_RESULT_WRONG = 14;
    
    public final static int TYPE_ETC = 0;
    public final static int TYPE_REQ_TOKEN  = 256;
    public final static int TYPE_REQ_PUT_DELTA = 512;
    public final static int TYPE_REQ_GET_DELTA = 768;
    public final static int TYPE_REQ_SNAPSHOT = 1024;
    public final static int TYPE_REQ_CREATE_DS = 1280;
    public final static int TYPE_REQ_DELETE_DS = 3072;
    public final static int TYPE_RES_TOKEN  = 1536;
    public final static int TYPE_RES_PUT_DELTA = 1792;
    public final static int TYPE_RES_GET_DELTA = 2048;
    public final static int TYPE_RES_SNAPSHOT = 2304;
    public final static int TYPE_RES_CREATE_DS = 2560;
    public final static int TYPE_RES_DELETE_DS = 2816;
    
    /**
     * Keeps only bits 8 to 15, so for 512 | 10 = 522 (TYPE_REQ_PUT_DELTA with
     * ERROR_WRONG_REVISION) this returns 512.
     */
    public static int getType(int errorCode) {
        return errorCode & 0xFF00;
    }
    
    /**
     * Keeps only the low byte, so 522 gives 10.
     */
    public static int getError(int errorCode) {
        return errorCode & 0x00FF;
    }
}
