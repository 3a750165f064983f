/*
 * Keeps a deprecated API whose calls no longer do any work: each method only logs a warning
 * through Logger and returns a fixed value. Callers therefore get the same result whatever
 * arguments they pass or whatever they called earlier; for example, adding records never changes
 * getEventCount, and the transaction calls store nothing between them.
 */
package net.daum.mf.report;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * @deprecated EventStorage는 사용되지 않습니다.
 */
@Deprecated
class EventStorage {
    @Deprecated
    private static ArrayList<NetworkTransactionRecord> list = null;
    @Deprecated
    private static HashMap<Integer, Object> map = null;
    @Deprecated
    private static int maxEventPoolSize = 100;

    @Deprecated
    private static String latestFlushData = "";

    @Deprecated
    private static boolean _IsDisableNetworkRecording = false;
    @Deprecated
    private static String internalDomain1 = "put.collector-dev.example";
    @Deprecated
    private static String internalDomain2 = "put.collector.example";
    @Deprecated
    private static String internalDomain3 = "group1.logs.example";
    @Deprecated
    private static String internalDomain4 = "put.collector2.example";

    /**
     * 3 × 60 × 1000 = 180000 milliseconds, three minutes.
     */
    @Deprecated
    private static final int timeout = 3 * 60 * 1000;

    /**
     * Sets up no storage, so calling it more than once does no harm.
     */
    @Deprecated
    public static void initialize() {
        Logger.warn("initialize() function is deprecated.");
    }

    @Deprecated
    public static void disableNetworkRecording() { Logger.warn("disableNetworkRecording() function is deprecated."); }

    @Deprecated
    public static boolean isDisableNetworkRecording() {
        Logger.warn("isDisableNetworkRecording() function is deprecated.");
        // Returns true, so callers that skip recording when it is disabled will always skip it.
        return true;
    }

    @Deprecated
    public static void setMaxEventPoolSize(int size) {
        Logger.warn("setMaxEventPoolSize() function is deprecated.");
    }

    @Deprecated
    public static int getMaxEventPoolSize() {
        Logger.warn("getMaxEventPoolSize() function is deprecated.");
        // Returns 0 whatever size was passed to setMaxEventPoolSize.
        return 0;
    }

    @Deprecated
    public static int getEventCount() {
        Logger.warn("getEventCount() function is deprecated.");
        return 0;
    }

    @Deprecated
    public static boolean hasInternalDomain(String url){
        Logger.warn("hasInternalDomain() function is deprecated.");
        // Returns false for any url, including null, because the argument is never read.
        return false;
    }

    @Deprecated
    public static void startTransaction(Integer operationID, NetworkTransactionRecord record) {
        // startTransaction and endTransaction do not pair by operationID, so either one may be
        // called on its own.
        Logger.warn("startTransaction() function is deprecated.");
    }

    @Deprecated
    public static void endTransaction(Integer operationID, String responseCode, String responseMessage){
        Logger.warn("endTransaction() function is deprecated.");
    };

    /**
     * Both overloads ignore their arguments and keep no record.
     */
    @Deprecated
    public static void addNetworkTransactionRecord(Date timeStamp, String baseURL, String path, String method, String responseMessage, String responseCode, double transactionTime) {
        Logger.warn("addNetworkTransactionRecord() function is deprecated.");
    }

    @Deprecated
    public static void addNetworkTransactionRecord(NetworkTransactionRecord record) {
        Logger.warn("addNetworkTransactionRecord() function is deprecated.");
    }

    @Deprecated
    public static String getEncodingRecords() {
        Logger.warn("getEncodingRecords() function is deprecated.");
        // Returns an empty string rather than null, so callers can append or compare the result
        // without a null check.
        return "";
    }

    @Deprecated
    public static boolean sendMonitoringData() {
        Logger.warn("sendMonitoringData() function is deprecated.");
        // Reports success although nothing is sent.
        return true;
    }

    @Deprecated
    public static String getLatestFlushData(String aReportUrl, String version) {
        Logger.warn("getLatestFlushData() function is deprecated.");
        // Ignores the report url and version and returns an empty string.
        return "";
    }

    @Deprecated
    private static void clearMap() {
        Logger.warn("clearMap() function is deprecated.");
    }
}
