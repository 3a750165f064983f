/*
 * Fetches and caches the four ranked-keyword lists shown on the home screen and pushes each result
 * to registered listeners. A caller asks for one type or for all types. A cached list younger than
 * five minutes is handed back at once; otherwise the type's own service call runs, and its result
 * is observed on the main thread, cached and broadcast. Every listener receives every type's
 * update, so receivers filter by type, and a failure is broadcast as a null list.
 */
package net.daum.android.daum.home.realtimeissue;

import android.util.SparseArray;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayDeque;

import net.daum.android.daum.net.ApiHub;

public class RealTimeIssueManager {
    /**
     * Cache lifetime in milliseconds: 5 × 60 × 1000 = 300000, five minutes.
     */
    private static final long RELOAD_PERIOD = 5 * 60 * 1000;
    /**
     * Listeners in registration order; add and remove keep it free of duplicates.
     */
    private ArrayDeque<OnUpdateListener> updateListeners = new ArrayDeque<>();
    /**
     * Cached results keyed by the ordinal of each type.
     */
    private SparseArray<Holder> holders = new SparseArray<>();

    /**
     * Tab titles in the same order as the enum constants, so position 1 titles NEWS.
     */
    static final String[] TITLES = {
            "실시간이슈",
            "뉴스",
            "연예",
            "스포츠"
    };

    public enum RealTimeIssueType {
        KEYWORD,
        NEWS,
        ENTERTAIN,
        SPORTS;

        /**
         * Maps a stored index back to a constant by ordinal, and any index outside 0–3 falls back
         * to KEYWORD: get(2) gives ENTERTAIN and get(9) gives KEYWORD.
         */
        public static RealTimeIssueType get(int index) {
            for (RealTimeIssueType type : RealTimeIssueType.values()) {
                if (type.ordinal() == index) {
                    return type;
                }
            }

            return KEYWORD;
        }
    }

    public interface OnUpdateListener {
        void onUpdateRealTimeIssue(RealTimeIssueType type, RealTimeIssueResult.RealTime realTime);
    }

    public static RealTimeIssueManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Lazy holder: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that happen once.
     */
    private static class InstanceHolder {
        private static final RealTimeIssueManager INSTANCE = new RealTimeIssueManager();
    }

    private static class Holder {
        RealTimeIssueResult.RealTime realTime;
        long lastLoaded;
    }
    private RealTimeIssueManager() {
    }

    public void addUpdateListener(OnUpdateListener listener) {
        if (!updateListeners.contains(listener)) {
            updateListeners.add(listener);
        }
    }

    public void removeUpdateListener(OnUpdateListener listener) {
        if (updateListeners.contains(listener)) {
            updateListeners.remove(listener);
        }
    }

    public void requestRealTimeIssueAllType() {
        RealTimeIssueType[] types = RealTimeIssueType.values();
        for (RealTimeIssueType type : types) {
            requestRealTimeIssue(type);
        }
    }

    /**
     * A fresh cache hit is delivered synchronously on the calling thread, so a listener must
     * already be registered to receive it.
     */
    public void requestRealTimeIssue(RealTimeIssueType type) {
        Holder holder = holders.get(type.ordinal());
        long current = System.currentTimeMillis();
        // Fresh means loaded less than five minutes ago: loaded at t, a call at t + 299999 reuses
        // it and a call at t + 300000 refetches.
        if (holder != null && holder.realTime != null
                && holder.lastLoaded + RELOAD_PERIOD > current) {
            deliverOnUpdateRealTimeIssue(type, holder.realTime);
            return;
        }

        SingleObserver<RealTimeIssueResult> observer = new SingleObserver<RealTimeIssueResult>() {
            // The subscription handle is not stored, so nothing here cancels a request once it has
            // started.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(RealTimeIssueResult result) {
                Holder holder = new Holder();
                // Stamps the time the request began, not when the answer arrived, so the five
                // minutes run from the request.
                holder.lastLoaded = current;
                holder.realTime = result.getRealtime();
                holders.put(type.ordinal(), holder);
                deliverOnUpdateRealTimeIssue(type, holder.realTime);
            }

            // Any older cache entry is left as it is; the null tells listeners to show their error
            // state.
            @Override
            public void onError(Throwable e) {
                deliverOnUpdateRealTimeIssue(type, null);
            }
        };

        switch (type) {
            case KEYWORD:
                ApiHub.realTimeIssueService()
                        .getKeywords()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
                break;
            case NEWS:
                ApiHub.realTimeIssueService()
                        .getSisaKeywords()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
                break;
            case ENTERTAIN:
                ApiHub.realTimeIssueService()
                        .getEntertainKeywords()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
                break;
            case SPORTS:
                ApiHub.realTimeIssueService()
                        .getSportsKeywords()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
                break;
        }
    }

    /**
     * Returns the last-modified value of the cached KEYWORD list, or null when that type has not
     * loaded yet.
     */
    public String getLastModified() {
        if (holders.size() > 0 && holders.get(RealTimeIssueType.KEYWORD.ordinal()) != null) {
            return holders.get(RealTimeIssueType.KEYWORD.ordinal()).realTime.getLastModified();
        }
        return null;
    }

    private void deliverOnUpdateRealTimeIssue(RealTimeIssueType type, RealTimeIssueResult.RealTime realTime) {
        // Iterates over a copy so a listener can add or remove listeners from inside its callback.
        for (OnUpdateListener listener : updateListeners.clone()) {
            listener.onUpdateRealTimeIssue(type, realTime);
        }
    }

    /**
     * index must lie in 0–3; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static String getTitle(int index) {
        return TITLES[index];
    }
}
