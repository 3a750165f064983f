/*
 * Keeps browser tabs alive across process restarts. startSync turns each open tab into a Bundle
 * through saveState(Tab) and keeps those Bundles in recoveryStateList along with the current tab
 * index. saveToFile flattens that list into one Bundle, marshals it through a Parcel and writes it
 * via a journal file renamed over the state file in the cache dir. The first getInstance call runs
 * initialize, which reads that file back into the list; startRecovery then rebuilds Tab objects,
 * orders their view queue, relinks parents and selects the saved current tab. On tablets, a list
 * of recently closed tabs is also stored as JSON in SharedPreferences and loaded together with the
 * state file.
 */
package net.daum.android.daum.browser.persistent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.controller.TabManager;
import net.daum.android.daum.browser.model.BrowserTabData;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.UiUtils;
import net.daum.mf.report.MobileReportLibrary;

public final class RecoveryManager {
    private static final String STATE_FILE = "browser_state.parcel";

    // tab 들이 저장된 정보와 내부 index 역시 Bundle 에 저장된다.
    // 현재 tab 의 저장 index 같은 경우는 현재 tab(tabIndex) 으로 접근 가능 하고,
    // 나머지 tab 들의 index 같은 경우는 tab 별로 저장된 정보인 "unused_tab_index" 를 참조 한다.
    private static final String CURRENT = "current";

    // 전체 tab 의 개수 정보. recovery_state_file 내에 구축되는 정보는
    // tabcount 의 사이즈가 곧 전체 tab 개수 이다.
    private static final String TABCOUNT = "tabcount";

    // 개별 tab 의 tab 현재 index 값
    private static final String UNUSED_TAB = "unused_tab_index";

    // 현재 tab 의 history index 값
    private static final String CURRENT_HISTORY_INDEX = "historyIndex";

    // 개별 tab 의 제목 및 url 기록
    public static final String CURRURL = "currentUrl";
    public static final String CURRTITLE = "currentTitle";
    public static final String ID = "ID";

    // 개별 tab 의 부모정보
    private static final String PARENTTAB = "parentTab";

    private static final String NEW_TASK_TAB = "newTaskTab";
    private static final String BACK_TO_HOME_TAB = "backToHomeTab";
    private static final String PRIVATE_TAB = "private";

    public static final String TEXT_ZOOM = "text.zoom";

    /**
     * volatile so that the double-checked locking in getInstance publishes only a fully
     * constructed and initialized instance.
     */
    private static volatile RecoveryManager instance = null;
    private final Context mContext;
    /**
     * Index of the selected tab in TabManager at the last sync or load; it stays -1 until one of
     * those happens, and deleteRecoveryStateFile resets it to -1.
     */
    private int tabIndex = -1;
    /**
     * One Bundle per tab, in TabManager list order; copy-on-write lets iterating loops work on a
     * snapshot while another thread replaces the contents.
     */
    private final CopyOnWriteArrayList<Bundle> recoveryStateList = new CopyOnWriteArrayList<Bundle>();
    private boolean initialized;
    /**
     * Set by startSync and cleared by saveToFile; the list is written to disk only while this is
     * set.
     */
    private boolean dataChanged;

    // tablet tab list
    private LinkedList<BrowserTabData> recentClosedTab = new LinkedList<>();
    /**
     * Only addRecentClosedTab sets this; removeRecentClosedTab and removeRecentClosedTabAll leave
     * it unchanged.
     */
    private boolean closeTabDataChanged;


    private RecoveryManager() {
        mContext = DaumApplication.getInstance();
    }

    public static RecoveryManager getInstance() {
        if (instance == null) {
            synchronized (RecoveryManager.class) {
                if (instance == null) {
                    RecoveryManager temp = new RecoveryManager();
                    // initialize runs on the local object before it is assigned, so no other
                    // thread can see an instance whose file has not been loaded yet.
                    temp.initialize();
                    instance = temp;
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so that two saves cannot write the same journal file at the same time.
     */
    synchronized void writeState(Bundle inState) {
        Parcel p = Parcel.obtain();
        FileOutputStream out = null;
        try {
            inState.writeToParcel(p, 0);

            // 트랜잭션(Transaction) 처리를 위함
            File journal = new File(mContext.getCacheDir(), STATE_FILE + ".journal");
            out = new FileOutputStream(journal);
            // 먼저 journal 파일로 다 쓴다.
            out.write(p.marshall());

            // 쓰기 작업이 다 끝나면
            // journal 파일을 rename 한다.
            File save = new File(mContext.getCacheDir(), STATE_FILE);
            // File.renameTo may fail when the target already exists on some platforms, so the
            // fallback deletes the old file and tries again; if that also fails, the journal is
            // left behind.
            if (!journal.renameTo(save)) {
                // delete + rename
                if (!save.delete()) {
                    LogUtils.warn("can`t delete file : " + save.getAbsolutePath());
                }
                if (!journal.renameTo(save)) {
                    LogUtils.warn("can`t rename file : " + save.getAbsolutePath());
                }
            }

        } catch (FileNotFoundException e) {
            LogUtils.error("Failed to save persistent state", e);

        } catch (IOException e) {
            LogUtils.error("Failed to save persistent state", e);

        } finally {
            // Runs on both success and failure: the Parcel goes back to its pool and the stream is
            // closed.
            p.recycle();
            CloseableUtils.closeQuietly(out);
        }
    }

    /**
     * Returns null when the file is missing, when the Bundle read from it is null or empty, or
     * when reading or unmarshalling throws.
     */
    private synchronized Bundle loadRecoveryFile() {
        // tablet tablist 는 항상 불러 온다.
        loadClosedTabList();

        Parcel parcel = Parcel.obtain();
        FileInputStream in = null;
        try {
            File saved = new File(mContext.getCacheDir(), STATE_FILE);
            if (!saved.exists()) {
                return null;
            }

            in = new FileInputStream(saved);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies 4096-byte chunks until read returns -1 at end of file.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }

            byte[] chunk = out.toByteArray();
            parcel.unmarshall(chunk, 0, chunk.length);
            // unmarshall leaves the data position at the end, and readBundle reads from the
            // current position, so the parcel must be rewound first.
            parcel.setDataPosition(0);

            Bundle inState = parcel.readBundle();
            if (inState != null && !inState.isEmpty()) {
                return inState;
            }

        } catch (FileNotFoundException e) {
            LogUtils.error("No state to recover", e);

        } catch (IOException e) {
            LogUtils.error("Failed to recover state!", e);

        } catch (RuntimeException e) {
            LogUtils.error("Failed to recover state!", e);

        } finally {
            if (parcel != null) {
                parcel.recycle();
            }
            CloseableUtils.closeQuietly(in);
        }
        return null;
    }

    /**
     * Returns null when the list is empty or saveState(Bundle) fails.
     */
    Bundle createSaveState() {
        Bundle outState = new Bundle();
        boolean ret = saveState(outState);
        if (!ret) {
            outState = null;
        }
        return outState;
    }

    /**
     * The initialized flag makes repeat calls do nothing; with no usable file, the list stays
     * empty and tabIndex stays -1.
     */
    public void initialize() {
        if (!initialized) {
            Bundle recoveryState = loadRecoveryFile();
            if (recoveryState == null) {
                initialized = true;
                return;
            }

            recoveryStateList.clear();
            tabIndex = recoveryState.getInt(CURRENT);

            Bundle inSate;
            String key;
            // Entries are keyed by their position as a string, matching saveState(Bundle); for
            // example, a count of 3 reads keys "0", "1" and "2".
            int count = recoveryState.getInt(TABCOUNT);
            for (int i = 0; i < count; i++) {
                key = String.valueOf(i);
                inSate = recoveryState.getBundle(key);
                recoveryStateList.add(inSate);
            }

            initialized = true;
        }
    }

    public void startRecovery(boolean clearInvalidTab) {
        if (recoveryStateList.isEmpty()) {
            return;
        }

        TabManager tabManager = TabManager.getInstance();
        ArrayList<TabQueue> queue = new ArrayList<RecoveryManager.TabQueue>();
        int tabIndex = 0;
        Bundle state;
        Tab tab;
        int size = recoveryStateList.size();
        // Tabs are added to TabManager in saved list order, and each one is paired with its saved
        // view-queue position (UNUSED_TAB) for the sort below.
        for (Bundle currState : recoveryStateList) {
            tab = new Tab();
            tab.setSaveState(currState);
            tabIndex = currState.getInt(UNUSED_TAB);
            tab.setPrivateBrowsing(currState.getBoolean(PRIVATE_TAB, false));
            queue.add(new TabQueue(tabIndex, tab));
            tabManager.addTab(tab);
        }
        if (!queue.isEmpty()) {
            // Orders the queue by saved position; for example, tabs A, B, C saved with positions
            // 2, 0, 1 are queued as B, C, A.
            Collections.sort(queue, COMPARATOR);
            size = queue.size();
            for (int i = 0; i < size; i++) {
                TabQueue tq = queue.get(i);
                tabManager.addTabQueue(tq.tab);
            }
        }

        // PARENTTAB holds the parent's TabManager index at save time, and the tabs were just added
        // in that saved order, so getTab(parentIndex) finds it; -1 or a missing key means no
        // parent, and a tab that points at itself is skipped.
        int parentIndex;
        size = recoveryStateList.size();
        for (int i = 0; i < size; ++i) {
            tab = tabManager.getTab(i);
            if (tab == null) {
                continue;
            }
            state = tab.getSaveState();
            if (state == null) {
                parentIndex = -1;
            } else {
                parentIndex = state.getInt(PARENTTAB, -1);
            }
            if (parentIndex >= 0) {
                Tab parent = tabManager.getTab(parentIndex);
                if (parent != null && !tab.equals(parent)) {
                    parent.addChildTab(tab);
                }
            }
        }

        if (!tabManager.isEmpty()) {
            // Uses the field restored by initialize, not the local loop variable of the same name.
            tabManager.setCurrentIndex(this.tabIndex);
        }

        if (clearInvalidTab) {
            removeInvalidTab(true);
        }
    }

    /**
     * Walks backwards so that removing a tab does not shift the tabs still to be visited. A tab is
     * removed when its URL is empty, or when clearPrivateTab is true and it is private.
     */
    public static void removeInvalidTab(boolean clearPrivateTab) {
        final LinkedList<Tab> tabList = TabManager.getInstance().getTabList();

        for (int i = tabList.size() - 1; i >= 0; i--) {
            final Tab tab = tabList.get(i);
            if (!TextUtils.isEmpty(tab.getUrl()) && !(clearPrivateTab && tab.isPrivateBrowsing())) {
                continue;
            }

            TabManager.getInstance().removeTab(tab);
        }
    }

    /**
     * Returns false for an empty list; the catch covers the list shrinking on another thread
     * between size() and get().
     */
    private boolean saveState(Bundle outState) {
        int count = recoveryStateList.size();
        if (count <= 0) {
            return false;
        }
        try {
            String key;
            for (int i = 0; i < count; ++i) {
                key = String.valueOf(i);
                outState.putBundle(key, recoveryStateList.get(i));
            }
            outState.putInt(TABCOUNT, count);
            outState.putInt(CURRENT, tabIndex);
            return true;

        } catch (IndexOutOfBoundsException e) {
            LogUtils.error(null, e);
            return false;
        }
    }

    /**
     * Three outcomes: after a sync, write the state; with no sync and an empty list, delete the
     * stale file; otherwise do nothing. dataChanged is cleared even when nothing could be built to
     * write.
     */
    public void saveToFile() {
        // tablet tablist 는 항상 저장한다.
        saveClosedTabList();

        if (dataChanged) {
            Bundle saveState = createSaveState();
            if (saveState != null) {
                writeState(saveState);
            }
            dataChanged = false;
            return;
        }

        if (recoveryStateList.isEmpty()) {
            File saved = new File(mContext.getCacheDir(), STATE_FILE);
            if (saved.exists()) {
                saved.delete();
            }
        }
    }

    static Bundle saveState(final Tab tab) {
        final WebView webview = tab.getBrowserView();
        Bundle outState;
        final TabManager tabManager = TabManager.getInstance();
        Tab parent;
        int index;

        // A tab without a WebView reuses its previously stored Bundle, which may be null;
        // PARENTTAB is reset to -1 only when the tab currently has no parent.
        if (webview == null) {
            outState = tab.getSaveState();
            if (outState != null) {
                parent = tab.getParentTab();
                if (parent == null) {
                    outState.putInt(PARENTTAB, -1);
                }
            }
            return outState;
        }

        //최초 Snapshot 및 history 이동안할 경우
        //webView 또는 saveState 에 null, false값이 들어갈 수 있음

        outState = new Bundle();
        WebBackForwardList list;
        // WebView history is captured only when the page is not loading and the tab has no opener;
        // otherwise the Bundle holds only the ID, URL and flags, with no history index.
        if (!tab.getBrowserView().isLoading() && !tab.hasOpener()) {
            list = webview.saveState(outState);

            if (list != null && list.getSize() != 0) {
                outState.putInt(CURRENT_HISTORY_INDEX, list.getCurrentIndex());
                outState.putString(CURRTITLE, tab.getTitle());
            } else {
                LogUtils.warn("Failed to save back/forward list for " + tab.getUrl());
            }
        }
        outState.putString(ID, tab.getTabId());

        //opener가 있을경우 쓰는 분기문
        if (tab.hasOpener() && !TextUtils.isEmpty(tab.getRecoveryUrl())) {
            outState.putString(CURRURL, tab.getRecoveryUrl());
        } else {
            outState.putString(CURRURL, tab.getUrl());
        }
        // Saved view-queue position, which startRecovery sorts on to rebuild the queue order.
        outState.putInt(UNUSED_TAB, tabManager.getTabQueueViewIndex(tab));
        outState.putBoolean(NEW_TASK_TAB, tab.isNewTask());
        outState.putBoolean(BACK_TO_HOME_TAB, tab.isBackToHome());
        outState.putBoolean(PRIVATE_TAB, tab.isPrivateBrowsing());
        outState.putInt(TEXT_ZOOM, tab.getTextZoom());

        parent = tab.getParentTab();
        if (parent != null) {
            // The parent is stored as its current TabManager index, which startRecovery resolves
            // with getTab.
            index = tabManager.getTabIndex(parent);
            outState.putInt(PARENTTAB, index);
        }
        return outState;
    }

    /**
     * Rebuilds the list from scratch. Each Bundle is also stored back on its tab, so a later sync
     * of a tab without a WebView can reuse it. With no tabs, the list is cleared but dataChanged
     * is not set, so the next saveToFile deletes the file.
     */
    public void startSync() {
        TabManager tabManager = TabManager.getInstance();
        recoveryStateList.clear();

        if (!tabManager.isEmpty()) {
            Tab tab;
            Bundle state;
            LinkedList<Tab> tabList = tabManager.getTabList();
            for (Iterator<Tab> iterator = tabList.iterator(); iterator.hasNext(); ) {
                tab = iterator.next();
                state = saveState(tab);
                recoveryStateList.add(state);
                tab.setSaveState(state);
            }

            tabIndex = tabManager.getCurrentIndex();
            dataChanged = true;
        }
    }

    /**
     * Returns true only when WebView.restoreState yields a history list; otherwise it falls back
     * to loading the tab's URL and still returns false.
     */
    public static boolean restoreWebViewState(Tab tab) {
        if (tab == null || tab.getBrowserView() == null) {
            return false;
        }

        Bundle saveState = tab.getSaveState();
        if (saveState != null) {
            WebBackForwardList list = tab.getBrowserView().restoreState(saveState);
            if (list != null) {
                return true;
            }

            if (!TextUtils.isEmpty(tab.getUrl())) {
                tab.getBrowserView().loadRequest(tab.getUrl(), null);
            }
        }
        return false;
    }

    /**
     * Pairs a recovered tab with its saved view-queue position, for sorting.
     */
    private static class TabQueue {
        final int index;
        final Tab tab;

        TabQueue(int index, final Tab tab) {
            this.index = index;
            this.tab = tab;
        }
    }

    private static final Comparator<TabQueue> COMPARATOR = new Comparator<TabQueue>() {
        @Override
        public int compare(TabQueue lhs, TabQueue rhs) {
            // Ascending by position; for example, comparing 0 with 2 gives -2, so position 0 comes
            // first.
            return lhs.index - rhs.index;
        }
    };

    public boolean hasRecoveryStateList() {
        return !recoveryStateList.isEmpty();
    }

    /**
     * Clears both files on disk, the in-memory list, the current index and the thumbnail files;
     * the closed-tab list is not touched.
     */
    public void deleteRecoveryStateFile() {
        File journalFile = new File(mContext.getCacheDir(), STATE_FILE + ".journal");
        if (journalFile.exists()) {
            if (!journalFile.delete()) {
                LogUtils.error("Can`t delete the " + "browser_state.parcel.journal file");
            }
        }

        File saveFile = new File(mContext.getCacheDir(), STATE_FILE);
        if (saveFile.exists()) {
            if (!saveFile.delete()) {
                LogUtils.error("Can`t delete the " + "browser_state.parcel file");
            }
        }

        if (hasRecoveryStateList()) {
            recoveryStateList.clear();
        }
        tabIndex = -1;

        SnapshotFileUtils.deleteDirectoryFiles("browser_thumbnail");
    }

    public LinkedList<BrowserTabData> getRecentClosedTabList() {
        return recentClosedTab;
    }

    /**
     * An empty URL is ignored, and a title may be null.
     */
    public void addRecentClosedTab(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        BrowserTabData tpi = new BrowserTabData();
        tpi.setTitle(title);
        tpi.setUrl(url);
        recentClosedTab.add(0, tpi);

        closeTabDataChanged = true;
    }

    public void removeRecentClosedTab(int index) {
        // LinkedList.remove(int) throws IndexOutOfBoundsException when the index is out of range.
        recentClosedTab.remove(index);
    }

    public void removeRecentClosedTabAll() {
        recentClosedTab.clear();
    }

    private static final String CLOSED_TABLIST = "recent_tablist";

    private static final int MAX_CLOSED_TAB_COUNT = 6;

    private void saveClosedTabList() {
        if (!closeTabDataChanged || !UiUtils.isTablet(DaumApplication.getInstance())) {
            return;
        }

        // Create a Google Gson object
        Gson gson = new Gson();

        // 최근 닫은 tab 개수 제한
        LinkedList<BrowserTabData> temp = new LinkedList<>();
        // The break comes after the add and fires only once i exceeds 6, so at most 8 entries are
        // kept: indices 0 to 7 are added, and the loop stops at i = 7.
        for (int i = 0; i < recentClosedTab.size(); i++) {
            temp.add(recentClosedTab.get(i));
            if (i > MAX_CLOSED_TAB_COUNT) {
                break;
            }
        }

        // Convert java object to JSON format
        String json = gson.toJson(temp);

        SharedPreferences pref = DaumApplication.getInstance().getSharedPreferences(CLOSED_TABLIST, Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = pref.edit();
        // Stored under key "closed_tablist" in the "recent_tablist" preferences file, which
        // loadClosedTabList reads back.
        edit.putString("closed_tablist", json);
        edit.apply();

        // Replaces the in-memory list with the trimmed copy, so memory matches what was stored.
        recentClosedTab = temp;
        closeTabDataChanged = false;
    }

    public static void deleteClosedTabList() {
        if (!UiUtils.isTablet(DaumApplication.getInstance())) {
            return;
        }

        SharedPreferences pref = DaumApplication.getInstance().getSharedPreferences(CLOSED_TABLIST, Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = pref.edit();
        // Clears the whole preferences file; the in-memory list is left as it is.
        edit.clear();
        edit.apply();
    }

    private void loadClosedTabList() {
        try {
            if (!UiUtils.isTablet(DaumApplication.getInstance())) {
                return;
            }

            SharedPreferences pref = DaumApplication.getInstance().getSharedPreferences(CLOSED_TABLIST, Context.MODE_PRIVATE);
            String json = pref.getString("closed_tablist", null);
            if (json == null) {
                return;
            }

            // Create a Google Gson object
            Gson gson = new Gson();
            Type collectionType = new TypeToken<Collection<BrowserTabData>>() {
            }.getType();
            ArrayList<BrowserTabData> temp = gson.fromJson(json, collectionType);
            if (temp == null || temp.isEmpty()) {
                return;
            }

            // Appends to whatever is already in memory rather than replacing it.
            recentClosedTab.addAll(temp);

        } catch (Exception e) {
            LogUtils.error(null, e);
            MobileReportLibrary.getInstance().sendCrashReport(e);
        }
    }

}
