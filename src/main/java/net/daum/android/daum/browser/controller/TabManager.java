package net.daum.android.daum.browser.controller;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.ui.view.BrowserView;

/**
 * Singleton. tabList holds tabs in display order. tabQueue holds MRU order with the most recent
 * tab last. currentIndex indexes tabList, and -1 means there is no current tab.
 */
public class TabManager {
    /**
     * volatile plus the second null check inside the lock keeps getInstance from creating two
     * instances.
     */
    private static volatile TabManager _instance = null;

    // 기본 최대 8개
    private LinkedList<Tab> tabList;
    // 탭이 선택된 순서(MRU)를 저장하는 리스트, 가장 앞이 가장 오래 사용하지 않은 탭
    private LinkedList<Tab> tabQueue;
    // 현재 사용중인 탭의 index [-1 - 사용중이 아닌것임]
    private int currentIndex = -1;
    // max count
    private int maxCount = 8;
    // tab 변경을 알리기 위한 weak 참조의 listener
    private WeakReference<OnDataChangeListener> dataChangeWeakListener;

    private TabManager() {
        tabList = new LinkedList<>();
        tabQueue = new LinkedList<>();
    }

    public static TabManager getInstance() {
        if (_instance == null) {
            synchronized (TabManager.class) {
                if (_instance == null) {
                    TabManager temp = new TabManager();
                    _instance = temp;
                }
            }
        }
        return _instance;
    }

    /**
     * tab 을 추가한다. 추가하고 나면 listeneter 의 onAddTab 이 호출된다.
     *
     * @return 최대 개수에 도달했으면 false
     */
    public boolean addTab(Tab tab) {
        // Returns false when the list is exactly at maxCount. The listener is notified only on
        // success. The tab is not put in tabQueue here.
        int size = tabList.size();

        if (this.maxCount == size) {
            return false;
        }

        tabList.add(tab);

        if (dataChangeWeakListener != null) {
            OnDataChangeListener dataChangeListener = dataChangeWeakListener.get();

            if (dataChangeListener != null) {
                dataChangeListener.onAddTab(tab);
            }
        }

        return true;
    }

    /**
     * Tab 을 가장 먼저 추가한다. 추가하고 나면 listeneter 의 onAddTab 이 호출된다.
     *
     * @return 최대 개수에 도달했으면 false
     */
    public boolean addFirst(Tab tab) {
        int size = tabList.size();

        if (this.maxCount == size) {
            return false;
        }

        tabList.addFirst(tab);

        if (dataChangeWeakListener != null) {
            OnDataChangeListener dataChangeListener = dataChangeWeakListener.get();

            if (dataChangeListener != null) {
                dataChangeListener.onAddTab(tab);
            }
        }

        return true;
    }


    /**
     * 현재 탭을 지정한다.
     *
     * @return true - 지정 됨, false - 지정할 탭이 null
     */
    public boolean setCurrentTab(Tab newCurrentTab) {
        // If the same tab is already in the foreground, nothing changes. Otherwise the old view is
        // sent to the background and the new tab moves to the end of tabQueue. currentIndex
        // becomes -1 if the new tab is not in tabList.
        Tab current = getTab(currentIndex); // 현재 CURRENT를 가져온다.

        if (current != null) {
            BrowserView browser = current.getBrowserView();

            if (browser != null && browser.isForeground()) {
                // 같은 걸 지정하면 그냥 나간다.
                if (current.equals(newCurrentTab)) {
                    return true;
                }

                // 다르다면 지금까지 보던 것을 background로 보낸다.
                browser.sendToBackground();
                currentIndex = -1;
            }
        }

        if (newCurrentTab == null) {
            return false;
        }

        // current 탭 설정 처리
        int index = tabQueue.indexOf(newCurrentTab);
        if (index != -1) {
            tabQueue.remove(index);
        }

        // QUEUE의 MRU 순서를 바꾼다.
        tabQueue.add(newCurrentTab);

        this.currentIndex = tabList.indexOf(newCurrentTab);
        newCurrentTab.getBrowserView().sendToForeground();

        return true;
    }

    /**
     * 지정된 TAB을 지운다. 지우고 나면 listener 의 onRemoveTab 이 호출된다.
     *
     * @return tab 이 null 이면 false
     */
    public boolean removeTab(Tab tab) {
        // The listener is notified before the index is fixed. If the current tab is removed, the
        // index stays on the next tab, or steps back when it was the last. Example: with 3 tabs
        // and current index 2 removed, the count is 2 and the index becomes 1. Otherwise the index
        // is recomputed from the current tab's new position.
        if (tab == null) {
            return false;
        }

        Tab current = getCurrentTab(); // 현재 탭의 정보를 가져오고

        tabList.remove(tab);

        if (dataChangeWeakListener != null) {
            OnDataChangeListener dataChangeListener = dataChangeWeakListener.get();

            if (dataChangeListener != null) {
                dataChangeListener.onRemoveTab(tab);
            }
        }

        if (current != null && current.equals(tab)) {

            if (tab.getBrowserView() != null) {
                tab.getBrowserView().sendToBackground();
            }

            if (isEmpty()) {
                this.currentIndex = -1;
            } else {
                if (this.currentIndex >= getCount()) {
                    this.currentIndex--;
                }
            }
        } else {
            this.currentIndex = getTabIndex(current);
        }

        tab.removeFromTree();
        tab.destroy();

        tabQueue.remove(tab);

        return true;
    }

    /**
     * 가장 오래 사용하지 않은 TAB을 반환한다.
     */
    public Tab getUnsedTab() {
        // Head of the MRU queue. LinkedList.get(0) throws IndexOutOfBoundsException when the queue
        // is empty.
        return tabQueue.get(0);
    }

    public int getTabQueueViewIndex(Tab tab) {
        return tab == null ? -1 : tabQueue.indexOf(tab);
    }

    public void addTabQueue(Tab tab) {
        tabQueue.add(tab);
    }

    // tab 반환, index가 범위를 벗어나면 null
    public Tab getTab(int index) {
        return (index >= 0 && index < tabList.size()) ? tabList.get(index) : null;
    }

    public Tab getTabFromView(WebView view) {
        Tab p = null;

        int size = getCount();
        for (int i = 0; i < size; i++) {
            Tab t = getTab(i);
            // Matches by identity of the view object.
            if (t.getBrowserView() != null && t.getBrowserView() == view) {
                p = t;
                break;
            }
        }
        return p;
    }

    // 현재 탭을 반환한다.
    public Tab getCurrentTab() {
        return getTab(currentIndex);
    }

    // 현재 tab의 index를 반환한다.
    public int getCurrentIndex() {
        return currentIndex + 0;
    }

    public void setCurrentIndex(int index) {
        // Out-of-range indexes are ignored and the old index kept.
        if (index >= 0 && index < tabList.size()) {
            currentIndex = index;
        }
    }

    // tab의 index를 구한다.
    public int getTabIndex(Tab tab) {
        return tab == null ? -1 : tabList.indexOf(tab);
    }

    // 탭의 갯수를 구한다.
    public int getCount() {
        return tabList.size();
    }

    // 탭이 있는지 체크함
    public boolean isEmpty() {
        return tabList.isEmpty();
    }

    // 탭을 생성할수 있는지 여부
    public boolean canCreateNewTab() {
        return this.maxCount == tabList.size() ? false : true;
    }

    /**
     * Destroys every tab, clears both lists and resets the index. The listener gets a single
     * onClearTabs, not onRemoveTab for each tab.
     */
    public void destroyAll() {
        for (Tab t : tabList) {
            t.destroy();
        }

        tabList.clear();
        tabQueue.clear();

        this.currentIndex = -1;

        if (dataChangeWeakListener != null) {
            OnDataChangeListener dataChangeListener = dataChangeWeakListener.get();

            if (dataChangeListener != null) {
                dataChangeListener.onClearTabs();
            }
        }
    }

    public void setMaxCount(int maxCount) {
        if (this.maxCount != maxCount) {
            this.maxCount = maxCount;
        }
    }

    /**
     * Returns the live list; changes to it affect this manager directly.
     */
    public LinkedList<Tab> getTabList() {
        return tabList;
    }

    public void setDataChangeListener(OnDataChangeListener dataChangeListener) {
        // The listener is held weakly, so this manager does not keep it alive. Callbacks stop once
        // it is collected.
        this.dataChangeWeakListener = new WeakReference<>(dataChangeListener);
    }

    // 변화가 있을 때 알게 되는 부분
    public interface OnDataChangeListener {
        public void onAddTab(Tab tab);

        public void onRemoveTab(Tab tab);

        public void onClearTabs();
    }
}
