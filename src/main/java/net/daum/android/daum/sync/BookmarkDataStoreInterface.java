/*
 * Bridges the sync library's DataStore callbacks and the app's bookmark content provider. Before
 * changes are applied, local rows flagged for sync are copied into TB_BOOKMARK SyncRecords.
 * Afterwards, the uploaded source ids are marked synced and locally deleted rows are purged.
 * Records downloaded from the server become one batch of provider updates and deletes on the
 * sync/download path, and conflicts are settled by date_modified. changeUser moves root-level
 * bookmarks between daum ids, which is used both to adopt local bookmarks and to turn sync off.
 * Every provider write goes through ContentResolver.applyBatch on one authority, with yield points
 * chosen by BrowserProviderUtils.isYieldAllowedPosition.
 */
package net.daum.android.daum.sync;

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

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.bookmark.BookmarkUtils;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.provider.BrowserContract;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.sync.SyncDataStoreInterface;
import net.daum.mf.sync.SyncDatastore;
import net.daum.mf.sync.SyncDatastoreStatus;
import net.daum.mf.sync.SyncRecord;
import net.daum.mf.sync.domain.DataRecord;
import net.daum.mf.sync.exception.SyncException;

/**
 * 북마크 동기화 DataStore 이벤트 처리를 담당한다. 이곳에서 모든 DataStore 요청에 대한 응답을 처리한다.
 *
 */
public class BookmarkDataStoreInterface implements SyncDataStoreInterface {

    /**
     * DataStore table id for bookmarks; incoming records and pending changes from any other table
     * are skipped by comparing against this name.
     */
    public static final String TABLE_BOOKMARK_NAME = "TB_BOOKMARK";

    /**
     * Field names of a bookmark SyncRecord, shared by the upload side (setField) and the download
     * side (getLong) so both read and write the same keys.
     */
    public static final String IS_FOLDER = "is_folder";
    public static final String MODIFIED = "date_modified";
    public static final String CREATED = "date_created";
    public static final String ORDER = "order";

    /**
     * Boolean Intent extra that makes onPreStartSync hand local bookmarks to the syncing user;
     * absent means false.
     */
    public static final String EXTRA_WITH_LOCAL_PICK = "with_local_pick";

    @Override
    public void onPreStartSync(SyncDatastore dataStore, Intent intent, String daumId) {
    	// With the extra set, pickLocal passes a null source id to changeUser, so the
    	// root-bookmark query gets no daum id filter before the rows are reassigned to daumId.
    	boolean pickLocal = intent.getBooleanExtra(EXTRA_WITH_LOCAL_PICK, false);
    	if (pickLocal) {
    		pickLocal(dataStore, daumId);
    	}
    }

    @Override
    public void onPostStartSync(SyncDatastore dataStore, Intent intent, String daumId) {
    }

    /**
     * Nothing happens here; downloaded records are written to the provider by
     * onDatastoreChangedInTransaction instead.
     */
    @Override
    public void onDatastoreChanged(SyncDatastore dataStore, List<SyncRecord> changes) {
    }

    /**
     * DataStore 레코드 변경 수신 시 트랜잭션 안에서 호출된다.
     * 다운로드 중이고 로컬 동기화가 아니면 changes 파라미터의 변경 목록을 Client Database 에 반영한다.
     *
     * @param ds 동기화 DataStore 인스턴스
     * @param changes 변경한 레코드 목록
     */
    @Override
    public void onDatastoreChangedInTransaction(SyncDatastore ds, List<SyncRecord> changes) {
        SyncDatastoreStatus status = ds.getSyncStatus();

        LogUtils.debug("onDatastoreChanged status=" + status + "/changedList=" + changes.size());
        // Records are written to the provider only while downloading from the server; local-sync
        // passes and uploads leave the provider untouched. The snapshot flag is forwarded
        // unchanged.
        if (status.isDownloading() && !status.isLocalSync()) {
            onChangesReceived(ds, changes, status.isDownloadingSnapshot());
        }
    }

    @Override
    public void onErrorSyncDatastore(SyncDatastore dataStore, SyncException e) {
    }

    /**
     * DataStore 레코드 삭제 처리 시작 이벤트 핸들러
     *
     * @param dataStore 동기화 DataStore 인스턴스
     * @param intent 동기화 요청 Intent
     * @param daumId 다음 ID
     */
    @Override
    public void onPreDataStoreClear(SyncDatastore dataStore, Intent intent, String daumId) {
    	// The toast is posted through mHandler, so this can be called off the handler's thread.
    	showToast("동기화를 초기화를 시작합니다. 잠시만 기다려주세요.");

    	// (1/2) 해당 다음 ID 의 북마크 삭제
    	ContentResolver resolver = DaumApplication.getInstance().getContentResolver();

    	// Removes every bookmark row whose daum_id equals the given id; the query parameter marks
    	// the call as coming from the sync library.
    	String where = String.format("%s=?", "daum_id");
    	String[] selectionArgs = new String[] { daumId };

        Uri uri = BrowserContract.Bookmarks.CONTENT_URI.buildUpon()
            .appendQueryParameter("caller_is_sync_lib", "true").build();

        int deletedCount = resolver.delete(uri, where, selectionArgs);
    	// deletedCount is the row count returned by ContentResolver.delete.
    	showToast("(1/2) 다음앱 북마크 비동기화 처리 완료 " + deletedCount + "개 북마크 삭제");
    }

    /**
     * DataStore 레코드 삭제 처리 완료 이벤트 핸들러
     * @param dataStore 동기화 DataStore 인스턴스
     * @param intent 동기화 요청 Intent
     * @param daumId 다음 ID
     */
    @Override
    public void onPostDataStoreClear(SyncDatastore dataStore, Intent intent, String daumId) {
    	showToast("(2/2) DataStore 삭제 완료");

    	// Turns the bookmark sync preference off only after the DataStore clear completes, not in
    	// onPreDataStoreClear.
    	SharedPreferenceUtils.setSyncBookmark(false);
        showToast("동기화 초기화가 완료되었습니다.\n(설정 화면을 재시작해주세요!)");
    }

    @Override
    public void onPreApplyChanges(SyncDatastore dataStore, Intent intent, String daumId) {
        // Pushes pending local rows into the DataStore. onPostApplyChanges then marks the same
        // source ids synced through clearBookmarkChanges.
        applyBookmarkChangesToDataStore(dataStore, daumId);
    }

    @Override
    public void onPostApplyChanges(SyncDatastore dataStore, Intent intent, String daumId) {
        clearBookmarkChanges(dataStore, daumId);
    }

    /**
     * DataStore 레코드 충돌 해결 처리 이벤트 핸들러<br>
     * 기기 레코드와 서버 레코드의 date_modified 값을 비교하여 기기 레코드가 더 최근이면 true 를 반환한다.
     *
     * @param dataStore 동기화 DataStore 인스턴스
     * @param localRecord 기기 레코드
     * @param serverRecord 서버 레코드
     */
    @Override
    public boolean onSyncRecordConflict(SyncDatastore dataStore, SyncRecord localRecord,
    		SyncRecord serverRecord) {
    	// Returns true only when the local time is strictly later. For example, local 1500 vs
    	// server 1200 gives true, while equal times of 1200 give false.
    	long localUpdateTime = localRecord.getLong(MODIFIED);
    	long serverUpdateTime = serverRecord.getLong(MODIFIED);

    	return localUpdateTime > serverUpdateTime;
    }

    /**
     * 북마크 데이터베이스에서 동기화가 필요한 변경 내역을 읽어 DataStore 의 테이블 레코드에 반영한다.
     *
     * @param dataStore 동기화 DataStore 인스턴스
     * @param daumId 다음 ID
     *
     * @see SyncDatastore#getTableRecordMap(String)
     */
    private static void applyBookmarkChangesToDataStore(SyncDatastore dataStore, String daumId) {
        Cursor cursor = null;
        Context c = DaumApplication.getInstance();

        try {
        	// Existing records keyed by record id, matched below against each row's source id to
        	// decide between update and insert.
        	Map<String, SyncRecord> bookmarkRecords = dataStore.getTableRecordMap(TABLE_BOOKMARK_NAME);

            // Selects only rows flagged as needing sync for this user, including rows marked
            // deleted, so local deletions reach the DataStore too.
            BrowserProviderUtils.BookmarkQueryBuilder query = new BrowserProviderUtils.BookmarkQueryBuilder()
                .setDaumId(daumId)
                .setFilterNeedSync(1)
                .setWithDeleted(true);
            cursor = BrowserProviderUtils.getBookmarksCursor(c,
                BrowserProviderUtils.BOOKMARK_SYNC_PROJECTION, query);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Positional reads; the indices must match the column order of
                    // BrowserProviderUtils.BOOKMARK_SYNC_PROJECTION.
                    int isDeleted = cursor.getInt(11);
                    String sourceId = cursor.getString(9);
                    SyncRecord record = bookmarkRecords.get(sourceId);

                    // A locally deleted row removes its DataStore record only when a record with
                    // that source id already exists.
                    if (isDeleted == 1 && record != null) {
                        // 삭제 요청 동기화
                        record.deleteRecord();
                    } else {
                        String url = cursor.getString(1);
                        String title = cursor.getString(2);
                        long order = cursor.getLong(6);
                        long created = cursor.getLong(3);
                        long modified = cursor.getLong(7);
                        int isFolder = cursor.getInt(4);
                        String parent = cursor.getString(10);

                        // A record found in the map is modified in place and updated; otherwise a
                        // new record is created under the row's source id and inserted.
                        boolean isUpdate = false;
                        if (record != null) {
                            isUpdate = true;
                        } else {
                            record = new SyncRecord(dataStore, sourceId, TABLE_BOOKMARK_NAME);
                        }
                        record.setField("url", url);
                        record.setField("title", title);
                        record.setField(ORDER, order);
                        record.setField(CREATED, created);
                        record.setField(MODIFIED, modified);
                        record.setField(IS_FOLDER, isFolder);
                        record.setField("parent", parent);

                        if (isUpdate) {
                            record.updateRecord();
                        } else {
                            dataStore.insertRecord(record);
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (SecurityException e) {
            // Each failure is only logged, and the loop stops at that point. Records changed
            // before the failure keep their changes, and the cursor is still closed in finally.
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
            CloseableUtils.closeQuietly(cursor);
        }
    }

    /**
     * 서버로 데이터 변경 사항을 업로드 후 DataStore#getChanges 에서 리턴 한 변경 목록을 Client DB 에서
     * SourceID 로 검색 후 변경할 목록에 Set 한다. 동기화 후 동기화 상태를 초기화 한다.
     *
     * @param dataStore 동기화 DataStore 인스턴스
     *
     * @see SyncDatastore#getChanges
     */
    private static void clearBookmarkChanges(SyncDatastore dataStore, String daumId) {
        // Pending DataStore changes after upload; only entries from TB_BOOKMARK produce
        // operations.
        ArrayList<DataRecord> changes = dataStore.getChanges();
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        // The sync/set_synced path with not_notify_changes makes these updates clear the sync flag
        // without notifying observers.
        Uri uri = Uri.withAppendedPath(BrowserContract.Bookmarks.CONTENT_URI, "sync/set_synced")
            .buildUpon()
            .appendQueryParameter("caller_is_sync_lib", "true")
            .appendQueryParameter("not_notify_changes", "true")
            .build();
        int size = changes.size();

        for (int i = 0; i < size; i++) {
            DataRecord changedRecord = changes.get(i);
            // The yield decision depends only on the index i, so entries from other tables still
            // use up positions.
            boolean isYield = BrowserProviderUtils.isYieldAllowedPosition(i);

            if (TABLE_BOOKMARK_NAME.equals(changedRecord.getTableId())) {
                String sourceId = changedRecord.getRecordId();
                // Matches by both daum_id and source_id, so a source id belonging to another user
                // is left alone.
                String where = "daum_id=? AND source_id=?";
                String[] selectionArgs = { daumId, sourceId };

                ContentProviderOperation op =
                    ContentProviderOperation.newUpdate(uri)
                    .withYieldAllowed(isYield)
                    .withValue("", null) // dummy value
                    .withSelection(where, selectionArgs)
                    .build();

                ops.add(op);
            }
        }
        // 삭제 표시된 북마크는 sync/set_synced 가 아닌 삭제로 처리함
        uri = BrowserContract.Bookmarks.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_sync_lib", "true").appendQueryParameter("not_notify_changes", "true").build();
        // This delete is appended after all set_synced updates and is added even when changes is
        // empty, so rows marked deleted for this user are purged on every call.
        String where = "daum_id=? AND deleted=1";
        String[] selectionArgs = { daumId };
        ContentProviderOperation op = ContentProviderOperation.newDelete(uri).withSelection(where, selectionArgs).build();
        ops.add(op);

        try {
            Context context = DaumApplication.getInstance();
            // Operations run in list order in one batch. A RemoteException or
            // OperationApplicationException is logged and not rethrown.
            context.getContentResolver().applyBatch("net.daum.android.daum.browser", ops);
        } catch (RemoteException e) {
            LogUtils.error(null, e);
        } catch (OperationApplicationException e) {
            LogUtils.error(null, e);
        }
    }

    /**
     * 동기화 서버에서 데이터를 내려 받은 후 변경 사항을 Client Database 에 반영한다.<br>
     *
     * @param ds 동기화 DataStore 인스턴스
     * @param changes 변경한 레코드 목록
     */
    static void onChangesReceived(SyncDatastore ds, List<SyncRecord> changes, boolean isDownloadingSnapshot) {
        // Filters the incoming records to the bookmark table, keeping their order; other tables
        // are ignored.
        List<SyncRecord> updateBookmarkRecords = new ArrayList<SyncRecord>();

        long t1 = System.currentTimeMillis();
        LogUtils.debug("[BookmarkSync S] SyncManager.onChangesReceived() ");
        for (SyncRecord syncRecord : changes) {
            final String tableName = syncRecord.getTableName();
            if (TABLE_BOOKMARK_NAME.equals(tableName)) {
                updateBookmarkRecords.add(syncRecord);
            }
        }

        // An empty filtered list skips the provider call entirely; the elapsed time in ms is
        // logged either way.
        if (!updateBookmarkRecords.isEmpty()) {
            onBookmarkTableChangesReceived(ds, updateBookmarkRecords, isDownloadingSnapshot);
        }
        long t2 = System.currentTimeMillis();
        LogUtils.debug("[BookmarkSync E] SyncManager.onChangesReceived() etime=" + (t2 - t1));
    }

    static void pickLocal(SyncDatastore ds, String daumId) {
    	Context c = DaumApplication.getInstance();

        changeUser(c, null, daumId, true);
    }

    /**
     * Bookmark 테이블 변경 사항을 Client Database 에 반영한다. <br>
     *
     * @param ds 동기화 DataStore 인스턴스
     * @param updateBookmarkRecords 변경한 서버 레코드 목록
     * @param isDownloadingSnapshot 스냅샷 다운로드 여부
     */
    public static void onBookmarkTableChangesReceived(SyncDatastore ds,
    		List<SyncRecord> updateBookmarkRecords, boolean isDownloadingSnapshot) {
        long t1 = System.currentTimeMillis();
        LogUtils.debug("[BookmarkSync S] onBookmarkTableChangesReceived() ");
        ContentResolver resolver = DaumApplication.getInstance().getContentResolver();
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        // One-element argument array holding the current record id, used by both the operation
        // selection and the folder lookup below.
        String[] selectionWhere = new String[1];
        String selection = "source_id=?";
        // The sync/download path carries the server's changes; each record is matched by
        // source_id.
        Uri uri = Uri.withAppendedPath(BrowserContract.Bookmarks.CONTENT_URI, "sync/download").buildUpon()
            .appendQueryParameter("caller_is_sync_lib", "true")
            .build();
        int size = updateBookmarkRecords.size();

        for (int i = 0; i < size; i++) {
            SyncRecord syncRecord = updateBookmarkRecords.get(i);
            ContentProviderOperation op;

            // Set before each operation is built, so every operation selects the record being
            // processed.
            selectionWhere[0] = syncRecord.getId();

            boolean yieldAllowed = BrowserProviderUtils.isYieldAllowedPosition(i);

            // 삭제
            if (syncRecord.isDeleted()) {
                // Builds the delete for every row with this source_id. The batch is applied only
                // after the loop.
                op = ContentProviderOperation
                    .newDelete(uri)
                    .withYieldAllowed(yieldAllowed)
                    .withSelection(selection, selectionWhere)
                    .build();

            	Cursor cursor = null;

            	try {
            		// Runs right away, before the batch deletes anything, so a folder about to be
            		// removed is still found. Its local _id is passed to
            		// BookmarkUtils.clearLastSelectedFolder.
            		String whereClause = selection + " AND folder=1";
            		String[] projection = new String[] { "_id" };

                    cursor = resolver.query(BrowserContract.Bookmarks.CONTENT_URI, projection, whereClause, selectionWhere, null);
                    // Only the first matching folder row is used.
                    if (cursor != null && cursor.moveToNext()) {
                    	long folderId = cursor.getLong(0);

                    	BookmarkUtils.clearLastSelectedFolder(folderId);
                    }
            	} finally {
            		CloseableUtils.closeQuietly(cursor);
            	}
            } else {
                ContentValues v = new ContentValues();

                // Maps SyncRecord fields to provider columns: is_folder to folder, date_created to
                // created, date_modified to modified, order to position, and parent to
                // parent_source_id.
                v.put("folder", syncRecord.getLong(IS_FOLDER));
                v.put("title", syncRecord.getString("title"));
                v.put("created", syncRecord.getLong(CREATED));
                v.put("modified", syncRecord.getLong(MODIFIED));
                v.put("position", syncRecord.getLong(ORDER));
                v.put("url", syncRecord.getString("url"));
                v.put("title", syncRecord.getString("title"));
                v.put("source_id", syncRecord.getId());
                v.put("parent_source_id", syncRecord.getString("parent"));

                // An update selected by source_id on the download path, carrying every field of
                // the server record.
                op = ContentProviderOperation
                    .newUpdate(uri)
                    .withYieldAllowed(yieldAllowed)
                    .withSelection(selection, selectionWhere)
                    .withValues(v)
                    .build();
            }
            ops.add(op);
        }

        try {
            // All deletes and updates go in one batch; failures are logged and the remaining work
            // is dropped.
            resolver.applyBatch("net.daum.android.daum.browser", ops);
        } catch (RemoteException e) {
            LogUtils.error(null, e);
        } catch (OperationApplicationException e) {
            LogUtils.error(null, e);
        }
        long t2 = System.currentTimeMillis();
        LogUtils.debug("[BookmarkSync E] onBookmarkTableChangesReceived() etime=" + (t2 - t1));
    }

    /**
     * Created with the instance, so Runnables run on the looper of the thread that constructed
     * this object.
     */
    private Handler mHandler = new Handler();

    /** 메인 스레드에서 토스트 메시지를 띄워줌 */
    private void showToast(String msg) {
    	// Posting lets callbacks on other threads show toasts; msg is captured by the Runnable.
    	mHandler.post(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(DaumApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
			}

    	});
    }
    /**
     * An empty or null daumId does nothing. Otherwise the user's root bookmarks get daum_id set to
     * null with update_with_delete=false.
     */
    public static void offSync(Context context, String daumId) {
    	if (!TextUtils.isEmpty(daumId)) {
    		changeUser(context, daumId, null, false);
    	}
    }

    /**
     * 사용자 변경 시 처리 로직
     * @param context
     * @param fromDaumId 원래의 다음 ID
     * @param toDaumId 변경할 다음 ID
     * @param deleteFromUser fromDaumId로 지정된 것들을 삭제할지 여부
     */
    public static void changeUser(Context context, String fromDaumId, String toDaumId, boolean deleteFromUser) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
    	Cursor cursor = null;
    	try {
	    	BrowserProviderUtils.BookmarkQueryBuilder bookmarkQuery = new BrowserProviderUtils.BookmarkQueryBuilder();

	    	if (!TextUtils.isEmpty(fromDaumId)) {
	    		bookmarkQuery.setDaumId(fromDaumId);
	    	}
	    	// Only rows with parent id 0 are selected. Each becomes one update on its own id, and
	    	// the update_with_delete parameter decides how the provider treats the rows.
	    	bookmarkQuery.setParentId(0L);

			cursor = BrowserProviderUtils.getBookmarksCursor(context, bookmarkQuery);

	        if (cursor != null && cursor.moveToFirst()) {
	            do {
	                ContentProviderOperation op;
	                // The yield point follows the cursor position, matching the index-based choice
	                // used in the other batches.
	                boolean isYield = BrowserProviderUtils.isYieldAllowedPosition(cursor.getPosition());
	                long rootFolderId = cursor.getLong(0);
	                Uri uri = BrowserContract.Bookmarks.CONTENT_URI.buildUpon()
		                .appendQueryParameter("update_with_delete", Boolean.toString(deleteFromUser))
		                .appendEncodedPath(String.valueOf(rootFolderId))
		                .build();
	                ContentValues cv = new ContentValues();

	            	// An empty or null target id clears daum_id; otherwise the target id is
	            	// written. For example, offSync clears it and pickLocal writes the syncing
	            	// user's id.
	            	if (TextUtils.isEmpty(toDaumId)) {
	            		cv.putNull("daum_id");
	            	} else {
	            		cv.put("daum_id", toDaumId);
	            	}

	                op = ContentProviderOperation
	                    .newUpdate(uri)
	                    .withYieldAllowed(isYield)
	                    .withValues(cv)
	                    .build();

	                ops.add(op);
	            } while (cursor.moveToNext());

	            ContentProviderResult[] results;

	            // The batch runs only when at least one root row was found; an empty cursor leaves
	            // the provider untouched.
	            results = context.getContentResolver().applyBatch(
	            			"net.daum.android.daum.browser", ops);

	            int i = 0;
	            // Each ContentProviderResult is only logged.
	            for(; i < results.length; i++) {
	                ContentProviderResult cpr = results[i];
	                LogUtils.debug( "r=" + cpr.toString());
	            }
	        }
    	} catch (SecurityException e) {
            // Each listed failure is logged and swallowed; the cursor is closed in finally on
            // every path.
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
