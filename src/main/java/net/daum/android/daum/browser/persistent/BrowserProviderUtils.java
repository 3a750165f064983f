/*
 * Static helpers that read and write the browser's bookmark, history and image tables through the
 * ContentResolver, plus a few WebView-era workarounds. Queries come in two forms: CursorLoader
 * factories for UI loading, and direct queries that run on the calling thread and hand back a
 * Cursor the caller must close. Bookmark selections are assembled from a BookmarkQueryBuilder by
 * two parallel builder methods that must be kept in step. Each projection array is paired with
 * index constants that address its columns by position. Most write paths log and swallow provider
 * exceptions and report failure through a return value such as false, -1 or an empty array.
 */
package net.daum.android.daum.browser.persistent;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebIconDatabase;

import androidx.loader.content.CursorLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.bookmark.BookmarkUtils;
import net.daum.android.daum.bookmark.data.BookmarkItem;
import net.daum.android.daum.provider.BrowserContract;
import net.daum.android.daum.util.DeviceInfo;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;

@SuppressWarnings("deprecation")
public final class BrowserProviderUtils {

    /**
     * Columns for folder listings; the index constants below are positions in this array and must
     * be updated together with it.
     */
    private static final String[] BOOKMARK_FOLDER_PROJECTION = { "_id", "title", "position", "created" };
    public static final int BOOKMARK_FOLDER_PROJECTION_ID_INDEX = 0;
    public static final int BOOKMARK_FOLDER_PROJECTION_TITLE_INDEX = 1;
    public static final int BOOKMARK_FOLDER_PROJECTION_POSITION_INDEX = 2;
    public static final int BOOKMARK_FOLDER_PROJECTION_DATE_CREATED_INDEX = 3;

    /**
     * Full bookmark row projection used by the default bookmark loader and cursor; the INDEX
     * constants that follow address it by position, so inserting a column shifts every later
     * index.
     */
    public static final String[] BOOKMARK_PROJECTION = { "_id", "url", "title", "favicon", "thumbnail",
            "touch_icon", "created", "folder", "parent", "position", "modified" };
    public static final int BOOKMARK_PROJECTION_ID_INDEX = 0;
    public static final int BOOKMARK_PROJECTION_URL_INDEX = 1;
    public static final int BOOKMARK_PROJECTION_TITLE_INDEX = 2;
    public static final int BOOKMARK_PROJECTION_FAVICON_INDEX = 3;
    public static final int BOOKMARK_PROJECTION_THUMBNAIL_INDEX = 4;
    public static final int BOOKMARK_PROJECTION_TOUCH_ICON_INDEX = 5;
    public static final int BOOKMARK_PROJECTION_DATE_CREATED_INDEX = 6;
    public static final int BOOKMARK_PROJECTION_IS_FOLDER_INDEX = 7;
    public static final int BOOKMARK_PROJECTION_PARENT_INDEX = 8;
    public static final int BOOKMARK_PROJECTION_POSITION_INDEX = 9;
    public static final int BOOKMARK_PROJECTION_DATE_MODIFIED_INDEX = 10;
    
    /**
     * Projection for editing a bookmark; folder_title is requested as a column of the bookmarks
     * content URI, so the provider must expose it there for this projection to resolve.
     */
    public static final String[] BOOKMARK_EDIT_PROJECTION = { "_id", "url", "title", "parent", "folder_title" };
    public static final int BOOKMARK_EDIT_PROJECTION_ID_INDEX = 0;
    public static final int BOOKMARK_EDIT_PROJECTION_URL_INDEX = 1;
    public static final int BOOKMARK_EDIT_PROJECTION_TITLE_INDEX = 2;
    public static final int BOOKMARK_EDIT_PROJECTION_PARENT_INDEX = 3;
    public static final int BOOKMARK_EDIT_PROJECTION_FOLDER_TITLE_INDEX = 4;

    /**
     * History row projection shared by the history loader, cursor and delete paths; VISITS_INDEX
     * and URL_INDEX are read by clearHistory and deleteHistoryById.
     */
    public static final String[] HISTORY_PROJECTION = { "_id", "url", "visits", "title", "favicon", "thumbnail",
            "touch_icon", "user_entered", "created", "date" };
    public static final int HISTORY_PROJECTION_ID_INDEX = 0;
    public static final int HISTORY_PROJECTION_URL_INDEX = 1;
    public static final int HISTORY_PROJECTION_VISITS_INDEX = 2;
    public static final int HISTORY_PROJECTION_TITLE_INDEX = 3;
    public static final int HISTORY_PROJECTION_FAVICON_INDEX = 4;
    public static final int HISTORY_PROJECTION_THUMBNAIL_INDEX = 5;
    public static final int HISTORY_PROJECTION_TOUCH_ICON_INDEX = 6;
    public static final int HISTORY_PROJECTION_USER_ENTERED = 7;
    @SuppressWarnings("unused")
    private static final int HISTORY_PROJECTION_DATE_CREATED_INDEX = 8;
    public static final int HISTORY_PROJECTION_DATE_LAST_VISITED = 9;
    
    /**
     * WebIconDatabase open
     */
    public static WebIconDatabase openWebIconDatabase(Context context) {
        // On API 19 and above null is returned without touching WebIconDatabase, so every caller
        // must accept a null result.
        if (Build.VERSION.SDK_INT >= 19) {
            return null;
        }

        WebIconDatabase db = null;
        try {
            db = WebIconDatabase.getInstance();
            // The icon store lives in the app-private "icons" directory; failures to open are
            // logged and the instance is still returned, possibly unopened.
            db.open(context.getDir("icons", Context.MODE_PRIVATE).getPath());
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        }

        return db;
    }
    
    /**
     * url "방문" history를 조회한다. 
     */
    @SuppressWarnings({ "resource" })
    public static String[] getVisitedHistory() {
        String[] historyUrls = null;
        Cursor cursor = null;
        try {
            // The helper swallows its own query exceptions and may return null, which is mapped
            // here to an empty array rather than null.
            cursor = getHistoryDateSortedCursor();
            if (cursor == null) {
                return new String[] {};
            }
            List<String> urls = new ArrayList<String>();
            while (cursor.moveToNext()) {
                // URLs come out in the cursor's order, newest date first, and only for rows with
                // visits > 0, as set by getHistoryDateSortedCursor.
                urls.add(cursor.getString(HISTORY_PROJECTION_URL_INDEX));
            }
            historyUrls = urls.toArray(new String[urls.size()]);
            return (historyUrls != null) ? historyUrls : new String[] {};
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } catch (IllegalStateException e) {
            LogUtils.error(null, e);
        } catch (ArrayIndexOutOfBoundsException e) {
            LogUtils.error(null, e);
        } finally {
            // Runs on every path, including the early empty return, so the cursor is closed
            // whether or not reading succeeded.
            CloseableUtils.closeQuietly(cursor);
        }
        // Reached only after one of the caught exceptions; callers always get a non-null array.
        return new String[] {};
    }
    
    
    /**
     * history 데이터를 date field 를 기준으로 desc 정렬하여 조회하는 CursorLoader 를 반환한다.
     */
    public static CursorLoader getHistoryDateSortedCursorLoader(Context context) {
        // The loader uses the same URI, projection, visits > 0 filter and date DESC order as
        // getHistoryDateSortedCursor, so loader and direct reads list the same rows.
        CursorLoader loader = new CursorLoader(
                context, BrowserContract.History.CONTENT_URI, BrowserProviderUtils.HISTORY_PROJECTION, 
                "visits > 0", // 방문했던 것들만 조회
                null, 
                "date DESC");
        return loader;
    }
    
    
    /**
     * history 데이터를 date field 를 기준으로 desc 정렬하여 조회하는 Cursor 를 반환한다.
     */
    @SuppressWarnings({ "resource" })
    private static Cursor getHistoryDateSortedCursor() {
        // Uses the application context from AppContextHolder rather than a caller-supplied one, so
        // this works from any thread without an Activity.
        Context context = AppContextHolder.getContext();
        Cursor cursor = null;
        
        try {
            cursor = context.getContentResolver().query(
                    BrowserContract.History.CONTENT_URI, 
                    BrowserProviderUtils.HISTORY_PROJECTION, 
                    "visits > 0", // 방문했던 것들만 조회
                    null, 
                    "date DESC");
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        }
        // Null if the query threw or the provider returned nothing; ownership of a non-null cursor
        // passes to the caller.
        return cursor;
    }
    
    /**
     * 폴더 목록을 조회한다. 
     */
    public static CursorLoader getBookmarkFolderCursorLoader(Context context) {
        
        // Restricts rows to folder=1 and narrows the projection to id, title, position and
        // created.
        BookmarkQueryBuilder query = new BookmarkQueryBuilder()
                                            .setFilterFolder(BookmarkQueryBuilder.FILTER_FOLDER_ONLY);
        
        return getBookmarksCursorLoader(context, BrowserProviderUtils.BOOKMARK_FOLDER_PROJECTION, query);
    }
    
    public static CursorLoader getBookmarksCursorLoader(Context context, BookmarkQueryBuilder query) {
        return getBookmarksCursorLoader(context, BrowserProviderUtils.BOOKMARK_PROJECTION, query);
    }
    
    @SuppressWarnings({ "resource" })
    public static Cursor getBookmarksCursor(Context context, BookmarkQueryBuilder query) {
        return getBookmarksCursor(context, BrowserProviderUtils.BOOKMARK_PROJECTION, query);
    }
    
    /**
     * Translates a BookmarkQueryBuilder into selection, args, URI and sort order for a
     * CursorLoader; getBookmarksCursor below repeats the same steps, so a filter changed here must
     * be changed there too.
     */
    private static CursorLoader getBookmarksCursorLoader(Context mContext, String[] projection, BookmarkQueryBuilder query) {
        
        String sortOrder = String.format("%s ASC", "position"); // ASC Sort
        
        //Check URI
        Uri bookmarksUri = BrowserContract.Bookmarks.CONTENT_URI;
        
        //offset/limit
        String offsetLimit = "";
        // LIMIT/OFFSET is appended only when both are positive; with the builder defaults (limit
        // 2000, offset 0) no LIMIT clause is added at all. Example: setOffset(50, 100) yields "
        // LIMIT 50 OFFSET 100" after "position ASC".
        if (query.limit > 0 && query.offset > 0) {
            offsetLimit = String.format(" LIMIT %d OFFSET %d", query.limit, query.offset);
        }
        
        //Check selection && selectionArgs
        StringBuilder selection = new StringBuilder("1=1");
        List<String> selectionArgsList = new ArrayList<String>();
        
        // url and title are bound as ? arguments, so their order in selectionArgsList must match
        // the order their placeholders are appended.
        if (query.url != null) {
            selection.append(String.format(" AND %s=?", "url"));
            selectionArgsList.add(query.url); 
        }
        if (query.title != null) {
            selection.append(String.format(" AND %s=?", "title"));
            selectionArgsList.add(query.title);
        }
        
        // parentId is formatted straight into the SQL with %d; the default NO_FILTER_PARENT (-1)
        // skips the filter entirely.
        if (query.parentId != BookmarkQueryBuilder.NO_FILTER_PARENT) {
            selection.append(String.format(" AND %s=%d", "parent", query.parentId)); 
        }
        
        // FILTER_FOLDER_ALL, the default, matches neither branch and so adds no folder condition.
        if (query.filterFolder == BookmarkQueryBuilder.FILTER_FOLDER_ONLY) {
            selection.append(String.format(" AND %s=1", "folder")); 
        } else if (query.filterFolder == BookmarkQueryBuilder.FILTER_FOLDER_BOOKMARK_ONLY) {
            selection.append(String.format(" AND %s=0", "folder")); 
        }
        
        // An empty or null daumId restricts results to rows whose daum_id IS NULL, so a query
        // without an id never sees rows tagged with one.
        if (TextUtils.isEmpty(query.daumId)) {
            selection.append(String.format(" AND %s IS NULL", "daum_id"));
        } else {
            selection.append(String.format(" AND %s=?", "daum_id"));
            selectionArgsList.add(query.daumId); 
        }
        
        // Both ends must be non-negative for the range to apply; min/max make the order
        // irrelevant. Example: from 7, to 3 gives "position >= 3 AND position <= 7", inclusive.
        if (query.positionFrom >= 0 && query.positionTo >= 0) {
            long from = Math.min(query.positionFrom, query.positionTo);
            long to = Math.max(query.positionFrom, query.positionTo);
            selection.append(String.format(" AND %s >= %d AND %s <= %d", "position", from, "position", to)); 
        }
        
        if (query.addedSelection != null) {
            // In this loader variant the fragment is joined with only a space, so the caller's
            // text must begin with its own connector such as AND; getBookmarksCursor inserts " AND
            // " itself.
            selection.append(" " + query.addedSelection.trim());
        }
        
        String[] selectionArgs = null;
        int selCount = selectionArgsList.size();
        // Passing null instead of an empty array when no ? placeholders were added.
        if (selCount > 0) {
            selectionArgs = selectionArgsList.toArray(new String[selCount]);
        }
        
        Uri uri = bookmarksUri;
        // Deleted rows are requested from the provider through the show_deleted=true query
        // parameter on the URI rather than through the selection.
        if (query.withDeleted) {
            Uri.Builder builder = bookmarksUri.buildUpon();
            builder.appendQueryParameter("show_deleted", "true");
            uri = builder.build();
        }
        
        return new CursorLoader(mContext, uri, projection, selection.toString(), selectionArgs, sortOrder + offsetLimit);
    }
    
    @SuppressWarnings({ "resource" })
    public static Cursor getBookmarksCursor(Context context, String[] projection, BookmarkQueryBuilder query) {
        
        String sortOrder = String.format("%s ASC", "position"); // ASC Sort
        
        //Check URI
        Uri bookmarksUri = BrowserContract.Bookmarks.CONTENT_URI;
        
        //offset/limit
        String offsetLimit = "";
        // As in the loader variant, LIMIT/OFFSET is emitted only when both values are positive.
        if (query.limit > 0 && query.offset > 0) {
            offsetLimit = String.format(" LIMIT %d OFFSET %d", query.limit, query.offset);
        }
        
        //Check selection && selectionArgs
        StringBuilder selection = new StringBuilder("1=1");
        List<String> selectionArgsList = new ArrayList<String>();
        
        if (query.url != null) {
            selection.append(String.format(" AND %s=?", "url"));
            selectionArgsList.add(query.url); 
        }
        if (query.title != null) {
            selection.append(String.format(" AND %s=?", "title"));
            selectionArgsList.add(query.title);
        }
        
        if (query.parentId != BookmarkQueryBuilder.NO_FILTER_PARENT) {
            selection.append(String.format(" AND %s=%d", "parent", query.parentId)); 
        }
        
        if (query.filterFolder == BookmarkQueryBuilder.FILTER_FOLDER_ONLY) {
            selection.append(String.format(" AND %s=1", "folder")); 
        } else if (query.filterFolder == BookmarkQueryBuilder.FILTER_FOLDER_BOOKMARK_ONLY) {
            selection.append(String.format(" AND %s=0", "folder")); 
        }
        
        // Null or empty daumId limits the result to rows with daum_id IS NULL, matching the loader
        // variant.
        if (TextUtils.isEmpty(query.daumId)) {
            selection.append(String.format(" AND %s IS NULL", "daum_id"));
        } else {
            selection.append(String.format(" AND %s=?", "daum_id"));
            selectionArgsList.add(query.daumId); 
        }
        
        if (query.positionFrom >= 0 && query.positionTo >= 0) {
            long from = Math.min(query.positionFrom, query.positionTo);
            long to = Math.max(query.positionFrom, query.positionTo);
            selection.append(String.format(" AND %s >= %d AND %s <= %d", "position", from, "position", to)); 
        }
        
        if (query.addedSelection != null) {
            // Here the added fragment is prefixed with " AND ", so callers pass a bare condition;
            // the same fragment would read differently in the loader variant.
            selection.append(" AND " + query.addedSelection.trim());
        }
        
        String[] selectionArgs = null;
        int selCount = selectionArgsList.size();
        if (selCount > 0) {
            selectionArgs = selectionArgsList.toArray(new String[selCount]);
        }
        
        Uri uri = bookmarksUri;
        if (query.withDeleted) {
            Uri.Builder builder = bookmarksUri.buildUpon();
            builder.appendQueryParameter("show_deleted", "true");
            uri = builder.build();
        }
        
        // May return null if the provider does.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection.toString(), selectionArgs, sortOrder + offsetLimit);
        
        return cursor;
    }
    
    
    /**
     * 제목으로 폴더를 조회한다.
     */
    public static CursorLoader getBookmarkFolderCursorLoader(Context context, String title) {
        
        // Matches folders whose title equals the argument exactly, using the full
        // BOOKMARK_PROJECTION and the default null daum_id restriction.
        BookmarkQueryBuilder query = new BookmarkQueryBuilder()
                                            .setFilterFolder(BookmarkQueryBuilder.FILTER_FOLDER_ONLY)
                                            .setTitle(title);
        
        return getBookmarksCursorLoader(context, query);
    }
    
    
    /**
     * url 기반의 bookmark 테이블의 데이터를 조회한다.
     */
    public static CursorLoader getBookmarkCursorLoader(Context context, String url) {
        // Exact-URL match returned with the edit projection, including folder_title; daum_id IS
        // NULL applies because no id is set.
        BookmarkQueryBuilder query = new BookmarkQueryBuilder().setUrl(url);
        return getBookmarksCursorLoader(context, BrowserProviderUtils.BOOKMARK_EDIT_PROJECTION, query);
    }
    
    
    /**
     * clear history
     */
    public static void clearHistory() {
        Context context = AppContextHolder.getContext();
        
        ContentResolver cResolver = null;
        WebIconDatabase iconDb = null;
        Cursor cursor = null;
        
        try {
            cResolver = context.getContentResolver();
            
            //remove history icon. 
            cursor = cResolver.query(BrowserContract.History.CONTENT_URI, BrowserProviderUtils.HISTORY_PROJECTION, null, null, null);
             
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Fetched only when at least one row exists, so an empty table never touches
                    // WebIconDatabase.
                    iconDb = WebIconDatabase.getInstance();
                    
                    do {
                        // 방문 횟수가 0 인 항목의 아이콘을 해제한다.
                        if (cursor.getInt(BrowserProviderUtils.HISTORY_PROJECTION_VISITS_INDEX) == 0) {
                            // Only rows with zero visits have their page icon released; visited
                            // rows keep theirs.
                            iconDb.releaseIconForPageUrl(cursor.getString(BrowserProviderUtils.HISTORY_PROJECTION_URL_INDEX));
                        }
                    } while (cursor.moveToNext());
                }
            }
    
            // Deletes every history row regardless of visits, and runs even when the cursor was
            // null.
            cResolver.delete(BrowserContract.History.CONTENT_URI, null, null);
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (IllegalStateException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } finally {
            // The cursor is closed after the delete, on success or after a caught exception.
            CloseableUtils.closeQuietly(cursor);
        }
    }
    
    
    /**
     * history 테이블의 특정 레코드를 삭제한다.
     * 
     * @param histId
     *            히스토리 ID
     */
    public static void deleteHistoryById(long histId) {
        Context context = AppContextHolder.getContext();
        ContentResolver cResolver = null;
        Uri histUri = null;

        String where = null;
        Cursor cursor = null;
        WebIconDatabase iconDb = null;
        try {
            cResolver = context.getContentResolver();
            histUri = BrowserContract.History.CONTENT_URI;

            where = "_id = " + histId;

            cursor = cResolver.query(histUri, BrowserProviderUtils.HISTORY_PROJECTION, where, null, null);

            if (cursor != null) {
                // Nothing is deleted when no row has this id; the delete happens only inside this
                // branch.
                if (cursor.moveToFirst()) {
                    iconDb = WebIconDatabase.getInstance();
                    
                    if (cursor.getInt(BrowserProviderUtils.HISTORY_PROJECTION_VISITS_INDEX) == 0) {
                        iconDb.releaseIconForPageUrl(cursor.getString(BrowserProviderUtils.HISTORY_PROJECTION_URL_INDEX));
                    }
                    // Deletes by the id-appended URI rather than the where clause used for the
                    // lookup.
                    cResolver.delete(ContentUris.withAppendedId(histUri, histId), null, null);
                }
            }

        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
    }
    
    
    /*
     * 배치작업. bulk query 작업
     */
    public static void applyContentProviderOperation(final ArrayList<ContentProviderOperation> ops) {
        Context context = AppContextHolder.getContext();

        try {
            // The batch is sent to the browser provider authority; every failure, including
            // OperationApplicationException from a single operation, is logged and swallowed, so
            // callers cannot tell whether the batch applied.
            context.getContentResolver().applyBatch("net.daum.android.daum.browser", ops);

        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } catch (RemoteException e) {
            LogUtils.error(null, e);
        } catch (OperationApplicationException e) {
            LogUtils.error(null, e);
        }

    }
    
    
    /**
     * 방문했던 url 의 history 데이터가 있는지 조회한다.
     * @return Cursor
     */
    @SuppressWarnings("resource")
    public static Cursor getVisitedHistoryLike(final ContentResolver cr, String url) {
        // Null or empty input returns null with no query.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        
        Cursor cursor = null;
        try {
            String protocol = null;
            if (url.startsWith("http://")) {
                protocol = "http://";
                url = url.substring("http://".length());
            } else if (url.startsWith("https://")) {
                protocol = "https://";
                url = url.substring("https://".length());
            }
            
            //시작하는 www. 제거하고 조회함.
            if (url.startsWith("www.")) {
                url = url.substring(4);
            }
            
            StringBuilder selection = new StringBuilder();
            List<String> selectionArgsList = new ArrayList<String>();
            
            if ("https://".equals(protocol)) {
                selection.append("url =?");
                selectionArgsList.add("https://" + url);

                selection.append(" OR url =?");
                selectionArgsList.add("https://" + "www." + url);
            } else {
                selection.append("url =?");
                selectionArgsList.add(url);

                selection.append(" OR url =?");
                selectionArgsList.add("www." + url);

                selection.append(" OR url =?");
                selectionArgsList.add("http://" + url);

                selection.append(" OR url =?");
                selectionArgsList.add("http://" + "www." + url);
            }
            
            cursor = cr.query(
                    BrowserContract.History.CONTENT_URI, 
                    BrowserProviderUtils.HISTORY_PROJECTION, 
                    selection.toString(), 
                    (String[])selectionArgsList.toArray(new String[selectionArgsList.size()]), 
                    null);
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } catch (Exception e) {
            LogUtils.error(null, e);
        }
        return cursor;
    }
    
    
    /**
     * url 기반의 즐겨찾기 데이터를 저장한다.
     */
    public static long addBookmark(BookmarkItem item) {
        Context context = AppContextHolder.getContext();
        
        ContentResolver cResolver = null;
        try {
            cResolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("title", item.getTitle());
            values.put("url", item.getUrl());
            // created comes from the item rather than the current time; folder is stored as 1 or
            // 0.
            values.put("created", item.getCreateTime());
            values.put("folder", item.isFolder() ? 1 : 0);
            values.put("parent", item.getParentId());
            // A negative position leaves the column out of the insert.
            if (item.getPosition() >= 0) {
                values.put("position", item.getPosition());
            }
            
            Uri resultUri = cResolver.insert(BrowserContract.Bookmarks.CONTENT_URI, values);
            
            //Get bookmark inserted id
            if (resultUri != null) {
                // The new row id is parsed from the returned URI; -1 below signals a null URI or a
                // caught exception.
                return ContentUris.parseId(resultUri);
            }
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        }
        
        return -1;
    }
    
    public static boolean isYieldAllowedPosition(int index) {
        // True for every 499th operation index. Example: indices 498 and 997 return true, index
        // 499 does not; deleteBookmarkItems uses this to let the batch yield periodically.
        return ((index + 1) % 499 == 0);
    }

    /**
     * Base paging state shared by query builders; zero for limit or offset means unset.
     */
    public static class QueryBuilder {
        protected int limit;
        protected int offset;
        
        public QueryBuilder() {
            this.limit = 0;
            this.offset = 0;
        }
        
        public QueryBuilder setLimit(int _limit) {
            // Non-positive values are ignored, so a limit once set cannot be cleared back to zero
            // through this method.
            if (_limit > 0) {
                this.limit = _limit;
            }
            return this;
        }
        
        /**
         * Takes the limit alongside the offset so paging is configured in one call; a non-positive
         * offset leaves the previous offset untouched.
         */
        public QueryBuilder setOffset(int limit, int offset) {
            if (offset > 0) {
                this.offset = offset;
            }
            // always set limit
            setLimit(limit);
            return this;
        }
    }
    
    /**
     * Fluent filter description consumed by getBookmarksCursorLoader and getBookmarksCursor; each
     * setter mutates and returns the same instance, so one builder reused across queries carries
     * earlier settings along.
     */
    public static class BookmarkQueryBuilder extends QueryBuilder {
        
        /**
         * Sentinel parent id that disables the parent filter; setting any other value, including
         * 0, adds parent=value.
         */
        public static final long NO_FILTER_PARENT = -1;
        public static final int FILTER_FOLDER_ONLY = 1;
        public static final int FILTER_FOLDER_BOOKMARK_ONLY = 2;
        public static final int FILTER_FOLDER_ALL = 3;
        /**
         * The need-sync constants are not read by any builder field or query method shown here.
         */
        public static final int FILTER_NEED_SYNC_TRUE = 1;
        public static final int FILTER_NEED_SYNC_FALSE = 0;
        public static final int FILTER_NEED_SYNC_NONE = -1;

        private String daumId;
        private String title;
        private String url;
        private long positionFrom;
        private long positionTo;
        private long parentId;
        private int filterFolder;
        private boolean withDeleted;
        private String addedSelection;
        
        public BookmarkQueryBuilder() {
            // Default limit 2000 has no effect on its own because the query methods emit LIMIT
            // only when the offset is also positive.
            super.setLimit(2000);
            // -1 for both ends disables the position range filter, which needs both to be
            // non-negative.
            this.positionFrom = -1;
            this.positionTo = -1;
            this.parentId = NO_FILTER_PARENT;
            this.title = null;
            this.url = null;
            this.filterFolder = FILTER_FOLDER_ALL;
            this.withDeleted = false;
        }
        
        @Override
        public BookmarkQueryBuilder setLimit(int _limit) {
            super.setLimit(_limit);
            return this;
        }
        
        @Override
        public BookmarkQueryBuilder setOffset(int limit, int offset) {
            super.setOffset(limit, offset);
            return this;
        }
        
        public BookmarkQueryBuilder setDaumId(String daumId) {
            this.daumId = daumId;
            return this;
        }
        
        public BookmarkQueryBuilder setParentId(long parentId) {
            this.parentId = parentId;
            return this;
        }
        
        public BookmarkQueryBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
        
        public BookmarkQueryBuilder setUrl(String url) {
            this.url = url;
            return this;
        }
        
        public BookmarkQueryBuilder setFilterFolder(int filterFolder) {
            this.filterFolder = filterFolder;
            return this;
        }
        
        /**
         * Order of the two ends does not matter; the query methods swap them with min/max.
         */
        public BookmarkQueryBuilder setPositionFromTo(long posFrom, long posTo) {
            this.positionFrom = posFrom;
            this.positionTo = posTo;
            return this;
        }
        
        public BookmarkQueryBuilder setWithDeleted(boolean withDeleted) {
            this.withDeleted = withDeleted;
            return this;
        }
        
        public BookmarkQueryBuilder addSelection(String selection) {
            // Fragments are concatenated with no separator, so each call must supply its own
            // leading space and connector.
            if (addedSelection == null) {
                addedSelection = "";
            }
            addedSelection += selection;
            return this;
        }
    }
    
    /**
     * url 기반의 즐겨찾기 데이터를 수정한다.
     */
    public static boolean updateBookmark(BookmarkItem item) {
        
        Context context = AppContextHolder.getContext();
        
        ContentResolver cResolver = null;
        Uri updateUri = null;
        boolean updated = false;
        try {
            cResolver = context.getContentResolver();
            updateUri = BrowserContract.Bookmarks.CONTENT_URI;
            ContentValues values = new ContentValues();
            values.put("title", item.getTitle());
            values.put("url", item.getUrl());
            values.put("parent", item.getParentId());
            // -1 means leave position unchanged; unlike addBookmark, other negative values are
            // still written.
            if (item.getPosition() != -1) {
                values.put("position", item.getPosition());
            }
            // Every update stamps modified with the current time, even if no other field changed.
            values.put("modified", System.currentTimeMillis());

            // The row is targeted by _id formatted into the where clause; returns true only if at
            // least one row changed.
            String where = String.format("%s = %d", "_id", item.getId());
            int updatedRows = cResolver.update(updateUri, values, where, null);

            if (updatedRows > 0) {
                updated = true;
            }
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        }
        
        return updated;
    }
    
    public static boolean updateBookmarkPosition(long positionFrom, long positionTo, long parentId) {

        Context context = AppContextHolder.getContext();

        ContentResolver cResolver = null;
        Uri updateUri = null;
        boolean updated = false;
        try {
            cResolver = context.getContentResolver();
            // Targets the bookmarks URI with a "position" path segment and no selection; the move
            // range and parent travel as content values for the provider to act on.
            updateUri = Uri.withAppendedPath(BrowserContract.Bookmarks.CONTENT_URI, "position");
            ContentValues values = new ContentValues();
            values.put("position_from", positionFrom);
            values.put("position_to", positionTo);
            values.put("parent", parentId);
            values.put("modified", System.currentTimeMillis());

            int updatedRows = cResolver.update(updateUri, values, null, null);

            if (updatedRows > 0) {
                updated = true;
            }
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        }

        return updated;
    }

    /**
     * Bookmark 삭제
     * - 폴더인 경우 폴더 안에 items을 삭제 하여야 함
     */
    public static void deleteBookmarkItems(List<BookmarkItem> items) {
        Context context = AppContextHolder.getContext();
        // 일정 개수마다 yield 를 허용한다.
        ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
        int count = items.size();
        for (int i=0 ; i < count ; i++) {
            BookmarkItem item = items.get(i);
            // Yield flags follow the item index in the list, so every 499th operation may yield.
            boolean isYield = isYieldAllowedPosition(i);
            if (item.isFolder()) {
                // 폴더 및 해당 폴더에 속한 항목들 일괄 삭제
                String where = String.format("%s=%d or %s=%d", "_id", item.getId(),
                                    "parent", item.getId());
                ContentProviderOperation.Builder rollbackBuilder = ContentProviderOperation.newDelete(BrowserContract.Bookmarks.CONTENT_URI)
                                                                        .withSelection(where, null)
                                                                        .withYieldAllowed(isYield);
                operations.add(rollbackBuilder.build());
                
                // The remembered last folder is cleared while operations are still being built,
                // before and regardless of whether the batch later succeeds.
                BookmarkUtils.clearLastSelectedFolder(item.getId());
            } else {
                // 일반 즐겨찾기 삭제
                operations.add(ContentProviderOperation.newDelete(
                        ContentUris.withAppendedId(BrowserContract.Bookmarks.CONTENT_URI, item.getId()))
                        .withYieldAllowed(isYield)
                        .build());
            }
        }
        
        try {
            // All deletes go in one applyBatch call to the browser provider authority; failures
            // are logged and the method returns normally.
            context.getContentResolver().applyBatch("net.daum.android.daum.browser", operations);
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } catch (RemoteException e) {
            LogUtils.error(null, e);
        } catch (OperationApplicationException e) {
            LogUtils.error(null, e);
        }
    }
    
    /**
     * url 기반의 즐겨찾기 데이터를 삭제한다.
     */
    @SuppressWarnings({ "resource" })
    public static boolean deleteBookmarkByUrl(String url) {
        
        Context context = AppContextHolder.getContext();
        
        ContentResolver cResolver = null;
        Uri deleteUri = null;
        boolean deleted = false;
        Cursor cursor = null;
        
        try {
            cResolver = context.getContentResolver();
            deleteUri = BrowserContract.Bookmarks.CONTENT_URI;
            
            // Only rows with daum_id IS NULL are deleted for this URL; returns true if any row was
            // removed.
            String where = String.format("%s=? AND %s IS NULL", "url", "daum_id");
            String[] whereArgs = { url };
            
            int deletedRows = cResolver.delete(deleteUri, where, whereArgs);
            if (deletedRows > 0) {
                deleted = true;
            }
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        } catch (SQLiteException e) {
            LogUtils.error(null, e);
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return deleted;
    }
    
    /**
     * Galaxy S1 에 대한 예외 처리.
     */
    public static void setCacheDisabled(boolean disabled) {
        // Runs only below API 17 and only when the DeviceInfo device check passes; elsewhere the
        // call does nothing.
        if (Build.VERSION.SDK_INT < 17 && DeviceInfo.isGalaxyS1()) {
            try {
                // The hidden static setCacheDisabled(boolean) of android.webkit.CacheManager is
                // looked up by reflection and invoked with a null receiver; any lookup or
                // invocation failure is logged and ignored.
                Class<?> cls = Class.forName("android.webkit.CacheManager");
                Method m = cls.getDeclaredMethod("setCacheDisabled", Boolean.TYPE);
                m.setAccessible(true);
                m.invoke(null, disabled);
            } catch (SecurityException e) {
                LogUtils.error(null, e);
            } catch (NoSuchMethodException e) {
                LogUtils.error(null, e);
            } catch (IllegalArgumentException e) {
                LogUtils.error(null, e);
            } catch (IllegalAccessException e) {
                LogUtils.error(null, e);
            } catch (InvocationTargetException e) {
                LogUtils.error(null, e);
            } catch (ClassNotFoundException e) {
                LogUtils.error(null, e);
            }
        }
    }
    
    /**
     * url "방문" 테이블의 데이터를 업데이트 한다.
     * 새 이력이 추가되면 오래된 이력을 정리한다.
     */
    @SuppressWarnings({ "resource" })
    public static void updateVisitedHistory(final ContentResolver cr, final String url, final String title) {
    	
        Cursor cursor = null;
        boolean newHistory = false;
        try {
            // Looks up the row by exact URL, reading only _id (column 0) and visits (column 1).
            cursor = cr.query(BrowserContract.History.CONTENT_URI, new String[] {
                            "_id", "visits" }, "url=?",
                            new String[] { url }, null);
            
            // 이력 정보에 존재하는 경우
            if (cursor != null && cursor.moveToFirst()) {
                final ContentValues values = new ContentValues();
                // Existing rows get visits incremented by one, e.g. 3 becomes 4, with title and
                // date refreshed; created is left as it was.
                values.put("visits", cursor.getInt(1) + 1);
                values.put("title", title);
                values.put("date", System.currentTimeMillis());
                cr.update(
                        ContentUris.withAppendedId(BrowserContract.History.CONTENT_URI,
                                cursor.getLong(0)), values, null, null);
            } else {
            	
                // This url is not visited.
                newHistory = true;
                // New URLs are inserted with visits 1, equal date and created timestamps, and
                // user_entered 0.
                final ContentValues values = new ContentValues();
                values.put("url", url);
                values.put("visits", 1);
                values.put("date", System.currentTimeMillis());
                values.put("title", title);
                values.put("created", System.currentTimeMillis());
                values.put("user_entered", 0);
                cr.insert(BrowserContract.History.CONTENT_URI, values);
            }
        } catch (Exception e) {
            LogUtils.error(null, e);
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        
        // Trimming only follows an insert, so repeat visits never shrink the table.
        if (newHistory) {
            truncateHistory(cr);
        }
    }
    
    
    /**
     * history 테이블의 데이터가 250개 이상이면 날짜순으로 오래된 5개의 내역을 삭제한다.
     * 
     * @param cr
     */
    @SuppressWarnings({ "resource" })
	private static void truncateHistory(ContentResolver cr) {
    	Cursor cursor = null;
    	final String[] proj = new String[] { "_id", "url", "date" };
        
    	try {
        	try {
				// Oldest rows come first because of the date ASC order; a query failure ends the
				// method early.
				cursor = cr.query(BrowserContract.History.CONTENT_URI, proj, null, null, "date ASC");
			} catch (IllegalStateException e) {
				LogUtils.error("truncateHistory", e);
				return;
			}
    		
        	// 해당개수가 250개 이상이 되었을 경우에 한해서 처리
        	if (cursor == null || !cursor.moveToFirst() || cursor.getCount() < 250) {
        		return;
        	}
    		
        	// 오래된 5개의 내역을 일괄삭제
        	for(int i = 0; i < 5; i++) {
        		// Deletes the row under the cursor by id, then advances; the break stops early if
        		// fewer than five rows remain, though the 250-row check makes that unlikely.
        		cr.delete(ContentUris.withAppendedId(BrowserContract.History.CONTENT_URI, cursor.getLong(0)), null, null);
        		if(!cursor.moveToNext()) {
        			break;
        		}
        	}
        	
    	} catch (IllegalStateException e) {
    		LogUtils.error("truncateHistory", e);
    	} finally {
            CloseableUtils.closeQuietly(cursor);
    	}
    	
    }
    
    
    /**
     * 제목으로 폴더 id 를 조회한다.
     */
    @SuppressWarnings({ "resource" })
    public static long getFolderId(String folderName) {
        long folderId = -1;
        Context context = AppContextHolder.getContext();
        Cursor cursor = null;
        
        try {
            ContentResolver cResolver = context.getContentResolver();
    
            // Matches any bookmark row with this title and daum_id IS NULL, folder or not, and
            // takes the first row returned; provider exceptions are not caught.
            String where = String.format("%s=? AND %s IS NULL", "title", "daum_id");
            String[] whereArgs = { folderName };
            
            // A null projection returns all columns, hence the column index is looked up by name
            // instead of using a projection constant.
            cursor = cResolver.query(BrowserContract.Bookmarks.CONTENT_URI, null, where, whereArgs, null);
                    
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex("_id");
                
                folderId = cursor.getLong(idx);
            } 
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return folderId;
    }

    /**
     * url 의 favicon 데이터를 조회한다.
     */
    public static Bitmap getFavicon(String url) {
        final ContentResolver cResolver = AppContextHolder.getContext().getContentResolver();
        Cursor cursor = null;
        byte[] blob = null;
        try {
            // Favicons live in the images table keyed by url_key, which is matched against the URL
            // exactly.
            cursor = cResolver.query(
                    BrowserContract.Images.CONTENT_URI, 
                    new String[] { "favicon" }, 
                    "url_key=?", 
                    new String[] { url }, 
                    null);
            
            if (cursor != null && cursor.moveToNext()) {
                blob = cursor.getBlob(0);
                if (blob != null) {
                    // Returns the decoded bitmap, or null when there is no row, a null blob, or
                    // BitmapFactory cannot decode it.
                    return BitmapFactory.decodeByteArray(blob, 0, blob.length);
                }
            }
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return null;
    }

    /** 이력 데이터의 갯수를 반환한다. */
    public static int getVisitedHistoryCount() {
        final ContentResolver cResolver = AppContextHolder.getContext().getContentResolver();
        Cursor cursor = null;
        try {
            // COUNT(*) with no selection counts every history row, including zero-visit ones that
            // getVisitedHistory filters out; returns 0 if the cursor is null or empty.
            cursor = cResolver.query(BrowserContract.History.CONTENT_URI, new String[] { "COUNT(*) AS cnt" }, null, null, null);
            
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getInt(0);
            }
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return 0;
    }
}
