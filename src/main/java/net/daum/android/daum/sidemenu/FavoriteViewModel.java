/*
 * Backs one favorite entry in the side menu. setFavorite stores a FavoriteItem, and a change
 * callback copies its type, title and URL into bindable fields. A tap sends a click log and then
 * either opens the address input (for the SITEMAP item) or opens the stored link. A long press
 * asks the navigator for more options on any other item.
 */
package net.daum.android.daum.sidemenu;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;

import net.daum.android.daum.tiara.AppClickLog;

public class FavoriteViewModel {

    public final ObservableBoolean isMoveSite = new ObservableBoolean();

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> link = new ObservableField<>();

    public final ObservableField<String> contentDescription = new ObservableField<>();

    ObservableField<FavoriteItem> mFavoriteObservable = new ObservableField<>();

    /**
     * Held weakly so this view model does not keep the navigator reachable; each action re-reads
     * it and returns early once it has been cleared.
     */
    WeakReference<FavoriteNavigator> mNavigator;

    FavoriteViewModel(FavoriteNavigator navigator) {
        mNavigator = new WeakReference<>(navigator);
        mFavoriteObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                FavoriteItem item = mFavoriteObservable.get();
                // A null item leaves every field with its previous value.
                if (item == null) return;
                isMoveSite.set(FavoriteItem.Type.SITEMAP.equals(item.getType()));
                title.set(item.getTitle());
                link.set(item.getUrl());
                // Reads title after it was set just above, so the description matches the new
                // item: the title followed by a fixed Korean "button" suffix.
                contentDescription.set(String.format("%s, 버튼", title.get()));
            }

        });

    }

    public void setFavorite(FavoriteItem item) {
        mFavoriteObservable.set(item);
    }


    public void openFavorite() {
        if (mNavigator.get() == null) return;
        if (isMoveSite.get()) {
            AppClickLog.Builder.create().section("MAIN").page("SIDE").dpath("shortcut_tab url_input").send();
            mNavigator.get().openAddressInput();
        } else {
            AppClickLog.Builder.create().section("MAIN").page("SIDE").dpath("shortcut_tab mostVisitedSite item").send();
            mNavigator.get().openService(link.get());
        }
    }

    public boolean openMoreOptions(View view) {
        // Returning false leaves the long press unconsumed; the SITEMAP entry never offers more
        // options.
        if (mNavigator.get() == null || isMoveSite.get()) return false;
        mNavigator.get().openMoreOptions(mFavoriteObservable.get());
        return true;
    }
}
