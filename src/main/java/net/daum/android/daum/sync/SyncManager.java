/*
 * Single shared entry point that starts, stops and clears bookmark synchronisation through the
 * sync library for the logged-in user. The instance methods call initDataStore before using the
 * library, so the bookmark datastore and its interface exist for the current user id. The static
 * methods only read login state or send intents to the sync service. getSyncUserId supplies the
 * user id in every path, and onSync and offSync notify observers with the same code after the sync
 * state changes.
 */
package net.daum.android.daum.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.UUID;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.bookmark.BookmarkUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.sync.SyncDatastore;
import net.daum.mf.sync.SyncDatastoreStatus;
import net.daum.mf.sync.SyncLibrary;

public final class SyncManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SyncManager _instance = null;

    /**
     * Built only when initializeLibrary reports a fresh initialisation, and null until the first
     * initDataStore call.
     */
    private SyncDatastore mBookmarkDatastore;

    public final static String DATASTORE_BOOKMARK_NAME = "DS_BOOKMARK";

    public static final String START_BY_LIST = "LIST";
    public static final String START_BY_LOCAL_CHANGED = "CHANGED";
    public static final String START_BY_GET_LOCAL = "LOCAL";
    public static final String START_BY_ON_SYNC = "ON";
    public static final String START_BY_CLEAR_SYNC = "CLEAR";
    public static final String START_BY_LOGIN = "LOGIN";

    public static SyncManager getInstance() {
        if (_instance == null) {
            synchronized (SyncManager.class) {
                if (_instance == null) {
                    SyncManager temp = new SyncManager();
                    _instance = temp;
                }
            }
        }
        return _instance;
    }

    public void startSync(String startBy) {
        startSync(false, startBy);
    }

    /**
     * Does nothing unless isSyncAvailable holds; withLocalPick reaches the service as the
     * with_local_pick extra, and the one-argument overload passes false.
     */
    public void startSync(boolean withLocalPick, String startBy) {
        if (isSyncAvailable()) {
            String userId = getSyncUserId();
            initDataStore(userId);
            Bundle extras = new Bundle();
            extras.putBoolean("with_local_pick", withLocalPick);
            SyncLibrary.getInstance().startSync(DaumSyncService.class, userId, DATASTORE_BOOKMARK_NAME, startBy, extras);
        }
    }


    private void initDataStore(String userId) {
        // The library's return value decides whether the datastore is rebuilt; when no new
        // initialisation happened, the existing mBookmarkDatastore and its interface are kept.
        boolean newInitialize = SyncLibrary.getInstance().initializeLibrary(DaumApplication.getInstance(), userId);
        if (newInitialize) {
            mBookmarkDatastore = SyncLibrary.getInstance().createDatastore(DATASTORE_BOOKMARK_NAME);
            mBookmarkDatastore.setSyncDataStoreInterface(new BookmarkDataStoreInterface());
        }
    }

    /**
     * Unlike startSync, this runs without checking isSyncAvailable and with empty extras, then
     * notifies observers.
     */
    public void onSync() {
        String userId = getSyncUserId();
        initDataStore(userId);
        Bundle extras = new Bundle();
        SyncLibrary.getInstance().startSync(DaumSyncService.class, userId, DATASTORE_BOOKMARK_NAME, START_BY_ON_SYNC, extras);
        ObserverManager.getInstance().notifyObservers(1004);
    }

    /**
     * The stop request goes to the service only when login info exists and a user id resolves; the
     * pull-guide account, the last selected folder and the observer notice are reset in every
     * case.
     */
    public static void offSync() {
        if (MobileLoginLibrary.getInstance().hasLoginInfo()) {
            String userId = getSyncUserId();
            if (!TextUtils.isEmpty(userId)) {
                Context context = DaumApplication.getInstance();
                Intent bookmarkService = new Intent(context, DaumSyncService.class);
                bookmarkService.setAction("ACTION_OFF_SYNC");
                bookmarkService.putExtra("user_id", getSyncUserId());
                bookmarkService.putExtra("data_store_name", DATASTORE_BOOKMARK_NAME);
                context.startService(bookmarkService);
            }
        }
        SharedPreferenceUtils.setBookmarkPullGuideCloseAccount(null);
        BookmarkUtils.clearLastSelectedFolder();
        ObserverManager.getInstance().notifyObservers(1004);
    }

    public void clearSync() {
        String userId = getSyncUserId();
        initDataStore(userId);
        SyncLibrary.clearSync(DaumSyncService.class, userId, DATASTORE_BOOKMARK_NAME, START_BY_CLEAR_SYNC);
    }

    /**
     * Only asks the service to report the status; no answer is returned from this method.
     */
    public static void requestIsBookmarkDataStoreOffSyncStatus() {
        Context context = DaumApplication.getInstance();
        Intent bookmarkService = new Intent(context, DaumSyncService.class);
        bookmarkService.setAction("ACTION_REQUEST_IS_OFF_SYNC_STATUS");
        bookmarkService.putExtra("data_store_name", DATASTORE_BOOKMARK_NAME);
        context.startService(bookmarkService);
    }

    public static String getSyncUserId() {
        // Prefers the associated id and falls back to the login id when that id is null or empty.
        String daumId = MobileLoginLibrary.getInstance().getLoginStatus().getAssociatedDaumId();
        if (TextUtils.isEmpty(daumId)) {
            daumId = MobileLoginLibrary.getInstance().getLoginId();
        }
        return daumId;
    }

    public static boolean isSyncAvailable() {
        // Both the sync setting and a cookie login are required; if either is false, startSync
        // does nothing.
        return SharedPreferenceUtils.isSyncBookmark() && MobileLoginLibrary.getInstance().isCookieLogIn();
    }

    public SyncDatastoreStatus getBookmarkDataStoreStatus() {
        // initDataStore runs first so the datastore exists before its status is read.
        initDataStore(getSyncUserId());
        return mBookmarkDatastore.getSyncStatus();
    }

    public static String createSyncUUID() {
        return UUID.randomUUID().toString();
    }
}
