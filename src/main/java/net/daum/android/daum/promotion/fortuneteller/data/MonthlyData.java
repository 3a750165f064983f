/*
 * Holds one month's number, score and advice text, and makes them parcelable. The fields are
 * public, with a getter only for score.
 */
package net.daum.android.daum.promotion.fortuneteller.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One month of the result's monthly tab (FortuneResult.monthlyFortuneTab): the month (1 to 12), its
 * score and the advice text.
 */
public class MonthlyData implements Parcelable {
    public int month;
    public int score;
    public String description;

    public int getScore() {
        return score;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (month, score, description) must match the read order in the Parcel
        // constructor. Swapping the two ints would exchange month and score.
        dest.writeInt(month);
        dest.writeInt(score);
        dest.writeString(description);
    }

    protected MonthlyData(Parcel in) {
        month = in.readInt();
        score = in.readInt();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild months, or arrays of them, from a parcel.
     */
    public static final Creator<MonthlyData> CREATOR = new Creator<MonthlyData>() {
        @Override
        public MonthlyData createFromParcel(Parcel source) {
            return new MonthlyData(source);
        }

        @Override
        public MonthlyData[] newArray(int size) {
            return new MonthlyData[size];
        }
    };
}
