/*
 * Holds the text size chosen in the dialog. load reads the saved size from a cookie, downSize and
 * upSize pick level 1 or 3, and a callback on textSize keeps the two button flags in step.
 * updateTextSize reports the size to the navigator only when it differs from the loaded size;
 * otherwise it cancels.
 */
package net.daum.android.daum.sidemenu;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.lang.ref.WeakReference;

import net.daum.android.daum.browser.BrowserCookieUtils;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.framework.util.LogUtils;

public class HomeTextSizeViewModel {

    public final ObservableInt textSize = new ObservableInt();

    public final ObservableBoolean downEnabled = new ObservableBoolean();
    public final ObservableBoolean upEnabled = new ObservableBoolean();

    private WeakReference<HomeTextSizeNavigator> mNavigator;

    /**
     * Size read by load, which updateTextSize uses to tell whether anything changed.
     */
    private int mInitSize;

    public HomeTextSizeViewModel(HomeTextSizeNavigator navigator) {
        mNavigator = new WeakReference<>(navigator);
        textSize.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                int v = textSize.get();
                // Runs only when the value actually changes. For example, 2 enables both buttons,
                // 3 enables only down and 1 enables only up.
                downEnabled.set(v > 1);
                upEnabled.set(v > 0 && v < 3);
            }
        });
    }

    public void load() {
        String textSizeCookie = BrowserCookieUtils.getHomeTextSizeCookie();
        // A missing or empty cookie and an unparsable one both fall back to level 1, and that
        // level also becomes the initial size.
        if (TextUtils.isEmpty(textSizeCookie)) {
            textSize.set(mInitSize = 1);
        } else {
            try {
                mInitSize = Integer.parseInt(textSizeCookie);
                textSize.set(mInitSize);
            } catch (NumberFormatException e) {
                textSize.set(mInitSize = 1);
                LogUtils.error(null, e);
            }
        }
    }

    public void downSize() {
        AppClickLog.Builder.create().section("MAIN").page("SIDE").dpath("font small").send();
        textSize.set(1);
    }

    public void upSize() {
        AppClickLog.Builder.create().section("MAIN").page("SIDE").dpath("font big").send();
        textSize.set(3);
    }

    public void cancel() {
        if (mNavigator.get() == null) return;
        mNavigator.get().cancel();
    }

    public void updateTextSize() {
        if (mNavigator.get() == null) return;
        if (mInitSize != textSize.get()) {
            mNavigator.get().updateTextSize(textSize.get());
        } else {
            mNavigator.get().cancel();
        }
    }
}
