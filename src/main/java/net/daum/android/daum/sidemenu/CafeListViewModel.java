/*
 * Drives the side menu's cafe tab through data-binding observables. loadData asks the
 * CafeDataSource for the user's cafes, and the callback stores the response in a private
 * observable. That observable's listener rebuilds myCafes and fills each cafe's redirect URL.
 * updateDataStatus then derives the loading, error, empty and login flags from the new status and
 * the login state. The unread badge field is shared with SideMenuViewModel and mirrored into a
 * display string. Navigation goes through a weakly held navigator.
 */
package net.daum.android.daum.sidemenu;

import android.text.TextUtils;

import androidx.annotation.UiThread;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.lang.ref.WeakReference;
import java.util.List;

import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.net.model.CafeServiceModel;
import net.daum.android.daum.sidemenu.data.SideMenuResult;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.framework.net.NetworkManager;

public class CafeListViewModel {

    private CafeDataSource mDataSource;
    private AppLoginManager mLoginManager;

    /**
     * The last response, or null after a failure. Its change listener keeps myCafes in step;
     * ObservableField notifies only when the reference changes, so setting the same object again
     * does not rerun the listener.
     */
    private final ObservableField<CafeServiceModel> cafeServiceObservable = new ObservableField<>();

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean error = new ObservableBoolean();
    public final ObservableBoolean emptyUiVisible = new ObservableBoolean();
    public final ObservableBoolean loginUiVisible = new ObservableBoolean();
    public final ObservableList<CafeServiceModel.Cafe> myCafes = new ObservableArrayList<>();
    public final ObservableBoolean visibleUnReadCount = new ObservableBoolean();
    public final ObservableField<String> unReadCountForUi = new ObservableField<>();

    /**
     * The same field instance as the side menu's badge, so badge updates made there reach the
     * listener registered below.
     */
    public final ObservableField<SideMenuResult.ServiceBadge> badge;

    /**
     * Holds the last status passed to updateDataStatus; it is written but never read in this
     * class.
     */
    private int mDataStatus = DataStatus.INITIAL;
    private WeakReference<CafeListNavigator> mNavigator;

    public CafeListViewModel(CafeDataSource cafeDataSource, AppLoginManager loginManager, CafeListNavigator navigator, SideMenuViewModel sideMenuViewModel) {
        mDataSource = cafeDataSource;
        mLoginManager = loginManager;
        mNavigator = new WeakReference<>(navigator);

        badge = sideMenuViewModel.badge;

        // At construction only the login UI is set; the other flags stay false until a load
        // starts.
        updateDataStatus(DataStatus.INITIAL);

        cafeServiceObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable observable, int i) {
                CafeServiceModel value = cafeServiceObservable.get();
                if (value != null) {
                    List<CafeServiceModel.Cafe> cafes = value.getMyCafes();
                    myCafes.clear();
                    myCafes.addAll(cafes);
                    // Redirect URLs are filled only when there is at least one cafe. The loop
                    // mutates the same Cafe objects that addAll placed in myCafes.
                    if (!myCafes.isEmpty()) {
                        String url = value.getRedirectCafeUrl();
                        if (TextUtils.isEmpty(url)) {
                            // Fallback template used when the server gives no redirect URL. For a
                            // cafe code "abc", the placeholder is replaced to give the template's
                            // base followed by "abc".
                            url = "http://m.cafe.daum.net/${CAFE_ID}";

                        }
                        for (CafeServiceModel.Cafe cafe : cafes) {
                            cafe.setRedirectUrl(url.replace("${CAFE_ID}", cafe.getCode()));
                        }
                    }
                } else {
                    myCafes.clear();
                }
            }
        });

        badge.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SideMenuResult.ServiceBadge value = badge.get();
                // A null badge leaves the previous count and visibility unchanged.
                if(value != null) {
                    // A positive count is shown as text, for example 7 becomes "7" and is made
                    // visible. Zero or negative clears the text and hides it.
                    if(value.getCafe() > 0) {
                        unReadCountForUi.set(String.valueOf(value.getCafe()));
                        visibleUnReadCount.set(true);
                    } else {
                        unReadCountForUi.set("");
                        visibleUnReadCount.set(false);
                    }
                }
            }
        });
    }

    public void refresh() {
        // A true result stops the refresh before the click is logged or data is requested.
        if (NetworkManager.showMesageIfNetworkDisconnected()) {
            return;
        }

        AppClickLog
                .Builder
                .create()
                .section("MAIN")
                .page("SIDE")
                .dpath("cafe_tab refresh")
                .send();

        // Refresh always forces, which bypasses the cache and restarts an unforced load that is
        // already running.
        loadData(true);
    }

    public void loadData(boolean forced) {
        // LOADING is set before load because a result can arrive synchronously inside load, which
        // would then set LOADED or ERROR.
        updateDataStatus(DataStatus.LOADING);
        mDataSource.load(new DataSource.Callback<CafeServiceModel>() {
            @Override public void onDataLoaded(CafeServiceModel response) {
                // The response is stored before the status changes, so myCafes is already rebuilt
                // when LOADED computes emptyUiVisible.
                cafeServiceObservable.set(response);
                updateDataStatus(DataStatus.LOADED);
            }

            @Override public void onDataNotAvailable() {
                // Setting null clears myCafes through the listener; if the field was already null,
                // no callback fires but the list is already empty.
                cafeServiceObservable.set(null);
                updateDataStatus(DataStatus.ERROR);
            }
        },forced);
    }

    /**
     * DataSource delivers on the main thread via observeOn, which is what keeps these observable
     * updates on the UI thread.
     */
    @UiThread
    private void updateDataStatus(@DataStatus int status) {
        mDataStatus = status;
        switch (mDataStatus) {
            case DataStatus.INITIAL:
                loginUiVisible.set(!mLoginManager.isLogin());
                break;

            // Only the spinner is raised here; the error and empty flags keep their previous
            // values until the result arrives.
            case DataStatus.LOADING:
                loading.set(true);
                break;

            case DataStatus.LOADED:
                // The empty UI is shown only to a logged-in user with no cafes; a logged-out user
                // sees the login UI instead.
                emptyUiVisible.set(mLoginManager.isLogin() && myCafes.isEmpty());
                loginUiVisible.set(!mLoginManager.isLogin());
                error.set(false);
                loading.set(false);
                break;

            case DataStatus.ERROR:
                emptyUiVisible.set(false);
                loginUiVisible.set(!mLoginManager.isLogin());
                // The error UI is shown only when logged in, so a logged-out failure shows the
                // login UI alone.
                error.set(mLoginManager.isLogin());
                loading.set(false);
                break;
        }
    }

    public void openCafeList() {
        // The navigator is held weakly, so each open call is a no-op once it has been collected.
        if (mNavigator.get() != null) {
            if (cafeServiceObservable.get() != null && !TextUtils.isEmpty(cafeServiceObservable.get().getRecomCafesUrl())) {
                mNavigator.get().openCafeHome(cafeServiceObservable.get().getRecomCafesUrl());
            } else {
                // A fixed cafe home address is used when there is no response yet or it has no
                // recommended-cafes URL.
                mNavigator.get().openCafeHome("http://m.cafe.daum.net/");
            }
        }
    }

    public void openMyCafeList() {
        if (mNavigator.get() != null) {
            if (cafeServiceObservable.get() != null && !TextUtils.isEmpty(cafeServiceObservable.get().getMyCafesUrl())) {
                mNavigator.get().openMyCafe(cafeServiceObservable.get().getMyCafesUrl());
            } else {
                // Same fallback rule as openCafeList, with a fixed my-cafe address.
                mNavigator.get().openMyCafe("http://m.cafe.daum.net/_myCafe");
            }
        }
    }

    public void openCafe() {
        if (mNavigator.get() != null) {
            mNavigator.get().openCafe();
        }
    }
}
