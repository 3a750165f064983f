/*
 * Singleton that runs TenthUploadTask instances on a thread pool, keeps each upload's listener in
 * a map keyed by its TenthUploadInfo, and relays task events to that listener on the main thread
 * through a Handler. initialize must run before enqueue, because it creates the pool, handler and
 * preferences and registers this object as a connectivity receiver. Worker threads call the
 * deliver methods; result and error delivery remove the map entry, so any later events for that
 * upload are dropped. SharedPreferences store the path responses that tasks cache by upload key
 * for resuming, and a detected network loss cancels every tracked upload.
 */
package net.daum.mf.tenth.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.daum.mf.tenth.TenthUploadInfo;
import net.daum.mf.tenth.TenthUploadListener;
import net.daum.mf.tenth.TenthUploadResult;

public class TenthUploadTaskManager extends BroadcastReceiver {
	public static final int TASK_WAIT = 0;
	public static final int TASK_START = 1;
	public static final int TASK_PROGRESS = 2;
	public static final int TASK_COMPLETING = 3;
	public static final int TASK_SUCCESS = 4;
	public static final int TASK_ERROR = 5;

	private static final String DATA_KEY_UPLOAD_RESULT = "data.key.upload.result";

	public static final int STATE_NONE = 0;
	public static final int STATE_WIFI_CONNECTED = 1;
	public static final int STATE_MOBILE_CONNECTED = 2;
	public static final int STATE_WIFI_DISCONNECTED = 3;
	public static final int STATE_MOBILE_DISCONNECTED = 4;

	public static final String PREF = "net.daum.mf.uploader";

	private static final int KEEP_ALIVE = 10;
	private static final int DEFALUT_CORE_POOL_SIZE = 1;
	/**
	 * The queue and thread factory are static, so every pool built by createThreadPoolExecutor
	 * shares the same unbounded queue and the same thread-name counter.
	 */
	private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<Runnable>();
	private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
		private int index;
		@Override
		public Thread newThread(Runnable r) {
			return new Thread(r, "TenthUploadTask #" + index++);
		}
	};

	/**
	 * Volatile, so the double-checked creation in getInstance hands other threads a fully built
	 * instance.
	 */
	private static volatile TenthUploadTaskManager sInstance;
	private Context context;
	private boolean isInitialized;

	private ThreadPoolExecutor threadPoolExecutor;
	private int corePoolSize = DEFALUT_CORE_POOL_SIZE;

	private HashMap<TenthUploadInfo, UploadMeta> uploadMetaHashMap = new HashMap<TenthUploadInfo, UploadMeta>();
	private UploadTaskHandler uploadTaskHandler;
	private SharedPreferences sharedPreferences;
	private int networkStatus = STATE_NONE;

	private TenthUploadTaskManager() {
	}

	public static TenthUploadTaskManager getInstance() {
		if (sInstance == null) {
			synchronized (TenthUploadTaskManager.class) {
				if (sInstance == null) {
					TenthUploadTaskManager temp = new TenthUploadTaskManager();
					sInstance = temp;
				}
			}
		}

		return sInstance;
	}

	public static ThreadPoolExecutor createThreadPoolExecutor(int corePoolSize) {
		// Core size equals maximum size and the queue is unbounded, so the pool never grows past
		// corePoolSize; extra uploads wait in the queue.
		return new ThreadPoolExecutor(corePoolSize, corePoolSize, KEEP_ALIVE,
				TimeUnit.SECONDS, WORK_QUEUE, THREAD_FACTORY);
	}

	/**
	 * Both overloads ignore repeat calls until uninitialize clears isInitialized.
	 */
	public void initialize(Context context, int corePoolSize) {
		if (!isInitialized) {
			initialize(context, createThreadPoolExecutor(corePoolSize));
		}
	}

	public void initialize(Context context, ThreadPoolExecutor threadPoolExecutor) {
		if (!isInitialized) {
			this.isInitialized = true;
			// The application context is kept so the long-lived singleton never holds on to an
			// Activity.
			this.context = context.getApplicationContext();

			if (threadPoolExecutor == null) {
				this.threadPoolExecutor = createThreadPoolExecutor(DEFALUT_CORE_POOL_SIZE);
			} else {
				this.threadPoolExecutor = threadPoolExecutor;
			}

			// The handler runs on the main looper, so every listener callback except enqueue's
			// direct onUploadWait runs on the main thread.
			uploadTaskHandler = new UploadTaskHandler(Looper.getMainLooper());
			sharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
			updateNetworkState(context);

			IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
			context.registerReceiver(this, intentFilter);
		}
	}

	/**
	 * shutdown lets submitted tasks keep running; cancelAll then posts error 300 for each tracked
	 * upload and interrupts its future.
	 */
	public void uninitialize() {
		isInitialized = false;
		context = null;

		threadPoolExecutor.shutdown();
		threadPoolExecutor = null;

		sharedPreferences = null;

		cancelAll();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			updateNetworkState(context);

			// 기존 상태가 연결이 끊어지면 현재 업로드 작업을 취소한다.
			if (networkStatus == STATE_MOBILE_DISCONNECTED || networkStatus == STATE_WIFI_DISCONNECTED) {
				cancelAll();
			}
		}
	}

	/**
	 * From a connected state, it moves only to the matching disconnected state, when that network
	 * is missing, disconnected or disconnecting. From any other state it moves to WIFI_CONNECTED,
	 * preferred, or MOBILE_CONNECTED, and otherwise stays put. For example, if Wi-Fi drops while
	 * mobile is up, the state still becomes WIFI_DISCONNECTED; the next broadcast then moves it to
	 * MOBILE_CONNECTED.
	 */
	private void updateNetworkState(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo niWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo niMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		if (networkStatus == STATE_WIFI_CONNECTED) {
			if (niWifi == null || niWifi.getState() == NetworkInfo.State.DISCONNECTED || niWifi.getState() == NetworkInfo.State.DISCONNECTING) {
				networkStatus = STATE_WIFI_DISCONNECTED;
			}
		} else if (networkStatus == STATE_MOBILE_CONNECTED) {
			if (niMobile == null || niMobile.getState() == NetworkInfo.State.DISCONNECTED || niMobile.getState() == NetworkInfo.State.DISCONNECTING) {
				networkStatus = STATE_MOBILE_DISCONNECTED;
			}
		} else {
			if (niWifi != null && niWifi.getState() == NetworkInfo.State.CONNECTED) {
				networkStatus = STATE_WIFI_CONNECTED;
			} else if (niMobile != null && niMobile.getState() == NetworkInfo.State.CONNECTED) {
				networkStatus = STATE_MOBILE_CONNECTED;
			}
		}
	}
	
	/**
	 * True only between a detected loss and the next detected connection; tasks read it to choose
	 * error 500.
	 */
	public boolean isNetworkDisconnected() {
		return networkStatus == STATE_WIFI_DISCONNECTED || networkStatus == STATE_MOBILE_DISCONNECTED; 
	}

	/**
	 * The entry is stored before the task is submitted, so the task's first deliver calls find the
	 * listener. onUploadWait runs on the caller's thread. Enqueuing an info equal to one already
	 * tracked replaces the earlier entry.
	 */
	public Future<TenthUploadResult> enqueue(TenthUploadInfo uploadInfo, TenthUploadListener uploadListener) {
		UploadMeta uploadMeta = new UploadMeta();
		uploadMetaHashMap.put(uploadInfo, uploadMeta);

		uploadMeta.info = uploadInfo;
		uploadMeta.listener = uploadListener;

		// 콜백을 호출 한다. 대기중인 상태
		uploadListener.onUploadWait(uploadInfo);

		TenthUploadTask tenthUploadTask = new TenthUploadTask(uploadInfo);
		uploadMeta.resultFuture = threadPoolExecutor.submit(tenthUploadTask);

		return uploadMeta.resultFuture;
	}

	public void cancelAll() {
		// cancel() removes entries, so iterate over a copy of the keys
		Set<TenthUploadInfo> uploadInfoSet = new HashSet<TenthUploadInfo>(uploadMetaHashMap.keySet());
		for (TenthUploadInfo uploadInfo : uploadInfoSet) {
			cancel(uploadInfo);
		}
	}

	/**
	 * The entry is removed first, so error 300 is posted straight to the handler;
	 * deliverUploadError would find nothing. cancel(true) interrupts a running task. Returns false
	 * when the upload is not tracked or the future can no longer be cancelled.
	 */
	public boolean cancel(TenthUploadInfo uploadInfo) {
		UploadMeta uploadMeta = uploadMetaHashMap.remove(uploadInfo);
		boolean result = false;

		if (uploadMeta != null && uploadMeta.resultFuture != null) {
			Message message = uploadTaskHandler.obtainMessage(TASK_ERROR, uploadMeta);
			message.arg1 = 300;
			message.sendToTarget();

			result = uploadMeta.resultFuture.cancel(true);
		}

		return result;
	}

	/**
	 * True from enqueue until a success, an error or a cancel removes the entry.
	 */
	public boolean isEnqueueded(TenthUploadInfo uploadInfo) {
		return uploadMetaHashMap.containsKey(uploadInfo);
	}

	/**
	 * Before initialize or after uninitialize the preferences are null: saves and removals do
	 * nothing and lookups return null. apply writes to disk in the background.
	 */
	public void saveUploadHeadUrl(String uploadKey, String headUrl) {
		if (sharedPreferences != null) {
			sharedPreferences.edit().putString(uploadKey, headUrl).apply();
		}
	}

	public String getUploadInfoUrl(String uploadKey) {
		if (sharedPreferences != null) {
			String uploadInfoJsonData = sharedPreferences.getString(uploadKey, null);
			return uploadInfoJsonData;
		}

		return null;
	}

	public void removeUploadInfoUrl(String uploadKey) {
		if (sharedPreferences != null) {
			sharedPreferences.edit().remove(uploadKey).apply();
		}
	}

	// ////////////////////////////////////////////////////////////////////////
	// Delivery
	// ////////////////////////////////////////////////////////////////////////
	void deliverUploadResult(TenthUploadInfo tenthUploadInfo, TenthUploadResult tenthUploadResult) {
		// Removing the entry makes success final; the result travels to the handler as a
		// Parcelable in the message bundle.
		UploadMeta uploadMeta = uploadMetaHashMap.remove(tenthUploadInfo);
		if (uploadMeta != null && uploadMeta.listener != null) {
			Message message = uploadTaskHandler.obtainMessage(TASK_SUCCESS, uploadMeta);
			Bundle data = new Bundle();
			data.putParcelable(DATA_KEY_UPLOAD_RESULT, tenthUploadResult);
			message.setData(data);
			message.sendToTarget();
		}
	}

	void deliverUploadError(TenthUploadInfo tenthUploadInfo, int errCode) {
		UploadMeta uploadMeta = uploadMetaHashMap.remove(tenthUploadInfo);
		if (uploadMeta != null && uploadMeta.listener != null) {
			Message message = uploadTaskHandler.obtainMessage(TASK_ERROR, uploadMeta);
			message.arg1 = errCode;
			message.sendToTarget();
		}
	}

	void deliverUploadTaskStatus(TenthUploadInfo tenthUploadInfo, int what, int status) {
		// Uses get rather than remove, so start and progress updates keep the upload tracked.
		UploadMeta uploadMeta = uploadMetaHashMap.get(tenthUploadInfo);
		if (uploadMeta != null && uploadMeta.listener != null) {
			Message message = uploadTaskHandler.obtainMessage(what, uploadMeta);
			message.arg1 = status;
			message.sendToTarget();
		}
	}

	// ////////////////////////////////////////////////////////////////////////
	// Internal Class
	// ////////////////////////////////////////////////////////////////////////
	static class UploadMeta {
		/**
		 * Sent as the message object, so the handler can reach the info and listener without a map
		 * lookup after the entry is removed.
		 */
		public TenthUploadInfo info;
		public TenthUploadListener listener;
		public Future<TenthUploadResult> resultFuture;
	}

	private static class UploadTaskHandler extends Handler {
		UploadTaskHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// Messages without an UploadMeta, or with an unknown what code, are ignored.
			UploadMeta uploadMeta = (UploadMeta) msg.obj;
			if (uploadMeta != null) {
				switch (msg.what) {
				case TASK_WAIT:
					uploadMeta.listener.onUploadWait(uploadMeta.info);
					break;
				case TASK_START:
					uploadMeta.listener.onUploadStart(uploadMeta.info);
					break;
				case TASK_PROGRESS:
					uploadMeta.listener.onUploadProgressUpdate(uploadMeta.info, msg.arg1);
					break;
				case TASK_COMPLETING:
					uploadMeta.listener.onUploadCompleting(uploadMeta.info);
					break;
				case TASK_SUCCESS:
					Bundle data = msg.getData();
					TenthUploadResult tenthUploadResult = data.getParcelable(DATA_KEY_UPLOAD_RESULT);
					uploadMeta.listener.onUploadSuccess(uploadMeta.info, tenthUploadResult);
					break;
				case TASK_ERROR:
					uploadMeta.listener.onUploadError(uploadMeta.info, msg.arg1);
					break;
				}
			}
		}
	}
}
