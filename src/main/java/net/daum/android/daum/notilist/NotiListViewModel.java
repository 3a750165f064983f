/*
 * Holds the state of the paged notification list for data binding: the bound rows, a view-state
 * code and a server paging context. loadNotiList either restarts from the first page or appends
 * the next one, observing results on the main thread. Each page ends with a loading row when more
 * remain or a footer row otherwise. The static binding adapter pushes the bound list into the
 * RecyclerView's adapter.
 */
package net.daum.android.daum.notilist;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import net.daum.android.daum.net.NotiListServer;
import net.daum.android.daum.notilist.data.Noti;
import net.daum.android.daum.notilist.data.NotiListResult;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.util.LogUtils;

public class NotiListViewModel extends ViewModel {

    private static final String TAG = NotiListViewModel.class.getSimpleName();

    public static final int VIEW_STATE_WHOLE_LOADING = 0;
    public static final int VIEW_STATE_LIST = 1;
    public static final int VIEW_STATE_ERROR = 2;
    public static final int VIEW_STATE_EMPTY = 3;

    public interface Callback {
        void onStartLoading();
        void onErrorWhileLoadingNotiList();
    }

    /**
     * Marker rows appended after the real items; the same instances are added and removed on every
     * page.
     */
    private static final Noti LOADING_ITEM = new Noti(NotiType.LOADING);
    private static final Noti FOOTER_ITEM = new Noti(NotiType.FOOTER);

    private Callback callback;
    private Disposable loadingDisposable;

    public final ObservableList<Noti> notis = new ObservableArrayList<>();
    public final ObservableInt viewState = new ObservableInt(VIEW_STATE_WHOLE_LOADING);
    /**
     * Paging token from the last response; null means the next success is a first page.
     */
    private String notiContext;
    private boolean isLoading = false;
    /**
     * Together with isLoading this gates canLoadMore; it starts true so the first non-refresh load
     * is allowed.
     */
    private boolean hasMoreNoti = true;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The callback must be set first, since onStartLoading and onError call it without a null
     * check. A non-refresh call while a request is running or after the last page does nothing.
     */
    public void loadNotiList(boolean isRefresh) {
        if (isRefresh || canLoadMore()) {
            if (isRefresh) {
                notiContext = null;
                notis.clear();
            }

            JsonObject requestParam = new JsonObject();
            if (!TextUtils.isEmpty(notiContext)) {
                requestParam.addProperty("context", notiContext);
            }

            // Disposing the earlier request keeps its results out of the list; its doFinally then
            // clears isLoading before the new request sets it again.
            if (loadingDisposable != null) {
                loadingDisposable.dispose();
            }

            NotiListServer.service().notifications(
                    NotiListUtils.getInstanceId(),
                    NotiListPreferenceUtils.getNotiListLastTimestamp(),
                    NotiListUtils.getPageSize(),
                    requestParam
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        onStartLoading();
                    })
                    .doFinally(() -> {
                        onFinishLoading();
                    })
                    .subscribe(new SingleObserver<NotiListResult>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            loadingDisposable = disposable;
                        }

                        @Override
                        public void onSuccess(NotiListResult result) {
                            if (result != null && result.getNotiList() != null) {
                                // A null context marks a first page, so its rows replace any
                                // existing ones instead of being appended.
                                if (notiContext == null) {
                                    notis.clear();
                                    NotiListPreferenceUtils.setNotiListLastTimestamp(result.getVisitedTs());       //  성공적으로 받아온 후에 마지막 처리시간 갱신
                                }

                                // 로딩 아이템 제거
                                notis.remove(LOADING_ITEM);

                                // Example: 20 items with hasMore true leave 21 rows, the last one
                                // the loading row; the next page first drops that row, then
                                // appends its items.
                                notis.addAll(result.getNotiList());

                                if (notis.isEmpty()) {
                                    viewState.set(VIEW_STATE_EMPTY);
                                } else {
                                    // 다음 있으면 로딩 아이템 추가 없으면 푸터 아이템 추가
                                    if (result.hasMore()) {
                                        notis.add(LOADING_ITEM);
                                    } else {
                                        notis.add(FOOTER_ITEM);
                                    }

                                    viewState.set(VIEW_STATE_LIST);
                                }

                                notiContext = result.getContext();
                                hasMoreNoti = result.hasMore();

                                loadingDisposable.dispose();
                            } else {
                                // A null result or a null list is handled as an error without a
                                // throwable.
                                onError(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error state only replaces an empty list; rows already shown stay
                            // visible.
                            if (notis.isEmpty()) {
                                viewState.set(VIEW_STATE_ERROR);
                            }

                            NetworkManager.showMesageIfNetworkDisconnected();

                            if (e != null) {
                                LogUtils.debug(TAG, e.getMessage());
                            }

                            callback.onErrorWhileLoadingNotiList();

                            loadingDisposable.dispose();
                        }
                    });
        }
    }

    private void onStartLoading() {
        isLoading = true;

        // A list already on screen stays visible while paging or refreshing; any other state
        // switches to the full-screen loading state.
        if (viewState.get() != VIEW_STATE_LIST) {
            viewState.set(VIEW_STATE_WHOLE_LOADING);
        }

        callback.onStartLoading();
    }

    private void onFinishLoading() {
        isLoading = false;
    }

    public boolean canLoadMore() {
        return !isLoading && hasMoreNoti;
    }

    @Override
    protected void onCleared() {
        if (loadingDisposable != null) {
            loadingDisposable.dispose();
        }
    }

    /**
     * The RecyclerView's adapter must be a NotiListAdapter; if no adapter is set, the update is
     * skipped.
     */
    @BindingAdapter({ "notis" })
    public static void setNotiList(final RecyclerView recyclerView, final List<Noti> notis) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            ((NotiListAdapter) recyclerView.getAdapter()).setItems(notis);
        }
    }
}
