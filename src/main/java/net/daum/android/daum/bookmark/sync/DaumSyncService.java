/*
 * Runs the sync library's service with a per-install device id and the app version, and adds
 * off-sync handling and status broadcasts. onStart answers an is-off-sync query with a local
 * broadcast and stops that start id, passing other intents to the library. For ACTION_OFF_SYNC,
 * mOffSyncStatus and mDataStoreName are set only during onChildHandleIntent, which detaches the
 * user's bookmarks for DS_BOOKMARK. Status changes are rebroadcast locally, errors are reported
 * with the request URL, and showToast gathers a timed log into one toast.
 */
package net.daum.android.daum.bookmark.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.UUID;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.bookmark.BookmarkPreferenceUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.sync.SyncDatastoreStatus;
import net.daum.mf.sync.SyncService;
import net.daum.mf.sync.exception.SyncException;

public class DaumSyncService extends SyncService {
    public static final String ACTION_OFF_SYNC = "ACTION_OFF_SYNC";
    public static final String ACTION_REQUEST_IS_OFF_SYNC_STATUS = "ACTION_REQUEST_IS_OFF_SYNC_STATUS";
    public static final String ACTION_SYNC_STATUS_CHANGES = "ACTION_SYNC_STATUS_CHANGES";
    public static final String EXTRA_SYNC_STATUS = "sync_status";
    public static final String EXTRA_IS_STATUS = "is_status";

    private static final String APIBOOK_APPKEY = "YOUR_APIBOOK_APP_KEY";
    private static final String DAUM_APP_NAME = "daumApp";
    private static final String EXTRA_START_ID = "start_id";

    private String mDataStoreName;
    private Toast mToast;
    private String mSyncLogMessage = "";
    private boolean mOffSyncStatus = false;
    private long mStartTime;

    private Handler mHandler = new Handler();

    public DaumSyncService() {
        // The device id is needed before super runs, which is why getDeviceId_2 is static.
        super(DAUM_APP_NAME, APIBOOK_APPKEY, getDeviceId_2());
    }

    /**
     * 기기 고유 아이디를 반환한다. 저장된 값이 없으면 새로 만들어 저장한다.
     */
    public static String getDeviceId_2() {
        // A random UUID is created and stored only when no id is saved; later calls return the
        // stored value.
        String id = BookmarkPreferenceUtils.getDeviceId();
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            BookmarkPreferenceUtils.setDeviceId(id);
        }
        return id;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        final Context context = AppContextHolder.getContext();
        String v = PackageManagerUtils.getPackageVersionName(context, getPackageName());
        int vcode = PackageManagerUtils.getPackageVersionCode(context, getPackageName());
        // The version name and version code are joined with a hyphen.
        setAppVersion(String.format("%s-%d", v, vcode));

        // A null intent does nothing, not even the superclass call.
        if (intent != null) {
            String action = intent.getAction();

            // Saving startId in the intent lets onChildHandleIntent, which only receives the
            // intent, put it in the log.
            intent.putExtra(EXTRA_START_ID, startId);
            if (ACTION_REQUEST_IS_OFF_SYNC_STATUS.equals(action)) {
                String dataStoreName = intent.getStringExtra("data_store_name");
                Intent localIntent = new Intent(ACTION_REQUEST_IS_OFF_SYNC_STATUS);
                // True only while an off-sync for the same datastore name is running; outside that
                // call mOffSyncStatus is false, so the answer is false.
                localIntent.putExtra(EXTRA_IS_STATUS, mOffSyncStatus && TextUtils.equals(dataStoreName, mDataStoreName));
                localIntent.putExtra("data_store_name", dataStoreName);
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                localBroadcastManager.sendBroadcast(localIntent);
                // stopSelf(startId) stops the service only if no newer start request has arrived.
                stopSelf(startId);
            } else {
                super.onStart(intent, startId);
            }
        }
    }

    @Override
    protected void onChildHandleIntent(Intent intent, String daumId, String dataStoreName, String startBy) {
        String action = intent.getAction();
        // -1 when the extra is missing.
        int startId = intent.getIntExtra(EXTRA_START_ID, -1);
        mSyncLogMessage = String.format("%s(%d-%s)\n", action, startId, startBy);
        mStartTime = System.currentTimeMillis();

        // Clearing mToast makes the next showToast create a fresh toast for this intent's log.
        mToast = null;
        if (ACTION_OFF_SYNC.equals(action)) {
            // The finally resets both fields even if offSync throws, so later status queries
            // answer false.
            try {
                mOffSyncStatus = true;
                mDataStoreName = dataStoreName;
                if ("DS_BOOKMARK".equals(mDataStoreName)) {
                    BookmarkDataStoreInterface.offSync(this, daumId);
                }

            } finally {
                mOffSyncStatus = false;
                mDataStoreName = null;
            }
        }
    }

    @Override
    protected boolean isValidUserId(String newUserId) {
        // Only an id equal to SyncManager's current sync user is accepted; a null sync user
        // rejects every id.
        String syncUserId = SyncManager.getSyncUserId();
        if (syncUserId == null || !syncUserId.equals(newUserId)) {
            return false;
        }
        return true;
    }

    /**
     * 동기화 오류를 요청 URL과 함께 보고한다.
     */
    @Override
    public void onErrorSyncDatastore(SyncException e) {
        super.onErrorSyncDatastore(e);

        String description = null;
        // Only request exceptions carry a URL; all other types are reported with a null
        // description.
        if (e instanceof SyncException.Request) {
            SyncException.Request request = (SyncException.Request) e;
            description = request.getUrl();
        }
        AppManager.sendExceptionWithDescription(e, description);
        LogUtils.error(null, e);
    }

    // 동기화 상태가 바뀔 때마다 ACTION_SYNC_STATUS_CHANGES 를 로컬 브로드캐스트로 보낸다
    @Override
    public void onSyncStatusChanged(SyncDatastoreStatus status) {
        super.onSyncStatusChanged(status);
        Intent intent = new Intent(ACTION_SYNC_STATUS_CHANGES);
        intent.putExtra(EXTRA_SYNC_STATUS, status);
        intent.putExtra("data_store_name", mDataStore.getName());
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // sendBroadcastSync delivers to registered receivers before this method returns.
        localBroadcastManager.sendBroadcastSync(intent);
    }

    protected void showToast(final String msg) {
        // Each message is appended with the milliseconds since the intent started, padded to four
        // digits, e.g. 75 ms gives [0075ms].
        mSyncLogMessage += String.format("\n[%04dms]%s", (System.currentTimeMillis() - mStartTime), msg);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // One toast is reused and its text replaced with the whole log gathered so far.
                if (mToast != null) {
                    mToast.setText(mSyncLogMessage);
                } else {
                    mToast = Toast.makeText(DaumSyncService.this, mSyncLogMessage, Toast.LENGTH_LONG);
                }
                if (mToast != null) {
                    mToast.show();
                }
            }
        });
        LogUtils.error("mSyncLogMessage=\n" + mSyncLogMessage);
    }

}
