/*
 * Holds the observable fields that one shortcut row binds to. setService stores the app flag and
 * then the service entry. A callback on the stored entry copies its thumbnail, title and URL into
 * the public fields and builds the accessibility description. openService logs the click with the
 * entry's service key, then passes the current link to the navigator if it is still reachable.
 */
package net.daum.android.daum.sidemenu;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;

import net.daum.android.daum.sidemenu.data.SideMenuResult;
import net.daum.android.daum.tiara.AppClickLog;

public class ServiceListViewModel {
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> link = new ObservableField<>();
    public final ObservableField<String> contentDescription = new ObservableField<>();

    public final ObservableBoolean isApp = new ObservableBoolean();

    private ObservableField<SideMenuResult.Service> mServiceObservable = new ObservableField<>();

    private WeakReference<ServiceListNavigator> mNavigator;

    private String mServiceKey;

    ServiceListViewModel(ServiceListNavigator navigator) {
        mNavigator = new WeakReference<>(navigator);

        // The callback runs when mServiceObservable receives a different object. A null entry
        // leaves every field unchanged, and setting the same object again does not refresh the
        // fields.
        mServiceObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SideMenuResult.Service service = mServiceObservable.get();
                if (service != null) {
                    imageUrl.set(service.getThumbnailUrl());
                    name.set(service.getTitle());
                    link.set(service.getUrl());

                    mServiceKey = service.getServiceKey();

                    // isApp is read when the callback runs, which is why setService must set the
                    // flag before storing the entry.
                    if (isApp.get()) {
                        // For a title "Mail", an app gives "Mail,앱으로 이동,버튼" and a web service
                        // gives "Mail,버튼".
                        contentDescription.set(String.format("%s,앱으로 이동,버튼", name.get()));
                    } else {contentDescription.set(String.format("%s,버튼", name.get()));
                    }
                }
            }
        });
    }

    public void setService(SideMenuResult.Service service) {
        setService(service, false);
    }

    public void setService(SideMenuResult.Service service, boolean is_app) {
        // This must come before the entry is stored, because storing it triggers the callback that
        // reads isApp.
        isApp.set(is_app);
        mServiceObservable.set(service);
    }


    public void openService() {
        // The click is logged even when the navigator has been collected. mServiceKey is null if
        // no entry was ever set.
        AppClickLog.Builder.create()
                .section("MAIN")
                .page("SIDE")
                .dpath("shortcut_tab svc_icon", mServiceKey)
                .send();

        if (mNavigator.get() != null) {
            mNavigator.get().openService(link.get());
        }
    }
}
