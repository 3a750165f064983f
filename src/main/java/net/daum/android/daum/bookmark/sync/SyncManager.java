/*
 * Drives bookmark synchronization for the logged-in user through a process-wide singleton. Each
 * sync entry point resolves the user id, initializes the sync library for that id, and then
 * starts, clears or queries the bookmark datastore named DS_BOOKMARK. The datastore object is
 * created only when the library reports a fresh initialization, and it is kept in a field that
 * status queries depend on. Turning sync off and asking for off-sync status send intents to
 * DaumSyncService. Changes the UI must reflect are announced by posting OnUpdateBookmarkStatus on
 * the event bus.
 */
package net.daum.android.daum.bookmark.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.UUID;

import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.bookmark.BookmarkPreferenceUtils;
import net.daum.android.daum.bookmark.BookmarkUtils;
import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.otto.BusProvider;
import net.daum.mf.sync.SyncDatastore;
import net.daum.mf.sync.SyncDatastoreStatus;
import net.daum.mf.sync.SyncLibrary;

public final class SyncManager {

    public static final String DATASTORE_BOOKMARK_NAME = "DS_BOOKMARK";

    /**
     * These START_BY values are passed to the library as the reason a sync started.
     */
    public static final String START_BY_LIST = "LIST";

    public static final String START_BY_LOGIN = "LOGIN";

    public static final String START_BY_LOCAL_CHANGED = "CHANGED";

    public static final String START_BY_GET_LOCAL = "LOCAL";

    public static final String START_BY_CLEAR_SYNC = "CLEAR";

    public static final String START_BY_ON_SYNC = "ON";

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SyncManager _instance = null;

    public static SyncManager getInstance () {
        if(_instance == null) {
            synchronized(SyncManager.class) {
                if(_instance == null)
                    _instance = new SyncManager();
            }
        }
        return _instance;
    }

    /**
     * Set only when initializeLibrary returns true; later calls for an already initialized library
     * reuse this object.
     */
    private SyncDatastore mBookmarkDatastore;

    public void startSync(String startBy) {
        // Sync starts only when the preference is on and the user is logged in; otherwise the call
        // does nothing.
        if(isSyncAvailable()) {
            final String userId = getSyncUserId();

            initDataStore(userId);

            Bundle extras = new Bundle();
            SyncLibrary.getInstance().startSync(DaumSyncService.class, userId, DATASTORE_BOOKMARK_NAME, startBy, extras);
        }
    }

    private void initDataStore(String userId) {
        final Context context = AppContextHolder.getContext();

        boolean newInitialize = SyncLibrary.getInstance().initializeLibrary(context, userId);
        // A false result means the library was already set up, so the datastore and its interface
        // are not created again.
        if (newInitialize) {
            mBookmarkDatastore = SyncLibrary.getInstance().createDatastore(DATASTORE_BOOKMARK_NAME);
            mBookmarkDatastore.setSyncDataStoreInterface(new BookmarkDataStoreInterface());
        }
    }

    /**
     * Unlike startSync, this runs without checking the sync preference or login state.
     */
    public void onSync() {
        final String userId = getSyncUserId();

        initDataStore(userId);

        Bundle extras = new Bundle();
        SyncLibrary.getInstance().startSync(DaumSyncService.class, userId, DATASTORE_BOOKMARK_NAME, START_BY_ON_SYNC, extras);

        BusProvider.getInstance().post(new UiEvent.OnUpdateBookmarkStatus());
    }

    public static void offSync() {
        final Context context = AppContextHolder.getContext();

        // The service is told to stop only when login info and a non-empty user id exist; the
        // local cleanup below runs in every case.
        if (AppLoginManager.getInstance().hasLoginInfo()) {
            // 동작 중인 동기화는 중지시키고
            String userId = getSyncUserId();
            if (!TextUtils.isEmpty(userId)) {
                Intent intent = new Intent(context, DaumSyncService.class);
                intent.setAction("ACTION_OFF_SYNC");
                intent.putExtra("user_id", getSyncUserId());
                intent.putExtra("data_store_name", DATASTORE_BOOKMARK_NAME);
                context.startService(intent);
            }
        }

        BookmarkPreferenceUtils.setBookmarkPullGuideCloseAccount(null);

        BookmarkUtils.clearLastSelectedFolder();
        BusProvider.getInstance().post(new UiEvent.OnUpdateBookmarkStatus());
    }

    public void clearSync() {
        final String userId = getSyncUserId();

        initDataStore(userId);

        // Clearing is a static library call and does not touch mBookmarkDatastore, but
        // initDataStore still runs first.
        SyncLibrary.clearSync(DaumSyncService.class, userId, SyncManager.DATASTORE_BOOKMARK_NAME, START_BY_CLEAR_SYNC);
    }

    public static void requestIsBookmarkDataStoreOffSyncStatus() {
        final Context context = AppContextHolder.getContext();

        Intent intent = new Intent(context, DaumSyncService.class);
        intent.setAction("ACTION_REQUEST_IS_OFF_SYNC_STATUS");
        intent.putExtra("data_store_name", DATASTORE_BOOKMARK_NAME);
        context.startService(intent);
    }

    /**
     * Both must hold: the sync preference on and a logged-in user.
     */
    public static boolean isSyncAvailable() {
        return BookmarkPreferenceUtils.isSyncBookmark() && AppLoginManager.getInstance().isLogin();
    }

    public static String getSyncUserId() {
        // The Daum id is preferred; the login id is used only when the Daum id is null or empty,
        // and the result can still be empty.
        String userId = AppLoginManager.getInstance().getDaumId();
        if (TextUtils.isEmpty(userId)) {
            userId = AppLoginManager.getInstance().getLoginId();
        }
        return userId;
    }

    public SyncDatastoreStatus getBookmarkDataStoreStatus() {
        final String userId = getSyncUserId();
        // Null is returned for a missing user id, so callers must check for null before using the
        // status.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        initDataStore(userId);
        return mBookmarkDatastore.getSyncStatus();
    }

    /**
     * Each call returns a new random (version 4) UUID in its string form.
     */
    public static String createSyncUUID() {
        return UUID.randomUUID().toString();
    }

}
