/*
 * Connects the sync library's datastore callbacks to the local bookmarks content provider, moving
 * bookmark rows in both directions. Before a sync, pickLocal hands bookmarks that have no user
 * over to the syncing user. Before changes are applied, rows needing sync are copied into
 * TB_BOOKMARK records. Afterwards those records are marked synced in the provider and rows flagged
 * deleted are purged. While the datastore downloads, received TB_BOOKMARK records become one
 * provider batch of updates and deletes on the sync/download path. Provider calls carry
 * caller_is_sync_lib=true, caught exceptions are logged rather than rethrown, and toasts go
 * through a Handler.
 */
package net.daum.android.daum.bookmark.sync;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.daum.android.daum.R;
import net.daum.android.daum.bookmark.BookmarkPreferenceUtils;
import net.daum.android.daum.bookmark.BookmarkUtils;
import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.provider.BrowserContract;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.otto.BusProvider;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.sync.SyncDataStoreInterface;
import net.daum.mf.sync.SyncDatastore;
import net.daum.mf.sync.SyncDatastoreStatus;
import net.daum.mf.sync.SyncRecord;
import net.daum.mf.sync.domain.DataRecord;
import net.daum.mf.sync.exception.SyncException;

public class BookmarkDataStoreInterface implements SyncDataStoreInterface {
    // 북마크 동기화 DB
    public static final String CREATED = "date_created";
    /**
     * Also the field compared in onSyncRecordConflict. These constants name SyncRecord fields,
     * while the provider columns they map to are created, modified, position and folder.
     */
    public static final String MODIFIED = "date_modified";
    public static final String ORDER = "order";
    public static final String IS_FOLDER = "is_folder";

    /**
     * Datastore table id: received records and reported changes with any other table name are
     * skipped by the methods below.
     */
    public static final String TABLE_BOOKMARK_NAME = "TB_BOOKMARK";

    /**
     * new Handler() binds to the Looper of the thread that constructs this object, so showToast's
     * Runnable runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * 동기화 시작 직전
     * 
     * @see net.daum.mf.sync.SyncDataStoreInterface#onPreStartSync(net.daum.mf.sync.SyncDatastore,
     *      android.content.Intent, java.lang.String)
     */
    @Override
    public void onPreStartSync(SyncDatastore dataStore, Intent intent, String daumId) {
        // Runs before the library starts syncing, so the moved rows carry daumId when
        // applyBookmarkChangesToDataStore later queries by that user.
        pickLocal(dataStore, daumId);
    }

    /**
     * @see net.daum.mf.sync.SyncDataStoreInterface#onPostStartSync(net.daum.mf.sync.SyncDatastore,
     *      android.content.Intent, java.lang.String)
     */
    @Override
    public void onPostStartSync(SyncDatastore dataStore, Intent intent, String daumId) {
        // Posts the end-of-sync event to the bus on the UI thread; no other work is done after a
        // sync.
        BusProvider.postOnUiThread(new UiEvent.OnBookmarkSyncEnd());
    }

    /** @see net.daum.mf.sync.SyncDataStoreInterface#onDatastoreChanged(net.daum.mf.sync.SyncDatastore, java.util.List) */
    @Override
    public void onDatastoreChanged(SyncDatastore datastore, List<SyncRecord> changedList) {

    }

    /**
     * @see net.daum.mf.sync.SyncDataStoreInterface#onDatastoreChangedInTransaction(net.daum.mf.sync.SyncDatastore, java.util.List)
     */
    @Override
    public void onDatastoreChangedInTransaction(SyncDatastore datastore, List<SyncRecord> changedList) {
        SyncDatastoreStatus status = datastore.getSyncStatus();
        // changedList must be non-null, because its size is read for this log before the status is
        // checked.
        LogUtils.debug("onDatastoreChanged status=" + status + "/changedList=" + changedList.size());
        // 서버에서 내려받는 중일 때만 로컬 DB에 반영
        if (status.isDownloading() && !status.isLocalSync()) {
            // Local syncs and non-download phases fall through, so their change notifications
            // never reach the provider.
            onChangesReceived(datastore, changedList, status.isDownloadingSnapshot());
        }
    }

    /** @see net.daum.mf.sync.SyncDataStoreInterface#onErrorSyncDatastore(net.daum.mf.sync.SyncDatastore, net.daum.mf.sync.exception.SyncException) */
    @Override
    public void onErrorSyncDatastore(SyncDatastore datastore, SyncException e) {
    }

    /**
     * 데이터 스토어 초기화 전에 사용자의 로컬 북마크 레코드를 삭제한다.
     * 
     * @see net.daum.mf.sync.SyncDataStoreInterface#onPreDataStoreClear(net.daum.mf.sync.SyncDatastore, android.content.Intent, java.lang.String)
     */
    @Override
    public void onPreDataStoreClear(SyncDatastore dataStore, Intent intent, String daumId) {
        final Context context = AppContextHolder.getContext();
        // showToast only posts, so this message can appear after the delete below has already run.
        showToast(R.string.bookmark_msg_init_sync1, null);

        // 연결되어 있는 자신의 북마크 로컬 레코드 삭제
        ContentResolver resolver = context.getContentResolver();
        // Rows are selected by daum_id alone, with daumId passed as a bound argument rather than
        // placed in the SQL text.
        String selection = String.format("%s=?", "daum_id");
        String[] selectionArgs = new String[] {daumId};
        // 동기화 라이브러리에서 호출했음을 알리는 Query Parameter 추가
        Uri uri = BrowserContract.Bookmarks.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_sync_lib", "true").build();
        // count is the number of rows the provider reports as deleted, shown in the second toast
        // as its format argument.
        int count = resolver.delete(uri, selection, selectionArgs);
        showToast(R.string.bookmark_msg_init_sync2, Integer.toString(count));
    }

    @Override
    public void onPostDataStoreClear(SyncDatastore dataStore, Intent intent, String daumId) {
        showToast(R.string.bookmark_msg_init_sync3, null);
        // Turns the bookmark sync preference off once the datastore is cleared; the toasts on
        // either side only mark progress.
        BookmarkPreferenceUtils.setSyncBookmark(false);
        showToast(R.string.bookmark_msg_init_sync4, null);
    }

    @Override
    public void onPreApplyChanges(SyncDatastore dataStore, Intent intent, String daumId) {
        // Local pending edits must be in the datastore before the library applies changes, or they
        // would not be sent.
        applyBookmarkChangesToDataStore(dataStore, daumId);
    }

    @Override
    public void onPostApplyChanges(SyncDatastore dataStore, Intent intent, String daumId) {
        // Runs only after the library applied changes, so provider rows are reset just for the
        // changes the datastore then reports.
        clearBookmarkChanges(dataStore, daumId);
    }

    @Override
    public boolean onSyncRecordConflict(SyncDatastore dataStore, SyncRecord localRecord, SyncRecord serverRecord) {
        // Decided by date_modified alone: returns true only when the local value is strictly
        // larger, e.g. local 2000 vs server 1500 gives true, while 1500 vs 1500 gives false.
        long localModifiedTime = localRecord.getLong(MODIFIED);
        long serverModifiedTime = serverRecord.getLong(MODIFIED);
        if (localModifiedTime > serverModifiedTime) {
            return true;
        }
        return false;
    }

    /**
     * 북마크 로컬 업데이트가 있는 경우 동기화 데이터 스토어에 적용한다.
     */
    private static void applyBookmarkChangesToDataStore(SyncDatastore dataStore, String daumId) {
        Context context = AppContextHolder.getContext();

        String sourceId;
        String parentSourceId;
        boolean isUpdate;
        Cursor cursor = null;
        try {
            // Existing records keyed by id; each cursor row's source_id looks up its record here
            // to choose delete, update or insert.
            Map<String, SyncRecord> myRecordsMap = dataStore.getTableRecordMap(TABLE_BOOKMARK_NAME);

            // Query for daumId's rows with the need-sync filter set to 1 and deleted rows
            // included, so deletions are pushed along with edits.
            BrowserProviderUtils.BookmarkQueryBuilder builder = new BrowserProviderUtils.BookmarkQueryBuilder().setDaumId(daumId).setFilterNeedSync(1).setWithDeleted(true);
            cursor = BrowserProviderUtils.getBookmarksCursor(context, BrowserProviderUtils.BOOKMARK_SYNC_PROJECTION, builder);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Columns are read by fixed index, so every index in this loop must match the
                    // column order of BOOKMARK_SYNC_PROJECTION.
                    int deleted = cursor.getInt(11);
                    sourceId = cursor.getString(9);
                    SyncRecord record = myRecordsMap.get(sourceId);
                    // A record is deleted only when the row has deleted=1 and the map already
                    // holds its source_id.
                    if (deleted == 1 && record != null) {
                        record.deleteRecord();
                    } else {
                        String url = cursor.getString(1);
                        String title = cursor.getString(2);
                        long order = cursor.getLong(6);
                        long created = cursor.getLong(3);
                        long modified = cursor.getLong(7);
                        int folder = cursor.getInt(4);
                        parentSourceId = cursor.getString(10);

                        // isUpdate is taken before a record is created below, so it chooses
                        // updateRecord for existing records and insertRecord for new ones.
                        if (record != null) {
                            isUpdate = true;
                        } else {
                            isUpdate = false;
                        }

                        if (record == null) {
                            record = new SyncRecord(dataStore, sourceId, TABLE_BOOKMARK_NAME); // 새 레코드 생성
                        }
                        // All seven fields are written on both new and existing records, so the
                        // record takes every value from the current row.
                        record.setField("url", url);
                        record.setField("title", title);
                        record.setField(ORDER, order);
                        record.setField(CREATED, created);
                        record.setField(MODIFIED, modified);
                        record.setField(IS_FOLDER, folder);
                        record.setField("parent", parentSourceId);

                        if (isUpdate) {
                            record.updateRecord();
                        } else {
                            dataStore.insertRecord(record);
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (SecurityException e) {
            // Any of these exceptions stops the loop over the remaining rows; it is logged and not
            // rethrown.
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (NullPointerException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } catch (SyncException.Database e) {
            LogUtils.error(null, e);
        } finally {
            // The cursor is closed whether the loop finished or failed.
            CloseableUtils.closeQuietly(cursor);
        }
    }

    /**
     * 적용이 끝난 변경 레코드를 동기화 완료로 표시하고, 삭제 표시된 레코드를 지운다.
     */
    private static void clearBookmarkChanges(SyncDatastore dataStore, String daumId) {
        final Context context = AppContextHolder.getContext();
        // Changes the datastore reports after applying; each TB_BOOKMARK entry yields one provider
        // update on the sync/set_synced path.
        ArrayList<DataRecord> changes = dataStore.getChanges();
        ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

        // 동기화 라이브러리에서 호출했음을 알리는 Query Parameter 추가
        Uri uri = Uri.withAppendedPath(BrowserContract.Bookmarks.CONTENT_URI, "sync/set_synced").buildUpon()
            .appendQueryParameter("caller_is_sync_lib", "true").appendQueryParameter("not_notify_changes", "true")
            .build();

        int changeSize = changes.size();
        for (int i = 0; i < changeSize; i++) {
            DataRecord dataRecord = changes.get(i);
            // i counts every change, so entries of other tables still advance the position passed
            // to isYieldAllowedPosition.
            boolean isYieldAllowed = BrowserProviderUtils.isYieldAllowedPosition(i);

            if (BookmarkDataStoreInterface.TABLE_BOOKMARK_NAME.equals(dataRecord.getTableId())) {
                // Matching on both daum_id and source_id leaves another user's row with the same
                // source_id untouched.
                String[] selectionArgs = new String[] {daumId, dataRecord.getRecordId()};
                ContentProviderOperation operation = ContentProviderOperation.newUpdate(uri).withYieldAllowed(isYieldAllowed).withValue("", null)
                    .withSelection("daum_id=? AND source_id=?", selectionArgs).build();
                operations.add(operation);
            }

        }
        // 동기화 라이브러리에서 호출했음을 알리는 Query Parameter 추가
        uri = BrowserContract.Bookmarks.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_sync_lib", "true")
            .appendQueryParameter("not_notify_changes", "true").build();
        String[] selectionArgs = new String[] {daumId};
        // Added last, after all set_synced updates: one delete removes this user's rows with
        // deleted=1 in the same batch.
        ContentProviderOperation operation = ContentProviderOperation.newDelete(uri).withSelection("daum_id=? AND deleted=1", selectionArgs).build();
        operations.add(operation);

        try {
            // The batch always holds at least the delete, even when no TB_BOOKMARK changes were
            // reported; failures are only logged.
            context.getContentResolver().applyBatch("net.daum.android.daum.browser", operations);
        } catch (RemoteException e) {
            LogUtils.error(null, e);
        } catch (OperationApplicationException e) {
            LogUtils.error(null, e);
        }
    }

    /**
     * Keeps only TB_BOOKMARK records and hands them over in one call; when none remain, the
     * provider is not called. Elapsed milliseconds are logged.
     */
    static void onChangesReceived(SyncDatastore datastore, List<SyncRecord> changedList, boolean isDownloadingSnapshot) {
        List<SyncRecord> dataRecords = new ArrayList<SyncRecord>();
        long stime = System.currentTimeMillis();
        LogUtils.debug("[BookmarkSync S] SyncManager.onChangesReceived() ");
        for (SyncRecord record : changedList) {
            if (TABLE_BOOKMARK_NAME.equals(record.getTableName())) {
                dataRecords.add(record);
            }
        }

        if (!dataRecords.isEmpty()) {
            onBookmarkTableChangesReceived(datastore, dataRecords, isDownloadingSnapshot);
        }

        LogUtils.debug("[BookmarkSync E] SyncManager.onChangesReceived() etime=" + (System.currentTimeMillis() - stime));
    }

    /**
     * Calls changeUser with a null previous user, so the query is not narrowed by daum_id here;
     * updateWithDelete=true goes to the provider as update_with_delete.
     */
    static void pickLocal(SyncDatastore dataStore, String daumId) {
        Context context = AppContextHolder.getContext();
        // 사용자가 지정되지 않은 로컬 북마크를 동기화 사용자에게 옮김
        changeUser(context, null, daumId, true);
    }

    /**
     * Turns each received record into one operation on sync/download, selected by source_id:
     * deleted records become deletes, others become updates with all synced fields. All operations
     * run in a single applyBatch at the end.
     */
    public static void onBookmarkTableChangesReceived(SyncDatastore datastore, List<SyncRecord> updateBookmarkRecords, boolean isDownloadingSnapshot) {
        Context context = AppContextHolder.getContext();

        long stime = System.currentTimeMillis();
        LogUtils.debug("[BookmarkSync S] onBookmarkTableChangesReceived() ");
        ContentResolver contentResolver = context.getContentResolver();
        ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
        String selection = "";
        String[] selectionArgs = new String[1];

        // 동기화 라이브러리에서 호출했음을 알리는 Query Parameter 추가
        Uri uri = Uri.withAppendedPath(BrowserContract.Bookmarks.CONTENT_URI, "sync/download").buildUpon()
            .appendQueryParameter("caller_is_sync_lib", "true").build();
        int changeSize = updateBookmarkRecords.size();
        for (int i = 0; i < changeSize; i++) {
            SyncRecord record = updateBookmarkRecords.get(i);
            selection = "source_id=?";
            selectionArgs[0] = record.getId();
            // The position i picks whether the provider may yield its transaction after this
            // operation.
            boolean isYieldAllowed = BrowserProviderUtils.isYieldAllowedPosition(i);

            ContentProviderOperation operation;
            // The delete is only queued here. The folder lookup below runs right away, before the
            // batch executes, so the row still exists.
            if (record.isDeleted()) {
                operation = ContentProviderOperation.newDelete(uri).withYieldAllowed(isYieldAllowed).withSelection(selection, selectionArgs).build();
                // 최근 선택된 폴더 처리
                Cursor cursor = null;
                try {
                    // Restricted to folders, so only a deleted folder clears the remembered
                    // last-selected folder; a plain bookmark yields no row.
                    String deletedSelection = selection + " AND folder=1";
                    String[] projection = new String[] {"_id"};
                    cursor = contentResolver.query(BrowserContract.Bookmarks.CONTENT_URI, projection, deletedSelection, selectionArgs, null);

                    // Only the first matching row is used.
                    if (cursor != null && cursor.moveToNext()) {
                        long deletedFolderId = cursor.getLong(0);
                        BookmarkUtils.clearLastSelectedFolder(deletedFolderId);
                    }
                } finally {
                    CloseableUtils.closeQuietly(cursor);
                }
            } else {
                // Field-to-column mapping: is_folder to folder, order to position, date_created
                // and date_modified to created and modified, parent to parent_source_id.
                ContentValues values = new ContentValues();
                values.put("folder", record.getLong(IS_FOLDER));
                values.put("title", record.getString("title"));
                values.put("created", record.getLong(CREATED));
                values.put("modified", record.getLong(MODIFIED));
                values.put("position", record.getLong(ORDER));
                values.put("url", record.getString("url"));
                values.put("title", record.getString("title"));
                values.put("source_id", record.getId());
                values.put("parent_source_id", record.getString("parent"));

                // Non-deleted records are sent as updates selected by source_id on the
                // sync/download path.
                operation = ContentProviderOperation.newUpdate(uri).withYieldAllowed(isYieldAllowed).withSelection(selection, selectionArgs).withValues(values).build();
            }
            operations.add(operation);
        }

        try {
            // One batch covers all received records; a failure is logged and the method returns
            // normally.
            contentResolver.applyBatch("net.daum.android.daum.browser", operations);
        } catch (RemoteException re) {
            LogUtils.error(null, re);
        } catch (OperationApplicationException e) {
            LogUtils.error(null, e);
        }

        LogUtils.debug("[BookmarkSync E] onBookmarkTableChangesReceived() etime=" + (System.currentTimeMillis() - stime));
    }

    /**
     * The toast is built inside the posted Runnable on mHandler's thread. A null or empty param
     * shows the plain string; otherwise param fills the string's format argument, e.g. the delete
     * count.
     */
    private void showToast(final int resourceId, final String param) {
        final Context context = AppContextHolder.getContext();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String message;
                if (TextUtils.isEmpty(param)) {
                    message = context.getString(resourceId);
                } else {
                    message = context.getString(resourceId, param);
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A null or empty daumId returns without any change. Otherwise that user's rows get daum_id
     * set to null, with updateWithDelete=false.
     */
    public static void offSync(Context context, String daumId) {
        if (!TextUtils.isEmpty(daumId)) {
            changeUser(context, daumId, null, false);
        }
    }

    /**
     * Sets daum_id on rows with parent id 0, filtered by beforeUserId when one is given, to
     * afterUserId, or to null when afterUserId is empty. Each row is updated through its own id
     * URI carrying update_with_delete, all in one batch.
     */
    public static void changeUser(Context context, String beforeUserId, String afterUserId, boolean updateWithDelete) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
        Cursor cursor = null;
        try {
            BrowserProviderUtils.BookmarkQueryBuilder builder = new BrowserProviderUtils.BookmarkQueryBuilder();
            if (!TextUtils.isEmpty(beforeUserId)) {
                builder.setDaumId(beforeUserId);
            }
            // Only rows with parent id 0 are queried; rows under other parents are not updated by
            // this method.
            builder.setParentId(0L);

            cursor = BrowserProviderUtils.getBookmarksCursor(context, builder);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // The cursor position, not a separate counter, decides whether yielding is
                    // allowed after this operation.
                    boolean isYieldAllowed = BrowserProviderUtils.isYieldAllowedPosition(cursor.getPosition());
                    long columnLong = cursor.getLong(0);
                    // The row id becomes the last path segment, e.g. row 42 gives
                    // CONTENT_URI/42?update_with_delete=false.
                    Uri uriDB = BrowserContract.Bookmarks.CONTENT_URI.buildUpon().appendQueryParameter("update_with_delete", Boolean.toString(updateWithDelete)).appendEncodedPath(String.valueOf(columnLong))
                        .build();
                    ContentValues value = new ContentValues();
                    if (TextUtils.isEmpty(afterUserId)) {
                        value.putNull("daum_id");
                    } else {
                        value.put("daum_id", afterUserId);
                    }
                    ContentProviderOperation operation = ContentProviderOperation.newUpdate(uriDB).withYieldAllowed(isYieldAllowed).withValues(value).build();

                    operations.add(operation);
                } while (cursor.moveToNext());

                // applyBatch runs only when the cursor had at least one row; the results are only
                // logged.
                ContentProviderResult[] results = context.getContentResolver().applyBatch("net.daum.android.daum.browser", operations);
                for (ContentProviderResult r : results) {
                    LogUtils.debug("r=" + r.toString());
                }

            }
        } catch (SecurityException e) {
            // Failures from the query or the batch are logged and swallowed, so callers get no
            // signal that reassignment failed.
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (NullPointerException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } catch (RemoteException e) {
            LogUtils.error(null, e);
        } catch (OperationApplicationException e) {
            LogUtils.error(null, e);
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }

    }

}
