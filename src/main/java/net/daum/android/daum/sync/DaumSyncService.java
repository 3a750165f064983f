package net.daum.android.daum.sync;

import android.content.Intent;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.UUID;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.sync.SyncDatastoreStatus;
import net.daum.mf.sync.SyncService;
import net.daum.mf.sync.exception.SyncException;

/**
 * 다음앱 북마크 동기화 서비스 클래스로 모든 동기화 서비스는 이곳을 통해 요청한다.
 *
 *
 */
public class DaumSyncService extends SyncService {

	/**
	 * 전체 비동기화 액션
	 */
	public static final String ACTION_OFF_SYNC = "ACTION_OFF_SYNC";

	/**
	 * 비동기화 진행 여부 조회 액션으로, 같은 액션으로 EXTRA_IS_STATUS 결과를 Broadcast 한다.
	 */
	public static final String ACTION_REQUEST_IS_OFF_SYNC_STATUS = "ACTION_REQUEST_IS_OFF_SYNC_STATUS";
	/**
	 * 동기화 서비스 상태가 변경될 때 호출하는 Broadcast Action으로 상태 데이터는 EXTRA_SYNC_STATUS Extra에 저장한다.
	 *
	 * @see #EXTRA_SYNC_STATUS
	 */
	public static final String ACTION_SYNC_STATUS_CHANGES = "ACTION_SYNC_STATUS_CHANGES";

	/**
	 * 동기화 현재 상태 값이 저장된 Extra 명으로 SyncDatastoreStatus 데이터가 저장된다.
	 *
	 * @see SyncDatastoreStatus
	 */
	public static final String EXTRA_SYNC_STATUS = "sync_status";
	/**
	 * 비동기화 처리 중 여부
	 * @see #ACTION_REQUEST_IS_OFF_SYNC_STATUS
	 */
	public static final String EXTRA_IS_STATUS = "is_status";
	/**
	 * onStart 에서 전달받은 startId 를 저장하는 Extra 명
	 */
	private static final String EXTRA_START_ID = "start_id";
	/**
	 * 토스트로 보여줄 동기화 로그 메시지 누적 버퍼
	 */
	private String mSyncLogMessage = "";
	private Toast mToast;
	private long mStartTime;
	/**
	 * 비동기화 처리 중 여부
	 */
	private boolean mOffSyncStatus = false;
	private String mDataStoreName;
	private Handler mHandler = new Handler();

	private static final String APIBOOK_APPKEY = "YOUR_APIBOOK_APPKEY";
	private static final String DAUM_APP_NAME = "daumApp";

	/**
	 * 동기화 Service 생성자
	 */
	public DaumSyncService() {
		// The device ID must come from a static method because it is passed to super() before the
		// instance exists.
		super(DAUM_APP_NAME, APIBOOK_APPKEY, getDeviceId_2());
	}

	public static String getDeviceId_2() {
		// The first call creates a random UUID and stores it. Later calls return the stored value,
		// so the ID stays fixed until the preference is cleared.
		String id = SharedPreferenceUtils.getString("setting.sync.device_id");

		// 저장된 기기 ID가 없으면 새로 생성하여 저장
		if (TextUtils.isEmpty(id)) {
			id = UUID.randomUUID().toString();
			SharedPreferenceUtils.put("setting.sync.device_id", id);
		}

		return id;
	}

	/** 동기화 시작 */
	@Override
	public void onStart(Intent intent, int startId) {
		String appName = PackageManagerUtils.getPackageVersionName(getPackageName());
		int appVerCode = PackageManagerUtils.getPackageVersionCode(getPackageName());

		// For example, version name 5.2.1 with version code 521 gives "5.2.1-521".
		setAppVersion(String.format("%s-%d", appName, appVerCode));

		if (intent != null) {
			String action = intent.getAction();

			// The startId is stored in the intent so that onChildHandleIntent can read it. The
			// value is -1 when the extra is missing.
			intent.putExtra(EXTRA_START_ID, startId);
			// Status queries are answered here and stop the service for this startId. They never
			// reach the superclass.
			if (ACTION_REQUEST_IS_OFF_SYNC_STATUS.equals(action)) {
				String dataStoreName = intent.getStringExtra("data_store_name");
				Intent i = new Intent(ACTION_REQUEST_IS_OFF_SYNC_STATUS);
				// This is true only while an off-sync runs for the same DataStore name.
				boolean isOffSync = mOffSyncStatus && TextUtils.equals(dataStoreName, mDataStoreName);

				i.putExtra(EXTRA_IS_STATUS, isOffSync);
				i.putExtra("data_store_name", dataStoreName);

				LocalBroadcastManager.getInstance(this).sendBroadcast(i);

				stopSelf(startId);
			} else {
				super.onStart(intent, startId);
			}
		}
	}

	/**
	 * ACTION_OFF_SYNC 요청 시 해당 DataStore 의 북마크를 비동기화한다.
	 *
	 * @param intent 동기화 요청 정보
	 */
	@Override
	protected void onChildHandleIntent(Intent intent, String daumId, String dataStoreName,
			String startBy) {
		String action = intent.getAction();
		int startId = intent.getIntExtra(EXTRA_START_ID, -1);
		mSyncLogMessage = String.format("%s(%d-%s)\n", action, startId, startBy);
		mStartTime = System.currentTimeMillis();
		// Each request starts a new toast, so messages from earlier requests are not reused.
		mToast = null;

		if (ACTION_OFF_SYNC.equals(action)) {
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

	/**
	 * 동기화 사용자와 요청 사용자가 같은지 확인
	 */
	@Override
	protected boolean isValidUserId(String daumId) {
		String currentDaumId = SyncManager.getSyncUserId();

		// Without a sync user, every request is rejected.
		return (currentDaumId != null) && currentDaumId.equals(daumId);
	}

	/**
	 * 서버 연동으로 발생한 Exception 로그 수집 후 Report.
	 *
	 * @param e Exception Type
	 */
	@Override
	public void onErrorSyncDatastore(SyncException e) {
		super.onErrorSyncDatastore(e);

	  String description = null;
	  // Only request errors carry a URL as the description; for others it is null.
	  if (e instanceof SyncException.Request) {
		  SyncException.Request re = (SyncException.Request)e;

		  description = re.getUrl();
	  }
	  DaumApplication.sendExceptionWithDescription(e, description);

      LogUtils.error(null, e);
	}

	/**
	 * 동기화 상태가 변경될 때 호출하는 이벤트 핸들러
	 *
	 * @param status DataStore 상태 정보
	 *
	 * @see SyncDatastoreStatus
	 */
	@Override
	public void onSyncStatusChanged(SyncDatastoreStatus status) {
		//Broadcast형태로 Activity에게 내부(로컬)에서만이용할 Broadcast Message를 보낸다.

		super.onSyncStatusChanged(status);

		Intent intent = new Intent(ACTION_SYNC_STATUS_CHANGES);

		intent.putExtra(EXTRA_SYNC_STATUS, status);
        intent.putExtra("data_store_name", mDataStore.getName());

        // sendBroadcastSync returns only after local receivers have run.
        LocalBroadcastManager.getInstance(this).sendBroadcastSync(intent);
	}

	protected void showToast(final String msg) {
		// Elapsed time is zero-padded to four digits, so 37 ms appears as "[0037ms]".
		mSyncLogMessage += String.format("\n[%04dms]%s", (System.currentTimeMillis() - mStartTime), msg);
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// One toast is reused, and it always shows the whole accumulated log.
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
