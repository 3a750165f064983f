/*
 * Presents one cafe row. setCafe stores the cafe in a private observable, and its listener copies
 * the name, favourite flag, new flag, formatted update date and icon into bindable fields. The
 * listener then builds a comma-separated accessibility description from those fields. openCafe
 * hands the current cafe to a weakly held navigator.
 */
package net.daum.android.daum.sidemenu;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.daum.android.daum.net.model.CafeServiceModel;

public class CafeViewModel {

    /**
     * Labels shown instead of a date when the update was one day ago, two days ago, or today.
     */
    private static final String IN_ONE_DAYS = "1일전";
    private static final String IN_TWO_DAYS = "2일전";
    private static final String IN_TODAY = "오늘";

    private ObservableField<CafeServiceModel.Cafe> mCafeObservable = new ObservableField<>();

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableBoolean starred = new ObservableBoolean();
    public final ObservableBoolean newVisible = new ObservableBoolean();
    public final ObservableField<String> newDateForUi = new ObservableField<>();
    public final ObservableField<String> iconUrl = new ObservableField<>();
    public final ObservableField<String> contentDescription = new ObservableField<>();

    private WeakReference<CafeNavigator> mNavigator;

    public CafeViewModel(CafeNavigator navigator) {

        mNavigator = new WeakReference<>(navigator);

        mCafeObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable observable, int i) {
                // A null cafe leaves all fields with their previous values.
                CafeServiceModel.Cafe cafe = mCafeObservable.get();
                if (cafe != null) {
                    name.set(cafe.getName());
                    // A cafe counts as starred whenever dispord is non-empty.
                    starred.set(!TextUtils.isEmpty(cafe.getDispord()));
                    // Only an exact "1" marks the cafe as new.
                    newVisible.set("1".equals(cafe.getNewFlag()));
                    // Must run before the description is built, because the description reads
                    // newDateForUi.
                    updateNewDateForUi(cafe.getNewDate());
                    iconUrl.set(cafe.getIconImage());

                    // Parts are appended in this order: the name (or a no-name label), the starred
                    // marker, the date text, the updated marker and a button suffix, all joined by
                    // commas.
                    StringBuilder builder = new StringBuilder();
                    if(TextUtils.isEmpty(name.get())) {
                        builder.append("이름없는카페");
                    } else {
                        builder.append(name.get());
                    }
                    if (starred.get()) {
                        builder.append(",즐겨찾기됨");
                    }
                    builder.append(",").append(newDateForUi.get());
                    if (newVisible.get()) {
                        builder.append(",업데이트됨");
                    }
                    builder.append(",버튼");

                    contentDescription.set(builder.toString());
                }
            }
        });
    }

    /**
     * Today and the input are both yyyyMMdd strings turned into integers and subtracted. A
     * difference of 3 or more shows the date as yyyy.MM.dd. A difference of 2 or 1 shows the
     * matching label, and 0 or less shows the today label. Null or empty input ends as null,
     * because parseInt then throws NumberFormatException, which is caught.
     */
    private void updateNewDateForUi(String newDate) {
        if (TextUtils.isEmpty(newDate)) {
            newDateForUi.set(null);
        }

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
        try {
            Calendar c = Calendar.getInstance();
            // Today is formatted in the device's default time zone, like the parse of the input.
            int today = Integer.parseInt(inputFormat.format(c.getTime()));
            int newDate_ = Integer.parseInt(newDate);
            int diff = today - newDate_;
            if (diff >= 3) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                newDateForUi.set(format.format(inputFormat.parse(newDate)));
            } else if (diff == 2) {
                newDateForUi.set(IN_TWO_DAYS);
            } else if (diff == 1) {
                newDateForUi.set(IN_ONE_DAYS);
            } else {
                newDateForUi.set(IN_TODAY);
            }
        } catch (NumberFormatException e) {
            newDateForUi.set(null);
        } catch (ParseException e) {
            newDateForUi.set(null);
        }
    }

    /**
     * Triggers the listener only when a different Cafe reference is set.
     */
    public void setCafe(CafeServiceModel.Cafe cafe) {
        mCafeObservable.set(cafe);
    }

    public void openCafe() {
        if (mNavigator.get() != null) {
            // Passes the current cafe, which is null if setCafe was never called.
            mNavigator.get().openCafe(mCafeObservable.get());
        }
    }


}
