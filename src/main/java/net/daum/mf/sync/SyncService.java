/*
 * Syncs one named local datastore for one signed-in user against a server, one intent at a time.
 * Each intent is checked for a user id, datastore name and login cookie, then dispatched: a
 * start-sync saves pending in-memory changes to the local database and gets a token. It then pulls
 * server deltas (or, for a new store, the server revision and maybe a snapshot), merges them into
 * local records, pushes local changes and moves them into the synced records; a clear request
 * deletes the local and server copies. Request and response failures map to error codes that
 * trigger token renewal, resets or recursive retries bounded by a counter. Progress goes out as
 * status flags on the datastore, and record changes, conflicts and errors go through its callback
 * interface.
 */
package net.daum.mf.sync;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.AppContextHolder;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.coord.EncryptCoord;
import net.daum.mf.sync.domain.DataRecord;
import net.daum.mf.sync.domain.DatastoreInfo;
import net.daum.mf.sync.domain.GetDeltasResult;
import net.daum.mf.sync.domain.PutResult;
import net.daum.mf.sync.domain.Snapshot;
import net.daum.mf.sync.domain.SyncErrorInfo;
import net.daum.mf.sync.domain.TokenResult;
import net.daum.mf.sync.exception.SyncException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the user-id check and may handle extra actions through onChildHandleIntent;
 * onHandleIntent is final, so every intent passes the checks below before any subclass code runs.
 */
public abstract class SyncService extends IntentService {
    /**
     * Action for a full pull-and-push sync; any other action, including a missing one, goes to
     * onChildHandleIntent unless it is ACTION_CLEAR_SYNC.
     */
    public static final String ACTION_START_SYNC = "ACTION_START_SYNC";

    /**
     * Optional extra naming what started the run; it is sent with the request params and becomes
     * "Unknown" when absent or empty.
     */
    public static final String EXTRA_START_BY = "start_by";

    /**
     * This and EXTRA_USER_ID are both required; if either is missing or empty the intent is
     * dropped without any callback.
     */
    public static final String EXTRA_DATA_STORE_NAME = "data_store_name";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String ACTION_CLEAR_SYNC = "ACTION_CLEAR_SYNC";
    /**
     * Substring that must appear in the API cookie string; without it the intent ends silently.
     */
    private static final String SESSION_COOKIE_NAME_FOR_LOGIN = "HM_CU";
    protected String mAppName;
    protected String mAppKey;
    protected String mDeviceId;
    /**
     * Stays null until setAppVersion is called; it is copied into the request params at the start
     * of each intent, so a change applies from the next intent on.
     */
    protected String mAppVersion = null;
    /** 계정 ID */
    protected String mUserId;
    /** data object */
    protected SyncDatastore mDataStore;
    /**
     * Cached token for mUserId; cleared when a different user id arrives, and filled by
     * getAuthToken or getNewAuthToken before server calls.
     */
    protected String mAuthToken;
    /**
     * Request parameters shared by every server call; created in onCreate and updated in place
     * (start-by, version, cookie, encrypted user) for each intent.
     */
    private ConvenienceStoreApi.RequiredParams mRequiredParams;
    private static final String MTOP_URL = "https://m.portal.example";

    public SyncService(String appName, String appKey, String deviceId) {
        // IntentService uses this name for its worker thread and hands it one intent at a time, so
        // two intents never run concurrently.
        super(SyncService.class.getName());
        this.mAppName = appName;
        this.mAppKey = appKey;
        this.mDeviceId = deviceId;
    }

    public void setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built here rather than in the constructor because it is passed the service itself, and a
        // Service's Context is usable only from onCreate on.
        mRequiredParams = new ConvenienceStoreApi.RequiredParams(this, mDeviceId, mAppKey, null);
    }

    @Override
    final protected void onHandleIntent(Intent intent) {
        try {
            String action = intent.getAction();

            String startBy = intent.getStringExtra(EXTRA_START_BY);
            if (TextUtils.isEmpty(startBy)) {
                startBy = "Unknown";
            }
            // These params are refreshed before any early return, so even an intent that is
            // ignored overwrites the values left by the previous one.
            mRequiredParams.setStartBy(startBy);
            mRequiredParams.setAppVersion(mAppVersion);

            String userId = intent.getStringExtra(EXTRA_USER_ID);
            String dataStoreName = intent.getStringExtra(EXTRA_DATA_STORE_NAME);
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(dataStoreName)) {
                return;
            }

            // A rejected id is reported through onErrorSyncDatastore while mDataStore may still be
            // null or hold the store of an earlier intent.
            if (!isValidUserId(userId)) {
                throw new SyncException("UserId is invalid.");
            }

            // A null cookie, or one lacking the session name, ends the intent before the datastore
            // lookup and without reporting an error.
            String cookie = AppManager.getInstance().getCookieStringForApi();
            if (cookie == null || !cookie.contains(SESSION_COOKIE_NAME_FOR_LOGIN)) {
                return;
            }
            mRequiredParams.setCookie(cookie);

            // Unlike the missing extras above, an unknown datastore name is treated as an error
            // and reported.
            mDataStore = SyncLibrary.getInstance().getDataStore(dataStoreName);
            if (mDataStore == null) {
                throw new SyncException("DataStore is invalid.");
            }
            // The service instance outlives single intents, so a new user id must drop the
            // previous user's cached token; the same user keeps it.
            if (!TextUtils.equals(userId, mUserId)) {
                mUserId = userId;
                mAuthToken = null;
            }
            // Set after mUserId is updated, so the encrypted id matches the user being synced.
            mRequiredParams.setEncryptedSyncUserId(EncryptCoord.encryptCoord(mUserId));
            // A null action would throw NullPointerException in the string switch, so it becomes
            // an empty string that falls to the default branch.
            if (action == null) {
                action = "";
            }
            switch (action) {
                case ACTION_START_SYNC:
                    onStartSync(intent);
                    break;
                case ACTION_CLEAR_SYNC:
                    onDataStoreClearSync(intent);
                    break;
                default:
                    onChildHandleIntent(intent,userId,dataStoreName,startBy);
                    break;
            }
        } catch (SyncException e) {
            // SyncExceptions thrown here, such as the two validation failures, or escaping a
            // handler reach the datastore callback; anything else is only logged.
            onErrorSyncDatastore(e);
        } catch (Exception e) {
            LogUtils.error(null, e);
        }
    }

    /**
     * Hook for extra actions; the base version ignores them. It runs only after the user, cookie
     * and datastore checks have passed.
     */
    protected void onChildHandleIntent(Intent intent,String userId,String dataStoreName,String startBy){

    }

    /**
     * This and the other pre/post hooks forward to the datastore's callback interface when one is
     * set and do nothing otherwise.
     */
    protected void onPreStartSync(Intent intent) {
        if (mDataStore.mSyncDataStoreInterface != null) {
            mDataStore.mSyncDataStoreInterface.onPreStartSync(mDataStore, intent, mUserId);
        }
    }

    protected void onPreApplyChanges(Intent intent) {
        if (mDataStore.mSyncDataStoreInterface != null) {
            mDataStore.mSyncDataStoreInterface.onPreApplyChanges(mDataStore, intent, mUserId);
        }
    }

    protected void onPostApplyChanges(Intent intent) {
        if (mDataStore.mSyncDataStoreInterface != null) {
            mDataStore.mSyncDataStoreInterface.onPostApplyChanges(mDataStore, intent, mUserId);
        }
    }

    /**
     * Persists the datastore's pending in-memory changes for mUserId. The info row is created
     * first (revision "0.0" for a new store) so the sync pass finds one. clearChanges runs only
     * after the write and the post hook succeed; if the database write throws, the changes stay in
     * memory for a later attempt.
     */
    private void applyChanges(Intent intent) throws SyncException.Database {
        onPreApplyChanges(intent);
        DatabaseOpenHelper syncDatabaseHelper = DatabaseOpenHelper.getInstance(this);
        createDataStoreInfoIfNeeded(this, mUserId, mDataStore.getName());
        syncDatabaseHelper.insertOrUpdateDatastoreChanges(mUserId, mDataStore.getChanges());
        onPostApplyChanges(intent);
        mDataStore.clearChanges();
    }

    /**
     * Flag 1 covers the whole run while flags 2, 8 and 4 bracket the pre hook, applyChanges and
     * the post hook; the finally block clears all four even when a step throws midway. Local
     * changes are saved before the token is fetched, so they are kept even when the server can't
     * be reached.
     */
    private void onStartSync(Intent intent) {
        setSyncStatus(1, true);
        setSyncStatus(2, true);
        onPreStartSync(intent);
        setSyncStatus(2, false);

        try {
            setSyncStatus(8, true);
            applyChanges(intent);
            setSyncStatus(8, false);
            mAuthToken = getAuthToken();
            // onHandleSync catches its own SyncException and JSONException, so a failed sync pass
            // still continues to onPostStartSync.
            onHandleSync(1, false);

            setSyncStatus(4, true);
            onPostStartSync(intent);
            setSyncStatus(4, false);

        } catch (SyncException e) {
            // Reached when applyChanges or getAuthToken fails, in which case the sync pass and the
            // post hook are skipped.
            performOnErrorSyncDatastore(e);
        } catch (Exception e) {
            LogUtils.error(null, e);
        } finally {
            // 확실하게 상태 취소
            setSyncStatus(1, false);
            setSyncStatus(8, false);
            setSyncStatus(2, false);
            setSyncStatus(4, false);
        }
    }

    protected void onPostStartSync(Intent intent) {
        if (mDataStore.mSyncDataStoreInterface != null) {
            mDataStore.mSyncDataStoreInterface.onPostStartSync(mDataStore, intent, mUserId);
        }
    }

    protected void onPreDataStoreClear(Intent intent) {
        if (mDataStore.mSyncDataStoreInterface != null) {
            mDataStore.mSyncDataStoreInterface.onPreDataStoreClear(mDataStore, intent, mUserId);
        }
    }

    /**
     * Clears the local copy first, then deletes the server copy using the cached or a fresh token;
     * a failure at any step skips the rest, including onPostDataStoreClear, and flag 256 is
     * cleared in the finally block either way.
     */
    private void onDataStoreClearSync(Intent intent) {
        try {
            setSyncStatus(256, true);
            onPreDataStoreClear(intent);
            clearDataStore();
            mAuthToken = getAuthToken();
            ConvenienceStoreApi.deleteDatastore(mRequiredParams, mAuthToken, mDataStore.getName());
            onPostDataStoreClear(intent);
        } catch (SyncException.Response e) {
            onErrorSyncDatastore(e);
        } catch (SyncException.Request e) {
            onErrorSyncDatastore(e);
        } catch (SyncException.Database e) {
            onErrorSyncDatastore(e);
        } finally {
            setSyncStatus(256, false);
        }
    }

    protected void onPostDataStoreClear(Intent intent) {
        if (mDataStore.mSyncDataStoreInterface != null) {
            mDataStore.mSyncDataStoreInterface.onPostDataStoreClear(mDataStore, intent, mUserId);
        }
    }

    /**
     * Turns changed database rows into SyncRecords and hands them to onDatastoreChanged in one
     * batch. Null or empty input sends nothing. A row whose data fails to parse is reported as a
     * Parsing error and left out, while the remaining rows are still delivered.
     */
    private void performOnDatastoreChanged(String newRev, List<DataRecord> dataRecords, boolean inTransaction) {
        long start = System.currentTimeMillis();
        LogUtils.debug("[BookmarkSync S] SyncService.performOnDatastoreChanged() ");

        if (dataRecords != null && dataRecords.isEmpty() == false) {
            ArrayList<SyncRecord> changedList = new ArrayList<>();
            for (DataRecord dataRecord : dataRecords) {
                try {
                    SyncRecord syncRecord = getSyncRecord(dataRecord);
                    // Operation 3 is the value getSyncChanges sets when the server sends D for a
                    // record, so those rows reach the callback marked deleted.
                    syncRecord.setDeleted(dataRecord.getRecordOperation() == 3);
                    changedList.add(syncRecord);
                } catch (JSONException e) {
                    performOnErrorSyncDatastore(new SyncException.Parsing(e));
                }
            }
            onDatastoreChanged(changedList, inTransaction);
        }

        long etime = System.currentTimeMillis() - start;
        LogUtils.debug("[BookmarkSync E] SyncService.performOnDatastoreChanged() etime=" + etime);
    }

    /**
     * Builds a SyncRecord for the current datastore; a record with null data gets no fields.
     */
    private SyncRecord getSyncRecord(DataRecord dataRecord) throws JSONException {
        SyncRecord syncRecord = new SyncRecord(mDataStore, dataRecord.getRecordId(), dataRecord.getTableId());
        if (dataRecord.getData() != null) {
            syncRecord.initFields(dataRecord.getData());
        }
        return syncRecord;
    }

    /**
     * One sync pass: pull, then push. retryCount starts at 1 and each recovery path in the error
     * handlers calls this method again with retryCount + 1, so retries are recursive and nested
     * passes share the same status flags. splitChanges is true only on the retry for error code 8.
     */
    private void onHandleSync(int retryCount, boolean splitChanges) {
        Context context = AppContextHolder.getContext();
        long start = System.currentTimeMillis();
        LogUtils.debug("[BookmarkSync S] SyncService.onHandleSync() ");

        DatabaseOpenHelper databaseOpenHelper = DatabaseOpenHelper.getInstance(context);
        try {
            DatastoreInfo datastoreInfo = databaseOpenHelper.getDatastoreInfo(mUserId, mDataStore.getName());
            // Revision "0.0" is what createDataStoreInfoIfNeeded stores for a store that has never
            // synced; such a store fetches the server revision, and possibly a snapshot, instead
            // of deltas. On the start-sync path applyChanges already ran
            // createDataStoreInfoIfNeeded, so a row exists here.
            if ("0.0".equals(datastoreInfo.getRev())) { // Create DataStore
                updateDataStoreRevisionInfo(databaseOpenHelper, datastoreInfo);

                long etime = System.currentTimeMillis() - start;
                LogUtils.debug("[BookmarkSync E-CreateDS] SyncService.onHandleSync() etime=" + etime);
            } else {
                setSyncStatus(16, true);
                getSyncChanges(datastoreInfo);
                setSyncStatus(16, false);
            }

            // 서버에 변경 내용을 전달한다.
            setSyncStatus(128, true);
            // The push runs after either branch and uses datastoreInfo after the pull has advanced
            // its revision, so changes are sent against the newest known revision.
            putSyncChanges(datastoreInfo, splitChanges);
            setSyncStatus(128, false);
        } catch (SyncException.Database e) {
            performOnErrorSyncDatastore(e);
        } catch (SyncException e) {
            // Request and response errors go to their handlers, which may retry; only an error no
            // handler took is reported. When a retry ran, its own outcome has already been handled
            // inside the nested call.
            boolean handlingError = false;
            if (e instanceof SyncException.Request) {
                handlingError = onSyncRequestError((SyncException.Request) e, retryCount);
            } else if (e instanceof SyncException.Response) {
                handlingError = onSyncResponseError((SyncException.Response) e, retryCount);
            }
            if (!handlingError) {
                performOnErrorSyncDatastore(e);
            }
        } catch (JSONException e) {
            // JSON 오류는 무시한다.
        } finally {
            // Flag 32 is set only inside updateDataStoreRevisionInfo; clearing it here covers a
            // snapshot step that threw partway.
            setSyncStatus(32, false);
            setSyncStatus(16, false);
            setSyncStatus(128, false);
        }
    }

    /**
     * Asks the server for the store's state: pair.second is the server revision and is stored in
     * either branch. When pair.first is true only the revision is saved; otherwise the full
     * snapshot is downloaded into a list and written with the revision, and rows the database
     * reports as changed are passed on to the callback.
     */
    private void updateDataStoreRevisionInfo(DatabaseOpenHelper databaseOpenHelper, DatastoreInfo datastoreInfo)
            throws SyncException.Response, SyncException.Parsing, SyncException.Request, SyncException.Database,
            JSONException {
        Pair<Boolean, String> pair = ConvenienceStoreApi.getDatastoreInfo(mRequiredParams, mAuthToken,
                datastoreInfo.getName());
        boolean needToGetSnapshot = pair.first;
        String currentRev = pair.second;
        datastoreInfo.setRev(currentRev);
        if (needToGetSnapshot) {
            databaseOpenHelper.updateDatastoreInfo(datastoreInfo);
        } else {
            // 스냅샷을 받아온다.
            setSyncStatus(32, true);

            final ArrayList<DataRecord> snapshots = new ArrayList<>();
            getSnapshot(mAppKey, mAuthToken, mUserId, datastoreInfo.getName(), new Addable<DataRecord>() {
                @Override
                public void add(DataRecord dataRecord) {
                    snapshots.add(dataRecord);
                }
            });

            databaseOpenHelper.updateDatastoreInfo(datastoreInfo, snapshots,
                    new DatabaseOpenHelper.SyncDatabaseObserver() {
                        @Override
                        public void onRecordsChanged(DatastoreInfo info, boolean inTransaction,
                                List<DataRecord> dataRecords) {
                            performOnDatastoreChanged(info.getRev(), dataRecords, inTransaction);
                        }
                    });
            setSyncStatus(32, false);
        }
    }

    private void performOnErrorSyncDatastore(SyncException e) {
        onErrorSyncDatastore(e);
    }

    /**
     * Builds the U payload from a record's field-op map: each key maps to [op, value] with the
     * value taken from the record's data. For fieldOp {"title":"P"} and data {"title":"A","x":1}
     * the result is {"title":["P","A"]}; keys without an op are not sent, and a key with an op but
     * no data value makes get throw JSONException.
     */
    private static JSONObject convertJsonObjectFromDataRecord(DataRecord dataRecord) throws JSONException {
        JSONObject dataObj = new JSONObject(dataRecord.getData());
        JSONObject fieldOpObj = new JSONObject(dataRecord.getFieldOp());
        JSONObject sendObj = new JSONObject();
        Iterator<String> keys = fieldOpObj.keys();
        while (keys.hasNext()) {
            Object keyObj = keys.next();
            if (keyObj instanceof String) {
                String key = (String) keyObj;
                String op = (String) fieldOpObj.get(key);
                Object value = dataObj.get(key);
                JSONArray opdict = new JSONArray();
                opdict.put(op);
                opdict.put(value);
                sendObj.put(key, opdict);
            }
        }
        return sendObj;
    }

    /**
     * Collects locally changed rows, sends them in one put against the current revision and, when
     * the server returns a new revision, moves them into the synced records under it.
     */
    private void putSyncChanges(DatastoreInfo datastoreInfo, final boolean splitChanges)
            throws SyncException.Request, JSONException, SyncException.Response, SyncException.Database {
        long start = System.currentTimeMillis();
        LogUtils.debug("[BookmarkSync S] SyncService.putSyncChanges() ");
        final DatabaseOpenHelper databaseOpenHelper = DatabaseOpenHelper.getInstance(this);

        databaseOpenHelper.releaseSyncDataRecordsSent(datastoreInfo.getUserId(), datastoreInfo.getName());
        final JSONArray changesArray = new JSONArray();
        DatabaseOpenHelper.SyncDataQueryBuilder queryBuilder = new DatabaseOpenHelper.SyncDataQueryBuilder(mUserId,
                datastoreInfo.getName());
        queryBuilder.setFilterState(2);
        // The listener counts the serialized size of the batch, starting from the 2 bytes of an
        // empty "[]"; commas between entries are not counted.
        databaseOpenHelper.getRecords(queryBuilder, new DatabaseOpenHelper.QueryResultListener() {
            // 지금까지 누적된 전송 데이터 크기(바이트)
            int currentSize = changesArray.toString().getBytes().length;
            // Once a change would push the total over LIMIT_CHANGES with splitChanges on, skip
            // stays true for every later row, so the batch is a prefix of the query results and
            // the rest waits for a later put. Without splitChanges it never becomes true. Example:
            // with 9 MiB already counted, a 2 MiB change is left out along with every row after
            // it, however small.
            boolean skip = false;

            @Override
            public void add(DataRecord dataRecord) {
                try {
                    try {
                        if (skip == false) {
                            JSONArray changeData = getChangeData(dataRecord);
                            currentSize += changeData.toString().getBytes().length;
                            // 누적 크기가 지정된 값보다 크면 현 put 호출에서 제외
                            skip = splitChanges && currentSize > LIMIT_CHANGES;
                            if (skip == false) {
                                changesArray.put(changeData);
                                // 변경 데이터에 put에 전송했다는 의미의 설정
                                databaseOpenHelper.updateSyncDataRecordSent(dataRecord, true);
                            }
                        }
                    } catch (JSONException e) {
                        throw new SyncException.Parsing(e);
                    }
                } catch (SyncException e) {
                    // Parsing and database errors are reported per row; the loop goes on with the
                    // next row instead of aborting the put.
                    performOnErrorSyncDatastore(e);
                }
            }
        });

        // With nothing to send, the revision and records are left untouched.
        String changes = changesArray.length() > 0 ? changesArray.toString() : null;
        if (changes == null) {
            LogUtils.debug("[BookmarkSync E] SyncService.putSyncChanges() changes==null");
            return;
        }
        int errorCode = 1792;
        PutResult putResult = ConvenienceStoreApi.requestPutDelta(mRequiredParams, datastoreInfo.getName(), datastoreInfo.getRev(),
            mAuthToken, changes);
        if (putResult == null) {
            throw new SyncException.Response(errorCode, "putResult is null");
        }
        // A result without a revision counts as a failed put and is raised with the result
        // attached for the response handler.
        String rev = putResult.getRev();
        if (rev == null) {
            throw new SyncException.Response(errorCode, putResult);
        }
        // The new revision is set before moving changes, so moveChangesToRecord receives it along
        // with the records.
        datastoreInfo.setRev(rev);
        try {
            databaseOpenHelper.moveChangesToRecord(datastoreInfo, new DatabaseOpenHelper.SyncDatabaseObserver() {
                @Override
                public void onRecordsChanged(DatastoreInfo info, boolean inTransaction,
                        List<DataRecord> dataRecords) {
                    performOnDatastoreChanged(info.getRev(), dataRecords, inTransaction);
                }
            });
        } catch (SyncException.Database e) {
            // A database failure after a successful put is reported but not rethrown, so
            // onHandleSync treats the pass as finished.
            performOnErrorSyncDatastore(e);
        }
        long etime = System.currentTimeMillis() - start;
        LogUtils.debug("[BookmarkSync E] SyncService.putSyncChanges() etime=" + etime);
    }

    /**
     * Replaces local records with a fresh server snapshot at newRev. Rows are keyed by datastore,
     * table and record id, so if the snapshot holds the same key twice the later row wins. Any
     * SyncException, including a JSON failure wrapped as Parsing, is reported here and not passed
     * to the caller.
     */
    private void onDatastoreReset(String newRev) {
        final HashMap<String, DataRecord> snapshotMap = new HashMap<>();
        try {
            try {
                getSnapshot(mAppKey, mAuthToken, mUserId, mDataStore.getName(), new Addable<DataRecord>() {
                    @Override
                    public void add(DataRecord dataRecord) {
                        String key = Utils.makeKey(dataRecord.getDatastoreName(), dataRecord.getTableId(),
                                dataRecord.getRecordId());
                        snapshotMap.put(key, dataRecord);
                    }
                });
            } catch (JSONException e) {
                throw new SyncException.Parsing(e);
            }
            DatabaseOpenHelper databaseOpenHelper = DatabaseOpenHelper.getInstance(this);
            databaseOpenHelper.resetRecord(mUserId, mDataStore.getName(), newRev, snapshotMap,
                    new DatabaseOpenHelper.SyncDatabaseObserver() {
                        @Override
                        public void onRecordsChanged(DatastoreInfo info, boolean inTransaction,
                                List<DataRecord> dataRecords) {
                            performOnDatastoreChanged(info.getRev(), dataRecords, inTransaction);
                        }
                    });
        } catch (SyncException e) {
            performOnErrorSyncDatastore(e);
        }
    }

    /**
     * Same snapshot download as onDatastoreReset, but the map goes to resetChanges, which is given
     * no revision; onSyncResponseError then runs another sync pass.
     */
    private void onDatastoreChangesReset() {
        final HashMap<String, DataRecord> snapshotMap = new HashMap<>();
        try {
            try {
                getSnapshot(mAppKey, mAuthToken, mUserId, mDataStore.getName(), new Addable<DataRecord>() {
                    @Override
                    public void add(DataRecord dataRecord) {
                        String key = Utils.makeKey(dataRecord.getDatastoreName(), dataRecord.getTableId(),
                                dataRecord.getRecordId());
                        snapshotMap.put(key, dataRecord);
                    }
                });
            } catch (JSONException e) {
                throw new SyncException.Parsing(e);
            }
            DatabaseOpenHelper databaseOpenHelper = DatabaseOpenHelper.getInstance(this);
            databaseOpenHelper.resetChanges(mUserId, mDataStore.getName(), snapshotMap);

        } catch (SyncException e) {
            performOnErrorSyncDatastore(e);
        }
    }

    /**
     * Reads the server's current revision for the store and resets local records to it. Failures
     * are only logged and never reach the datastore callback; the caller retries the sync
     * regardless.
     */
    private void onUnknownDatastore() {
        try {
            Pair<Boolean, String> pair = ConvenienceStoreApi.getDatastoreInfo(mRequiredParams, mAuthToken,
                mDataStore.getName());
            String newDataStoreRev = pair.second;
            onDatastoreReset(pair.second); // 서버 리비전으로 초기화
        } catch (SyncException.Request exception) {
            LogUtils.error(null, exception);
        } catch (SyncException.Response exception) {
            LogUtils.error(null, exception);
        } catch (SyncException.Database exception) {
            LogUtils.error(null, exception);
        }
    }

    /**
     * Downloads the full server content and passes each row to addable as a synced DataRecord
     * stamped with the current time, so each caller chooses between a list and a key map. A
     * snapshot without revision is a response error with code 2304; the returned revision is not
     * passed on, so callers supply their own.
     */
    private void getSnapshot(final String appKey, String authToken, final String userId, String datastoreName,
            Addable<DataRecord> addable) throws SyncException.Request, JSONException, SyncException.Response {
        int errorCode = 2304;
        Snapshot snapshot = ConvenienceStoreApi.requestSnapshot(mRequiredParams, datastoreName, authToken);
        if (snapshot.getRev() == null) {
            throw new SyncException.Response(errorCode, snapshot);
        }

        List<Snapshot.Rows> rows = snapshot.getRows();
        for (Snapshot.Rows row : rows) {
            DataRecord dataRecord = new DataRecord(userId, datastoreName, row.getTableName(), row.getRecordId(),
                    "state_synced", false);
            // JSONObject를 JSON 포멧으로 변환
            dataRecord.setData(row.getData().toString());
            dataRecord.setTimestamp(System.currentTimeMillis());
            addable.add(dataRecord);
        }
    }

    /**
     * 서버로부터 change 정보를 가져온다. 로컬 데이터와 비교하여 DataRecord의 State, RecordOperation 을 설정한다.
     */
    private void getSyncChanges(DatastoreInfo datastoreInfo)
            throws SyncException.Request, JSONException, SyncException.Database, SyncException.Response {
        Context context = AppContextHolder.getContext();
        long start = System.currentTimeMillis();
        LogUtils.debug("[BookmarkSync S] SyncService.getSyncChanges() ");

        int errorCode = 2048;
        // Requests the deltas since the revision stored in datastoreInfo.
        GetDeltasResult getDeltasResult = ConvenienceStoreApi.requestGetDelta(mRequiredParams, datastoreInfo.getName(),
                datastoreInfo.getRev(), mAuthToken);
        long etime = System.currentTimeMillis() - start;
        LogUtils.debug("[BookmarkSync E-ServerRequest] SyncService.getSyncChanges() etime=" + etime);
        if (getDeltasResult == null) {
            throw new SyncException.Response(errorCode, "getDeltasResult is null");
        }

        JsonParser jsonParser = new JsonParser();
        List<GetDeltasResult.Delta> deltas = getDeltasResult.getDeltas();
        if (deltas == null) {
            throw new SyncException.Response(errorCode, getDeltasResult);
        }

        DatabaseOpenHelper databaseOpenHelper = DatabaseOpenHelper.getInstance(context);
        DatabaseOpenHelper.SyncDataQueryBuilder queryBuilder = new DatabaseOpenHelper.SyncDataQueryBuilder(
                datastoreInfo.getUserId(), datastoreInfo.getName());
        // All local rows of the store are loaded into a map keyed by Utils.makeKey, merged in
        // memory, and written back in a single updateDatastoreInfo call at the end.
        HashMap<String, DataRecord> recordMap = databaseOpenHelper.getRecordMap(queryBuilder);

        for (GetDeltasResult.Delta delta : deltas) {
            // The revision advances per delta, so after the loop it is the last delta's revision;
            // with no deltas it stays unchanged.
            datastoreInfo.setRev(delta.getRev());
            for (JsonArray change : delta.getChanges()) {

                String operation = change.get(0).getAsString();
                String tableId = change.get(1).getAsString();
                String recordId = change.get(2).getAsString();

                DataRecord record = new DataRecord(datastoreInfo.getUserId(), datastoreInfo.getName(), tableId, recordId,
                        "state_synced", true);
                record.setTimestamp(System.currentTimeMillis());
                String recordKey = Utils.makeKey(record);
                DataRecord exist = recordMap.get(recordKey);

                // Server insert. A local row still in state_insert with identical data becomes
                // synced, otherwise state_update so it is pushed again, and operation 0 becomes 2.
                // Rows in state_update or state_delete keep their local state. A key with no local
                // row is added with operation 1.
                if (TextUtils.equals(operation, "I")) { // 추가
                    record.setData(change.get(3).getAsJsonObject().toString());

                    if (exist != null) { // 기존의 것중 state_update의 경우는 겹치는 케이스가 발생가능
                        String state = exist.getState();
                        int recordOperation = exist.getRecordOperation();

                        if (state.equals("state_insert")) {
                            if (exist.getData() != null && exist.getData().equals(record.getData())) {
                                exist.setState("state_synced");
                            } else {
                                exist.setState("state_update");
                            }

                            if (recordOperation == 0) {
                                exist.setRecordOperation(2);
                            }
                        } else if (state.equals("state_update")) {
                            // 이 경우 .. 타 디바이스가 같은 키로 I를 보낸 것
                        } else if (state.equals("state_delete")) {
                            // 삭제 중인 레코드는 그대로 둔다.
                        }
                    } else {
                        record.setRecordOperation(1);
                        recordMap.put(recordKey, record);
                    }
                } else if (TextUtils.equals(operation, "U")) {
                    // U is applied only to an existing local row; an update for an unknown key is
                    // dropped.
                    if (exist != null) {
                        String state = exist.getState();
                        int recordOperation = exist.getRecordOperation();

                        // The merged data starts from the local data, and only "P" entries
                        // overwrite fields; other ops are ignored. Example: local {"a":1,"b":2}
                        // with payload {"b":["P",3],"c":["X",4]} gives {"a":1,"b":3}.
                        JsonObject newDataJsonObject = jsonParser.parse(exist.getData()).getAsJsonObject();

                        Set<Map.Entry<String, JsonElement>> entrySet = change.get(3).getAsJsonObject().entrySet();

                        for (Map.Entry<String, JsonElement> entry : entrySet) {
                            String key = entry.getKey();
                            JsonArray opValue = entry.getValue().getAsJsonArray();
                            if ("P".equals(opValue.get(0).getAsString())) {
                                newDataJsonObject.add(key, opValue.get(1));
                            }
                        }

                        record.setData(newDataJsonObject.toString());

                        // A null state would make the string switch throw NullPointerException; as
                        // "" it matches no case and the row is left alone.
                        state = state == null ? "" : state;
                        switch (state) {
                            case "state_synced":
                                // 기존이 동기화 된 상태인 경우
                                if (recordOperation == 0) {
                                    exist.setRecordOperation(2);
                                }

                                // 서버에 적용된 결과 반영
                                exist.setData(record.getData());
                                exist.setState("state_synced");
                                break;

                            // Local edits pending: equal data means the server already holds them;
                            // different data goes to onSyncRecordConflict, and only a false answer
                            // lets the server data overwrite. On true the local row is unchanged
                            // and stays pending.
                            case "state_update":
                            case "state_insert": {
                                // 변경 중인데 변경이 요청한 것과 서버와 같은 경우
                                if (TextUtils.equals(exist.getData(), record.getData())) {
                                    if (recordOperation == 0) {
                                        exist.setRecordOperation(2);
                                    }
                                    exist.setState("state_synced");
                                } else {
                                    // 타 디바이스에서 U를 보낸 경우를 체크하기 위함과 Conflict 발생 여부 체크를 위함
                                    if (onSyncRecordConflict(exist, record) == false) {
                                        // 서버에 적용된 결과 반영
                                        if (recordOperation == 0) {
                                            exist.setRecordOperation(2);
                                        }
                                        exist.setData(record.getData());
                                        exist.setState("state_synced");
                                    }
                                }
                                break;
                            }

                            case "state_delete":
                                break;
                        }
                    }

                } else if (TextUtils.equals(operation, "D")) {
                    // Rows with operation 0 or 2 are marked 3 and kept, so the write and the
                    // change callback see a delete; a row with operation 1 is removed from the
                    // map. Other operations and unknown keys are left as they are.
                    if (exist != null) {
                        int recordOperation = exist.getRecordOperation();
                        switch (recordOperation) {
                            case 0:
                            case 2:
                                exist.setRecordOperation(3);
                                break;

                            case 1:
                                recordMap.remove(recordKey);
                                break;
                        }
                    }
                }

            }
            etime = System.currentTimeMillis() - start;
            LogUtils.debug("[BookmarkSync E-Parsing] SyncService.getSyncChanges() etime=" + etime);
        }

        // Writes the merged map and new revision together; rows the database reports as changed go
        // to the datastore callback.
        databaseOpenHelper.updateDatastoreInfo(datastoreInfo, recordMap,
                new DatabaseOpenHelper.SyncDatabaseObserver() {
                    @Override
                    public void onRecordsChanged(DatastoreInfo info, boolean inTransaction,
                            List<DataRecord> dataRecords) {
                        performOnDatastoreChanged(info.getRev(), dataRecords, inTransaction);
                    }
                });
        etime = System.currentTimeMillis() - start;
        LogUtils.debug("[BookmarkSync E-Update] SyncService.getSyncChanges() etime=" + etime);
    }

    /**
     * Maps the response error to a recovery action while retryCount is at most MAX_RETRY_COUNT and
     * returns true when it took one, so onHandleSync won't report the error. Starting from 1,
     * passes with counts 1 to 5 may retry, so at most six passes run. Unlisted codes, or code 6
     * without a current revision, return false.
     */
    private boolean onSyncResponseError(SyncException.Response exception, int retryCount) {
        boolean handlingError = false;
        int errorCode = ErrorCode.getError(exception.getErrorCode());
        SyncErrorInfo syncErrorInfo = exception.getSyncErrorInfo();

        if (retryCount <= MAX_RETRY_COUNT) {
            switch (errorCode) {
                case 5: // 액세스 토큰을 새로 발급받은 후 재호출
                    try {
                        // The fresh token is stored and used for the retry; if fetching it fails
                        // that error is reported, yet the original error still counts as handled.
                        mAuthToken = getNewAuthToken();
                        onHandleSync(retryCount + 1, false); // retryCount만 +시켜서 바로 sync 펑션을 재호출
                    } catch (SyncException e) {
                        onErrorSyncDatastore(e);
                    }
                    handlingError = true;
                    break;

                case 6: // 서버의 현재 리비전으로 초기화
                    if (syncErrorInfo != null && syncErrorInfo.getCurRev() != null) {
                        // Resets local records to the server revision but does not run another
                        // pass.
                        onDatastoreReset(syncErrorInfo.getCurRev());
                        handlingError = true;
                    }
                    break;

                // Local changes are reset from a fresh snapshot, then a new pass runs even if that
                // reset failed.
                case 7:
                    onDatastoreChangesReset();
                    onHandleSync(retryCount + 1, false);
                    handlingError = true;
                    break;

                case 8: // 변경 내용을 나누어 전송
                    onHandleSync(retryCount + 1, true);
                    handlingError = true;
                    break;

                // The new pass runs whether or not onUnknownDatastore succeeded.
                case 9:
                    onUnknownDatastore();
                    onHandleSync(retryCount + 1, false);
                    handlingError = true;
                    break;

                case 10:
                    onHandleSync(retryCount + 1, false);
                    handlingError = true;
                    break;

                default:
                    break;
            }
        }

        return handlingError;
    }

    /**
     * Limits compared against onHandleSync's retryCount; both error handlers read the same
     * counter.
     */
    private static final int MAX_RETRY_COUNT = 5;
    private static final int MAX_RETRY_TIMEOUT_COUNT = 2;

    /**
     * Only error code 4 is retried, and only while retryCount is at most MAX_RETRY_TIMEOUT_COUNT:
     * counts 1 and 2 retry, so a pass at count 3 reports the error. Because the counter is shared,
     * after two response retries a code-4 error is no longer retried.
     */
    private boolean onSyncRequestError(SyncException.Request exception, int retryCount) {
        boolean handlingError = false;
        int errorCode = ErrorCode.getError(exception.getErrorCode());

        if (retryCount <= MAX_RETRY_TIMEOUT_COUNT) {
            switch (errorCode) {
                case 4:
                    onHandleSync(retryCount + 1, false);
                    handlingError = true;
                    break;

                default:
                    break;
            }
        }

        return handlingError;
    }

    /**
     * Batch size limit in bytes, 10485760, checked only when splitChanges is true.
     */
    private static final int LIMIT_CHANGES = 1024 * 1024 * 10; // 전송 데이터를 Byte로 처리했을 때
    private static final int MEGA_BYTES = 1024*1024;

    private static JSONArray getChangeData(DataRecord dataRecord) throws JSONException {
        JSONArray delta = new JSONArray();
        if ("state_update".equals(dataRecord.getState())) {
            delta.put(0, "U");
            delta.put(3, convertJsonObjectFromDataRecord(dataRecord));
        } else if ("state_delete".equals(dataRecord.getState())) {
            delta.put(0, "D");
        } else {
            delta.put(0, "I");
            delta.put(3, new JSONObject(dataRecord.getData()));
        }
        delta.put(1, dataRecord.getTableId());
        delta.put(2, dataRecord.getRecordId());
        return delta;
    }

    /**
     * Routes to the in-transaction callback when the database observer reports inTransaction,
     * otherwise to the plain one; nothing happens without an interface.
     */
    public void onDatastoreChanged(List<SyncRecord> changedList, boolean inTransaction) {
        if (mDataStore.mSyncDataStoreInterface != null) {
            if (inTransaction) {
                this.mDataStore.mSyncDataStoreInterface.onDatastoreChangedInTransaction(mDataStore, changedList);
            } else {
                this.mDataStore.mSyncDataStoreInterface.onDatastoreChanged(mDataStore, changedList);
            }
        }
    }

    /**
     * Called from setSyncStatus only when the status value actually changes; the base version only
     * logs.
     */
    public void onSyncStatusChanged(SyncDatastoreStatus stat) {
        LogUtils.debug("SyncService.onSyncStatusChanged() status=" + stat);
    }

    /**
     * Also used for errors raised before mDataStore is assigned, hence the null check; without an
     * interface the error is dropped.
     */
    protected void onErrorSyncDatastore(SyncException exception) {
        if (mDataStore != null && mDataStore.mSyncDataStoreInterface != null) {
            this.mDataStore.mSyncDataStoreInterface.onErrorSyncDatastore(mDataStore, exception);
        }
    }

    /**
     * Needs mDataStore to be set. When setStatus leaves getStatus unchanged no callback fires, so
     * clears in finally blocks that change nothing stay silent.
     */
    void setSyncStatus(int status, boolean flag) {
        int oldStatus = mDataStore.mSyncStatus.getStatus();
        mDataStore.mSyncStatus.setStatus(status, flag);
        int newStatus = mDataStore.mSyncStatus.getStatus();
        if (oldStatus != newStatus) {
            onSyncStatusChanged(mDataStore.mSyncStatus);
        }
    }

    /**
     * Returns the stored row, or inserts and returns a new one at revision "0.0", which
     * onHandleSync treats as never synced.
     */
    public static DatastoreInfo createDataStoreInfoIfNeeded(Context context, String userId, String datastoreName)
            throws SyncException.Database {
        DatabaseOpenHelper databaseOpenHelper = DatabaseOpenHelper.getInstance(context);

        DatastoreInfo datastoreInfo = databaseOpenHelper.getDatastoreInfo(userId, datastoreName);
        if (datastoreInfo == null) {
            datastoreInfo = new DatastoreInfo();
            datastoreInfo.setName(datastoreName);
            datastoreInfo.setRev("0.0");
            datastoreInfo.setUserId(userId);
            databaseOpenHelper.insertDatastoreInfo(datastoreInfo);
        }
        return datastoreInfo;
    }

    /**
     * Deletes the local copy of the current user's store; a store with no info row has nothing
     * local and is skipped.
     */
    protected void clearDataStore() throws SyncException.Database {
        DatabaseOpenHelper databaseOpenHelper = DatabaseOpenHelper.getInstance(this);
        DatastoreInfo datastoreInfo = databaseOpenHelper.getDatastoreInfo(mUserId, mDataStore.getName());
        if (datastoreInfo == null) {
            return;
        }
        databaseOpenHelper.deleteDatastore(datastoreInfo);
    }

    /**
     * Returns the callback's decision: true keeps the local row pending in getSyncChanges, false
     * lets the server data win. Without an interface, or when either record fails to parse, the
     * answer is false.
     */
    public boolean onSyncRecordConflict(DataRecord localDataRecord, DataRecord serverDataRecord) {
        if (mDataStore.mSyncDataStoreInterface != null) {
            try {
                SyncRecord localRecord = getSyncRecord(localDataRecord);
                SyncRecord serverRecord = getSyncRecord(serverDataRecord);
                return mDataStore.mSyncDataStoreInterface.onSyncRecordConflict(mDataStore, localRecord, serverRecord);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Run on every intent before the cookie and datastore checks; false is raised as a
     * SyncException and reported.
     */
    protected abstract boolean isValidUserId(String userId);

    /**
     * Returns the cached token, else the one stored for mUserId, else a new one from the server.
     * It doesn't assign mAuthToken itself; callers store the result.
     */
    public String getAuthToken() throws SyncException.Request, SyncException.Response, SyncException.Database {
        String authToken = mAuthToken;
        if (authToken == null) {
            DatabaseOpenHelper databaseOpenHelper = DatabaseOpenHelper.getInstance(this);
            authToken = databaseOpenHelper.getUserToken(mUserId);
            if (authToken == null) {
                authToken = getNewAuthToken();
            }
        }
        return authToken;
    }

    /**
     * Requests a token for mAppName and saves it per user, so later getAuthToken calls find it in
     * the database. A null result or empty token is a response error with code 1536.
     */
    private String getNewAuthToken() throws SyncException.Request, SyncException.Response, SyncException.Database {
        TokenResult tokenResult = ConvenienceStoreApi.requestAuthToken(mRequiredParams, mAppName);
        int errorCode = 1536;
        if (tokenResult == null) {
            throw new SyncException.Response(errorCode, "tokenResult syncToken is null.");
        }
        String authToken = tokenResult.getToken();
        if (TextUtils.isEmpty(authToken)) {
            throw new SyncException.Response(errorCode, tokenResult);
        }
        DatabaseOpenHelper databaseOpenHelper = DatabaseOpenHelper.getInstance(this);
        databaseOpenHelper.insertOrUpdateToken(mUserId, authToken);
        return authToken;
    }
}
