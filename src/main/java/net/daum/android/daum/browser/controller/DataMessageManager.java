/*
 * Runs browser data work on one background thread: bookmark and favicon lookups, favicon saves,
 * tab thumbnail saves and deletes, history updates and removal of stale thumbnail files. The
 * singleton's public methods wrap their arguments in a DCMessage and add it to the worker's
 * blocking queue. The worker takes messages in order and dispatches on the message code. Query
 * results are packed into a CallbackContainer and posted to a Handler on the main looper, which
 * casts the reply target to the matching callback interface. Thumbnail capture and link lookups
 * run on the calling thread, and only the file write or the menu action happens later.
 */
package net.daum.android.daum.browser.controller;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.bitmap.BitmapInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.browser.CopyUrlToClipboardCommand;
import net.daum.android.daum.browser.command.browser.OpenDefaultBrowsrCommand;
import net.daum.android.daum.browser.command.browser.OpenUrlInNewTabCommand;
import net.daum.android.daum.browser.command.browser.OpenUrlInTabCommand;
import net.daum.android.daum.browser.model.BrowserTabData;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.browser.persistent.SnapshotFileUtils;
import net.daum.android.daum.browser.ui.view.BrowserView;
import net.daum.android.daum.provider.BrowserContract;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.sync.SyncManager;
import net.daum.android.daum.util.BitmapUtils;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;

public final class DataMessageManager {

    /**
     * Worker message codes. QUERY_URL_IS_BOOKMARK and QUERY_URL_FAVICON are also used as the what
     * of the main-thread replies, so both handlers share those two numbers.
     */
    private static final int QUERY_URL_IS_BOOKMARK = 200;
    private static final int TAB_LOAD_THUMBNAIL = 201;
    private static final int TAB_SAVE_THUMBNAIL = 202;
    private static final int TAB_DELETE_THUMBNAIL = 203;
    private static final int TAB_SAVE_FAVCON = 204;
    private static final int MESSAGE_ASYN_HANDLER_EXIT = 205;
    private static final int TAB_INFO_UPDATE_ALL = 206;
    private static final int CLEAR_UNUSED_THUMBNAILS = 208;
    private static final int QUERY_URL_FAVICON = 209;

    // Handled by DataMessageUIHandler
    private static final int MESSAGE_FOCUS_NODE_HREF = 102;

    /**
     * This class handles the data messages for bookmarks, tabs and history on a worker thread
     */
    private static class DataControllerHandler extends Thread {

        /**
         * Set by whoever calls exitDataMessageHandler and read on the worker, hence atomic. On its
         * own it does not stop the loop, which ends only when the exit message is taken while this
         * is true.
         */
        public final AtomicBoolean exit = new AtomicBoolean(false);
        /**
         * Unbounded FIFO queue, so add never blocks or fails for capacity, and messages from any
         * thread are handled strictly in the order they were added.
         */
        private final BlockingQueue<DCMessage> mMessageQueue = new LinkedBlockingQueue<DCMessage>();
        /**
         * Bound to the main looper, so every reply and link-menu action it handles runs on the
         * main thread, whichever thread posted it.
         */
        private final DataMessageUIHandler dataUIHandler = new DataMessageUIHandler(Looper.getMainLooper());

        public DataControllerHandler() {
            super("DataControllerHandler");
        }

        // Thread
        @Override
        public void run() {
            // Loops until the exit message arrives. An interrupt while waiting is logged and the
            // loop carries on, so interrupting the thread does not end it.
            while (true) {
                try {
                    DCMessage m = mMessageQueue.take();
                    // Both conditions are needed. Messages queued before the exit message are
                    // still handled first. An exit message taken while the flag is false falls
                    // through to handleMessage, which has no case for it.
                    if (m.what == MESSAGE_ASYN_HANDLER_EXIT && exit.get()) {
                        break;
                    }
                    handleMessage(m);
                } catch (InterruptedException ex) {
                    LogUtils.error(null, ex);
                }
            }
        }

        void sendMessage(int what) {
            DCMessage m = new DCMessage(what, null);
            mMessageQueue.add(m);
        }

        void sendMessage(int what, Object obj) {
            DCMessage m = new DCMessage(what, obj);
            mMessageQueue.add(m);
        }

        /**
         * replyTo is set before the message is queued, so the worker sees it when it takes the
         * message.
         */
        void sendMessage(int what, Object obj, Object replyTo) {
            DCMessage m = new DCMessage(what, obj);
            m.replyTo = replyTo;
            mMessageQueue.add(m);
        }

        /**
         * Argument arrays are positional. TAB_SAVE_THUMBNAIL expects id, title, URL, bitmap;
         * TAB_SAVE_FAVCON expects URL, bitmap; TAB_INFO_UPDATE_ALL expects URL, title. A code with
         * no case here is dropped without effect.
         */
        private void handleMessage(DCMessage msg) {
            switch (msg.what) {
                case QUERY_URL_IS_BOOKMARK:
                    queryBookmarkStatus((String) msg.obj, msg.replyTo);
                    break;

                case TAB_SAVE_THUMBNAIL:
                    Object[] param = (Object[]) msg.obj;
                    updateSnapshot((String) param[0], (String) param[1], (String) param[2], (Bitmap) param[3]);
                    break;

                case TAB_DELETE_THUMBNAIL:
                    deleteBitmap((String) msg.obj, "browser_thumbnail");
                    break;

                case TAB_SAVE_FAVCON:
                    Object[] favicon = (Object[]) msg.obj;
                    saveFavicon((String) favicon[0], (Bitmap) favicon[1]);
                    break;

                case TAB_INFO_UPDATE_ALL:

                    // The preference is read when the message is handled, not when it was queued.
                    // A change made in between therefore decides whether history is written.
                    boolean isSaveBrowserHistory = SharedPreferenceUtils.isBrowserHistorySave();

                    if (isSaveBrowserHistory) {
                        Object[] tabInfo = (Object[]) msg.obj;
                        updateAllTabInfo((String) tabInfo[0], (String) tabInfo[1]);
                    }
                    break;

                case CLEAR_UNUSED_THUMBNAILS:
                    @SuppressWarnings("unchecked")
                    HashSet<String> tabId = (HashSet<String>) msg.obj;
                    deleteUnusedFiles(tabId);
                    break;

                case QUERY_URL_FAVICON:
                    queryFavicon((String) msg.obj, msg.replyTo);
                    break;
            }
        }

        /**
         * The lookup runs on the worker. The URL travels back with the bitmap, which may be null,
         * so the receiver can match the answer to its request.
         */
        private void queryFavicon(String url, Object replyTo) {
            Bitmap bitmap = BrowserProviderUtils.getFavicon(url);
            CallbackContainer cc = new CallbackContainer();
            cc.replyTo = replyTo;
            cc.args = new Object[] {url, bitmap};
            dataUIHandler.obtainMessage(QUERY_URL_FAVICON, cc).sendToTarget();
        }

        /**
         * A null or empty set returns at once, so with no tab ids nothing is deleted. Otherwise
         * each file in the browser_thumbnail directory whose name is not in the set is deleted.
         * Files that fail to delete are passed over without a log line.
         */
        private static void deleteUnusedFiles(HashSet<String> tabId) {
            if (tabId == null || tabId.isEmpty()) {
                return;
            }

            // Mode 0 is Context.MODE_PRIVATE, the app-private directory, created if absent.
            File baseDir = DaumApplication.getInstance().getDir("browser_thumbnail", 0);
            String[] files = baseDir.list();
            if (files != null) {
                for (String fileName : files) {
                    File file = new File(baseDir, fileName);
                    if (tabId.contains(file.getName()) == false) {
                        if (file.delete()) {
                            LogUtils.info("Delete the snapshot of unused tab " + file.getAbsolutePath());
                        }
                    }
                }
            }

        }

        private static boolean isBookmarkStatus(String url) {
            Cursor cursor = null;
            boolean result = false;

            try {
                String selection;
                String[] selectionArgs;

                if (SyncManager.isSyncAvailable()) {
                    String syncUserId = SyncManager.getSyncUserId();
                    selection = String.format("%s=? AND %s=?", "url", "daum_id");
                    selectionArgs = new String[] {url, syncUserId};
                } else {
                    selection = String.format("%s=? AND %s IS NULL", "url", "daum_id");
                    selectionArgs = new String[] {url};
                }

                cursor = DaumApplication.getInstance().getContentResolver().query(
                        BrowserContract.Bookmarks.CONTENT_URI,
                        BrowserProviderUtils.BOOKMARK_PROJECTION, selection, selectionArgs, null);

                // moveToFirst is false on an empty cursor, which is the "not a bookmark" case.
                result = cursor != null && cursor.moveToFirst();

            } catch (Exception ex) {
                LogUtils.error("isBookmarkStatus", ex);

            } finally {
                CloseableUtils.closeQuietly(cursor);
            }

            return result;
        }

        /**
         * The Boolean is boxed into the reply args; the main handler unboxes it in
         * onQueryUrlIsBookmark.
         */
        private void queryBookmarkStatus(String url, Object replyTo) {
            boolean isBookmark = isBookmarkStatus(url);

            CallbackContainer cc = new CallbackContainer();
            cc.replyTo = replyTo;
            cc.args = new Object[] {url, Boolean.valueOf(isBookmark)};
            dataUIHandler.obtainMessage(QUERY_URL_IS_BOOKMARK, cc).sendToTarget();
        }

        /**
         * Returns early with a warning for a null or recycled bitmap or an empty URL. PNG is
         * lossless, so the quality of 100 has no effect. A failed compress writes nothing. The
         * update passes no selection, so the URL reaches the provider only as the url_key value.
         * The listed exceptions are logged and dropped, and the byte stream is closed in every
         * case.
         */
        private static void saveFavicon(String url, Bitmap favicon) {
            if (favicon == null || favicon.isRecycled() || TextUtils.isEmpty(url)) {
                LogUtils.warn("favicon is null");
                return;
            }

            ByteArrayOutputStream bos = null;
            try {
                ContentResolver cr = DaumApplication.getInstance().getContentResolver();
                bos = new ByteArrayOutputStream();
                if (favicon.compress(Bitmap.CompressFormat.PNG, 100, bos)) {

                    ContentValues values = new ContentValues();
                    values.put("url_key", url);
                    values.put("favicon", bos.toByteArray());
                    cr.update(BrowserContract.Images.CONTENT_URI, values, null, null);
                }
            } catch (SecurityException ex) {
                LogUtils.error(null, ex);
            } catch (IllegalArgumentException ex) {
                LogUtils.error(null, ex);
            } catch (SQLiteException ex) {
                LogUtils.error(null, ex);
            } catch (IllegalStateException ex) {
                LogUtils.error(null, ex);
            } catch (NullPointerException ex) {
                LogUtils.error(null, ex);
            } finally {
                CloseableUtils.closeQuietly(bos);
            }
        }

        /**
         * Order matters. The Ion memory-cache entry for the thumbnail path is removed before the
         * new file is written, so a later load through Ion reads the fresh file and not the old
         * cached bitmap. Observers get code 1400 with the tab's id, title and URL only after the
         * save. The bitmap is recycled last, so the caller must not use it after queueing.
         */
        private static void updateSnapshot(String id, String title, String url, Bitmap tabThumbnail) {
            // clean cached images
            String path = SnapshotFileUtils.path(id, "browser_thumbnail");
            Context context = DaumApplication.getInstance();

            BitmapInfo bitmapInfo = Ion.with(context).load(path).asCachedBitmap();

            // A null result means there is no cached entry to remove.
            if (bitmapInfo != null) {
                Ion.getDefault(context).getBitmapCache().remove(bitmapInfo.key);
            }

            saveBitmap(id, "browser_thumbnail", tabThumbnail);

            BrowserTabData data = new BrowserTabData();
            data.setId(id);
            data.setTitle(title);
            data.setUrl(url);
            // notify observers that the tab thumbnail was updated
            ObserverManager.getInstance().notifyObservers(1400, data);

            BitmapUtils.recycleBitmap(tabThumbnail);
        }

        private static void updateAllTabInfo(String url, String title) {
            if (TextUtils.isEmpty(url)) {
                // Don't update an entry with no URL
                return;
            }

            Cursor c = null;
            try {
                ContentResolver cr = DaumApplication.getInstance().getContentResolver();
                // Update the visited history entry for the page.
                BrowserProviderUtils.updateVisitedHistory(cr, url, title);

                // Replace the title if it matches the URL
                c = BrowserProviderUtils.getVisitedHistoryLike(cr, url);
                if (c != null && c.moveToFirst()) {
                    String savedTitle = c.getString(3);
                    if (savedTitle != null && savedTitle.equals(url)) {
                        ContentValues values = new ContentValues();
                        values.put("title", TextUtils.isEmpty(title) ? url : title);
                        values.put("visits", c.getInt(2) + 1);
                        int id = c.getInt(0);
                        cr.update(ContentUris.withAppendedId(BrowserContract.History.CONTENT_URI, id), values, null, null);
                    }
                }
            } catch (SQLiteFullException ex) {
                LogUtils.error(null, ex);
            } catch (SQLiteDiskIOException ex) {
                LogUtils.error(null, ex);
            } catch (SQLiteDatabaseCorruptException ex) {
                LogUtils.error(null, ex);
            } catch (SQLiteException ex) {
                LogUtils.error(null, ex);
            } catch (IllegalStateException ex) {
                LogUtils.error(null, ex);
            } finally {
                CloseableUtils.closeQuietly(c);
            }
        }

        /**
         * Runs on the caller's thread because it uses the view directly; only the file write is
         * queued. It is skipped for a null tab, a missing view, a page still loading, or a tab
         * that is not in the browser tab. The snapshot-changed flag is cleared even when capture
         * returns null. When capture runs out of memory, the flag stays set.
         */
        public void saveThumbnail(Tab tab) {
            if (tab == null) {
                return;
            }

            BrowserView browserView = tab.getBrowserView();
            if (browserView == null || browserView.isLoading() || tab.isInBrowserTab() == false) {
                return;
            }

            try {

                Point point = BitmapUtils.calculateThumbnailSize(browserView.getContext());
                Bitmap tabThumbnail = BitmapUtils.capture(browserView, point.x, point.y);

                if (tabThumbnail != null) {
                    sendMessage(TAB_SAVE_THUMBNAIL,
                            new Object[] {
                                    tab.getTabId(), tab.getTitle(), browserView.getUrl(), tabThumbnail
                            });
                }
                tab.setSnapshotDataChanged(false);
            } catch (final OutOfMemoryError ex) {
                LogUtils.error(null, ex);
            }

        }

        /**
         * Also runs on the caller's thread. The message carries the menu id in arg1 and the tab in
         * obj, and is handed to the view. The main handler later reads its "url" entry. Image hits
         * go through requestImageRef and all other types through requestFocusNodeHref. With no
         * hit-test result, nothing is requested and no menu action follows.
         */
        public void requestFocusNodeHref(Tab tab, int id) {
            BrowserView browserView = tab.getBrowserView();
            Message msg = dataUIHandler.obtainMessage(MESSAGE_FOCUS_NODE_HREF, id, 0, tab);
            WebView.HitTestResult result = browserView.getHitTestResult();
            if (result != null) {
                int resultType = result.getType();
                switch (resultType) {
                    case WebView.HitTestResult.IMAGE_TYPE:
                        browserView.requestImageRef(msg);
                        break;
                    default:
                        browserView.requestFocusNodeHref(msg);
                }
            }
        }

    }

    /**
     * Passed as the quality to PNG compression in saveBitmap; PNG is lossless and does not use it.
     */
    private static final int IMAGE_QUALITY = 50;

    private static class DataMessageUIHandler extends Handler {

        public DataMessageUIHandler(Looper mainLooper) {
            super(mainLooper);
        }

        /**
         * Favicon replies with a null callback are dropped. Link-menu messages run a command only
         * when the view has put a non-empty "url" into the message data.
         */
        @Override
        public void handleMessage(Message msg) {
            int messageId = msg.what;
            switch (messageId) {
                case QUERY_URL_IS_BOOKMARK:
                    onQueryUrlIsBookmark(msg);
                    break;
                case QUERY_URL_FAVICON:
                    CallbackContainer cc = (CallbackContainer) msg.obj;
                    OnQueryUrlFavicon cb = (OnQueryUrlFavicon) cc.replyTo;
                    if (cb != null) {
                        String url = (String) cc.args[0];
                        Bitmap bitmap = (Bitmap) cc.args[1];
                        cb.onQueryUrlFavicon(url, bitmap);
                    }
                    break;

                // menu click
                case MESSAGE_FOCUS_NODE_HREF:
                    Tab tab = (Tab) msg.obj;
                    final String clipboardContent = (String) msg.getData().get("url");
                    if (!TextUtils.isEmpty(clipboardContent)) {
                        executeBrowserCommand(msg.arg1, tab, clipboardContent);
                    }
                    break;
            }
        }

        /**
         * Maps a context-menu id to a browser command run with the tab and the URL. Returns false
         * for any other id and runs nothing.
         */
        private static boolean executeBrowserCommand(final int commandId, Tab tab, Object parameters) {
            boolean isHandled = true;
            switch (commandId) {
                case R.id.open_context_menu_id:
                    new OpenUrlInTabCommand(commandId, tab).execute(parameters);
                    break;
                case R.id.open_new_context_menu_id:
                    new OpenUrlInNewTabCommand(commandId, tab).execute(parameters);
                    break;
                case R.id.open_default_browser_context_menu_id:
                    new OpenDefaultBrowsrCommand(commandId, tab).execute(parameters);
                    break;
                case R.id.copy_link_context_menu_id:
                    new CopyUrlToClipboardCommand(commandId, tab).execute(parameters);
                    break;
                default:
                    isHandled = false;
            }
            return isHandled;
        }

        /**
         * A replyTo of the wrong type is caught as a ClassCastException and logged, not thrown on
         * the main thread. A null callback is ignored.
         */
        private static void onQueryUrlIsBookmark(Message msg) {
            try {
                CallbackContainer cc = (CallbackContainer) msg.obj;
                OnQueryUrlIsBookmark cb = (OnQueryUrlIsBookmark) cc.replyTo;
                if (cb != null) {
                    String url = (String) cc.args[0];
                    boolean isBookmark = (Boolean) cc.args[1];
                    cb.onQueryUrlIsBookmark(url, isBookmark);
                }
            } catch (ClassCastException ex) {
                LogUtils.error(null, ex);
            }
        }

    }

    /**
     * Worker-side message. what and obj are fixed at construction; replyTo is optional and is only
     * filled for queries.
     */
    private static class DCMessage {
        private final int what;
        private final Object obj;
        Object replyTo;

        DCMessage(int w, Object o) {
            what = w;
            obj = o;
        }

    }

    /**
     * Reply payload posted to the main handler: the callback target and its positional arguments,
     * URL first.
     */
    private static class CallbackContainer {
        Object replyTo;
        Object[] args;
    }

    /**
     * The field initializer creates the thread and the constructor starts it, so the worker begins
     * when the singleton is first built.
     */
    private final DataControllerHandler dataThreadHandler = new DataControllerHandler();
    private static volatile DataMessageManager sInstance;

    /**
     * Double-checked locking on the class. The volatile sInstance makes the fully built instance
     * visible to other threads, so only one worker thread is started per process.
     */
    public static DataMessageManager getInstance() {
        if (sInstance == null) {
            synchronized (DataMessageManager.class) {
                if (sInstance == null) {
                    final DataMessageManager temp = new DataMessageManager();
                    sInstance = temp;
                }
            }
        }
        return sInstance;
    }

    private DataMessageManager() {
        dataThreadHandler.start();
    }
    
    public void saveFavicon(String url, Bitmap favicon) {
        dataThreadHandler.sendMessage(TAB_SAVE_FAVCON, new Object[] {url, favicon});
    }

    public void deleteThumbnail(String id) {
        dataThreadHandler.sendMessage(TAB_DELETE_THUMBNAIL, id);
    }

    /**
     * Collects the live tab ids here and hands the set to the worker. The worker deletes each
     * thumbnail file whose name is not among them. An empty tab list yields an empty set, and then
     * nothing is deleted.
     */
    public void clearUnusedThumbnail() {

        HashSet<String> hashSet = new HashSet<String>();
        TabManager tabManager = TabManager.getInstance();
        LinkedList<Tab> tabLinkedList = tabManager.getTabList();
        for (final Tab tab : tabLinkedList) {
            if (tab == null) {
                break;
            }
            hashSet.add(tab.getTabId());
        }

        dataThreadHandler.sendMessage(CLEAR_UNUSED_THUMBNAILS, hashSet);
    }

    /**
     * The flag is set before the message is queued, so the worker sees true when it takes the
     * message and leaves the loop. Work queued earlier still runs first.
     */
    public void exitDataMessageHandler() {
        dataThreadHandler.exit.set(true);
        dataThreadHandler.sendMessage(MESSAGE_ASYN_HANDLER_EXIT);
    }

    public void updateAllTabInfo(String url, String title) {
        dataThreadHandler.sendMessage(TAB_INFO_UPDATE_ALL, new Object[] {url, title});
    }

    public void queryBookmarkStatus(String url, OnQueryUrlIsBookmark replyTo) {
        if (url == null || url.trim().isEmpty()) {
            replyTo.onQueryUrlIsBookmark(url, false);
            return;
        }

        dataThreadHandler.sendMessage(QUERY_URL_IS_BOOKMARK, url.trim(), replyTo);
    }

    /**
     * Same pattern as the bookmark query: a null or blank URL gets a null favicon at once on the
     * caller's thread, and any other URL is trimmed and answered later on the main thread.
     */
    public void queryFavicon(String url, OnQueryUrlFavicon replyTo) {
        if (url == null || url.trim().isEmpty()) {
            replyTo.onQueryUrlFavicon(url, null);
            return;
        }

        dataThreadHandler.sendMessage(QUERY_URL_FAVICON, url.trim(), replyTo);
    }

    public interface OnQueryUrlIsBookmark {
        void onQueryUrlIsBookmark(String url, boolean isBookmark);
    }

    public interface OnQueryUrlFavicon {
        void onQueryUrlFavicon(String url, Bitmap favicon);
    }

    public void requestFocusNodeHref(Tab tab, int id) {
        dataThreadHandler.requestFocusNodeHref(tab, id);
    }

    // The snapshot bitmap must be captured in UI thread and then saved by a worker thread !!!
    public void updateThumbnail(Tab currentSelectedTab) {
        dataThreadHandler.saveThumbnail(currentSelectedTab);
    }

    /**
     * Does nothing for an empty name or a missing file, and logs only when the delete succeeds. It
     * runs on the worker for TAB_DELETE_THUMBNAIL.
     */
    private static void deleteBitmap(String fileName, String dirName) {

        if (!TextUtils.isEmpty(fileName)) {
            File file = new File(SnapshotFileUtils.path(fileName, dirName));

            if (file.exists()) {
                boolean isDeleted = file.delete();
                if (isDeleted) {
                    LogUtils.info("Delete the snapshot of tab " + file.getAbsolutePath());
                }
            }
        }

    }

    /**
     * Only runs for a non-empty name and a non-null bitmap. An existing file is reused, and
     * FileOutputStream truncates it before the PNG is written; otherwise the file is created
     * first. I/O errors are logged and dropped, and the stream is closed in every case.
     */
    private static void saveBitmap(String filaName, String dirName, Bitmap snapshot) {
        FileOutputStream snapshotFile = null;
        if (!TextUtils.isEmpty(filaName) && snapshot != null) {
            try {

                File file = new File(SnapshotFileUtils.path(filaName, dirName));
                // Save the screen capture.
                if (file.exists() || file.createNewFile()) {
                    snapshotFile = new FileOutputStream(file);
                    snapshot.compress(Bitmap.CompressFormat.PNG, IMAGE_QUALITY, snapshotFile);
                }
            } catch (FileNotFoundException ex) {
                LogUtils.error(null, ex);
            } catch (IOException ex) {
                LogUtils.error(null, ex);
            } finally {
                CloseableUtils.closeQuietly(snapshotFile);
            }
        }
    }
}
