/*
 * Backs the shortcut tab. It shares the sideMenu and favoriteItems observables of a
 * SideMenuViewModel and follows sideMenu to keep the site-map link current. It forwards site-map
 * and guide-popup clicks to a weakly held navigator after logging each click.
 */
package net.daum.android.daum.sidemenu;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.lang.ref.WeakReference;

import net.daum.android.daum.sidemenu.data.SideMenuResult;
import net.daum.android.daum.tiara.AppClickLog;

public class ShortcutViewModel {

    private static final String TOTAL_SERVICE_URL = "https://m.daum.net/site.daum";
    public final ObservableField<SideMenuResult> sideMenu;
    private WeakReference<ShortcutNavigator> mNavigator;
    /**
     * Starts at the built-in constant. It is replaced whenever sideMenu changes to a result with a
     * non-empty total-service URL, and a later result with an empty URL keeps the last value.
     */
    private String totalServiceUrl = TOTAL_SERVICE_URL;

    public final ObservableList<FavoriteItem> favoriteItems;

    public ShortcutViewModel(ShortcutNavigator navigator, SideMenuViewModel sideMenuViewModel) {
        mNavigator = new WeakReference<>(navigator);
        // These are the same objects the SideMenuViewModel holds, so changes made through either
        // view model are seen by both.
        this.sideMenu = sideMenuViewModel.sideMenu;
        this.favoriteItems = sideMenuViewModel.favoriteItems;

        // Only changes after construction reach this callback. A result already present in
        // sideMenu is not read until the next change, so the constant is used until then.
        this.sideMenu.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SideMenuResult sideMenuResult = sideMenu.get();
                if (sideMenuResult != null && !TextUtils.isEmpty(sideMenuResult.getWebTotalServiceUrl())) {
                    totalServiceUrl = sideMenuResult.getWebTotalServiceUrl();
                }
            }
        });
    }

    public void loadData(boolean startLoading) {
        // do nothing
    }

    public void openSiteMap() {
        AppClickLog.Builder.create()
                .section("MAIN")
                .page("SIDE")
                .dpath("shortcut_tab sitemap")
                .send();

        // The log above is sent even when the navigator is gone; only the navigation is skipped.
        if (mNavigator.get() != null) {
            mNavigator.get().openService(totalServiceUrl);
        }
    }

    public void openGuidePopup() {
        AppClickLog.Builder.create()
                .section("MAIN")
                .page("SIDE")
                .dpath("shortcut_tab mostVisitedSite info")
                .send();

        // Skipped when the navigator has been collected, while the click is still logged.
        if (mNavigator.get() != null) {
            mNavigator.get().openFavoriteGuidePopup();
        }
    }
}
