/*
 * Keeps a newest-first, in-memory list of recently closed browser tabs in a lazily created
 * singleton, and on tablets saves it to and loads it from SharedPreferences as Gson JSON. Adding a
 * tab sets a changed flag, and saving does nothing unless that flag is set and the device is a
 * tablet. Saving also trims the list, swaps in the trimmed copy and clears the flag.
 */
package net.daum.android.daum.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import net.daum.android.daum.browser.model.BrowserTabData;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.UiUtils;
import net.daum.mf.report.MobileReportLibrary;

public class RecentClosedTabManager {

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * lazily and the JVM makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static final RecentClosedTabManager INSTANCE = new RecentClosedTabManager();
    }

    public static RecentClosedTabManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final int MAX_CLOSED_TAB_COUNT = 6;

    /**
     * Only addRecentClosedTab sets this and only a save clears it, so a save after removals alone
     * writes nothing.
     */
    private boolean closeTabDataChanged;

    private LinkedList<BrowserTabData> recentClosedTab = new LinkedList<BrowserTabData>();

    /**
     * The live list is returned, so changes the caller makes apply to the manager's list.
     */
    public LinkedList<BrowserTabData> getRecentClosedTabList() {
        return recentClosedTab;
    }

    public void addRecentClosedTab(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        BrowserTabData item = new BrowserTabData();
        item.setTitle(title);
        item.setUrl(url);

        // Inserting at index 0 keeps the most recently closed tab first.
        recentClosedTab.add(0, item);

        closeTabDataChanged = true;
    }

    public void removeRecentClosedTab(int position) {
        recentClosedTab.remove(position);
    }

    public void removeRecentClosedTabAll() {
        recentClosedTab.clear();
    }

    public void saveClosedTabList() {
        // Only saved on tablets
        if (!closeTabDataChanged || !UiUtils.isTablet(AppContextHolder.getContext())) {
            return;
        }

        Gson gson = new Gson();
        LinkedList<BrowserTabData> tempRecentClosedTab = new LinkedList<BrowserTabData>();
        // At most eight entries are kept: the check comes after the add, so index 7 is added and
        // then 7 > 6 ends the loop.
        for (int i = 0; i < recentClosedTab.size(); i++) {
            tempRecentClosedTab.add(recentClosedTab.get(i));
            if (i > MAX_CLOSED_TAB_COUNT) {
                break;
            }
        }
        String json = gson.toJson(tempRecentClosedTab);
        SharedPreferences pref = AppContextHolder.getContext().getSharedPreferences("recent_tablist", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString("closed_tablist", json);
        edit.apply();

        // The in-memory list is replaced by the trimmed copy, so older entries are dropped from
        // memory too.
        recentClosedTab = tempRecentClosedTab;
        closeTabDataChanged = false;
    }

    public static void deleteClosedTabList() {
        Context context = AppContextHolder.getContext();
        if (UiUtils.isTablet(context)) {
            SharedPreferences pref = context.getSharedPreferences("recent_tablist", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            edit.clear();
            edit.apply();
        }
    }

    public void loadClosedTabList() {
        Context context = AppContextHolder.getContext();
        try {
            if (UiUtils.isTablet(context)) {
                SharedPreferences pref = context.getSharedPreferences("recent_tablist", Context.MODE_PRIVATE);
                String json = pref.getString("closed_tablist", null);
                // A missing key means nothing was saved, so the list is left as it is.
                if (json != null) {
                    Gson gson = new Gson();
                    Type collectionType = new TypeToken<Collection<BrowserTabData>>() {
                    }.getType();
                    ArrayList<BrowserTabData> closedTabItems = gson.fromJson(json, collectionType);
                    if (closedTabItems != null && !closedTabItems.isEmpty()) {
                        // Loaded entries are appended after any tabs already in memory, so calling
                        // this twice duplicates them.
                        recentClosedTab.addAll(closedTabItems);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading or parsing is logged and reported as a crash, and the list
            // keeps whatever it held before.
            LogUtils.error(null, e);
            MobileReportLibrary.getInstance().sendCrashReport(e);
        }
    }

}
