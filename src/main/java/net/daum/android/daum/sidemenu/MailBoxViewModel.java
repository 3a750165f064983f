/*
 * Presents one mail box row. setMailBox stores a MailServiceModel.MailBox, and a change callback
 * derives the icon, name, unread badge, optional action button and accessibility description from
 * it. Taps on the row or on its button hand the stored mail box to a weakly held MailNavigator.
 * Nothing happens once the navigator is gone.
 */
package net.daum.android.daum.sidemenu;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.lang.ref.WeakReference;

import net.daum.android.daum.R;
import net.daum.android.daum.net.model.MailServiceModel;

public class MailBoxViewModel {

    private ObservableField<MailServiceModel.MailBox> mMailBoxObservable = new ObservableField<>();

    public final ObservableInt icon = new ObservableInt();

    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableBoolean visibleUnReadCount = new ObservableBoolean();

    public final ObservableField<String> unReadCountForUi = new ObservableField<>();

    public final ObservableBoolean visibleButton = new ObservableBoolean();

    public final ObservableField<String> buttonName = new ObservableField<>();

    public final ObservableField<String> contentDescription = new ObservableField<>();

    private WeakReference<MailNavigator> mNavigator;

    public MailBoxViewModel(MailNavigator navigator) {
        mNavigator = new WeakReference<>(navigator);
        mMailBoxObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MailServiceModel.MailBox mailBox = mMailBoxObservable.get();
                // Setting null keeps the previous display values.
                if (mailBox == null) return;
                updateIcon(mailBox);
                name.set(mailBox.getName());
                visibleUnReadCount.set(mailBox.getMailsUnread() > 0);
                unReadCountForUi.set(String.valueOf(mailBox.getMailsUnread()));
                // The button shows only when both its label and its redirect URL are non-empty.
                visibleButton.set(!TextUtils.isEmpty(mailBox.getButtonName()) && !TextUtils.isEmpty(mailBox.getButtonRedirectUrl()));
                buttonName.set(mailBox.getButtonName());
                // Reads name and visibleUnReadCount after they are set above, so the text
                // describes this mail box. For example, name "Sent" with 3 unread gives
                // "Sent,3개,버튼", and an empty name uses the "메일박스" fallback.
                StringBuilder sb = new StringBuilder();
                if (TextUtils.isEmpty(name.get())) {
                    sb.append("메일박스");
                } else {
                    sb.append(name.get());
                }
                if (visibleUnReadCount.get()) {
                    sb.append(String.format(",%s개", unReadCountForUi.get()));
                }
                sb.append(",버튼");
                contentDescription.set(sb.toString());
            }
        });
    }

    public void setMailBox(MailServiceModel.MailBox mailBox) {
        mMailBoxObservable.set(mailBox);
    }

    private void updateIcon(MailServiceModel.MailBox mailBox) {
        // INBOX and any unknown ID share the default, which sets icon to 0, not a drawable
        // resource; MINE and SENT each get their own icon.
        switch (mailBox.getId()) {
            case "INBOX":
            default:
                icon.set(0);
                break;
            case "MINE":
                icon.set(R.drawable.ic_side_tab_file);
                break;
            case "SENT":
                icon.set(R.drawable.ic_side_tab_send);
                break;
        }
    }

    public void openMailBox() {
        if (mNavigator.get() == null) return;
        // Passes the currently stored mail box, which is null if setMailBox was never called.
        mNavigator.get().openMailBox(mMailBoxObservable.get());
    }

    public void buttonClicked() {
        if (mNavigator.get() == null) return;
        mNavigator.get().openMailBoxButton(mMailBoxObservable.get());
    }
}
