/*
 * Holds one fortune entry's total score, two part scores and summary, and makes them parcelable.
 * Its fields are public; only the two part scores also have getters.
 */
package net.daum.android.daum.promotion.fortuneteller.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the result's five-fortune tab (FortuneResult.fiveFortuneTab): its total score, the
 * two part scores and a summary.
 */
public class GeneralData implements Parcelable {
    public int totalScore;
    public int score1;
    public int score2;
    public String summary;

    public int getScore1() {
        return score1;
    }

    public int getScore2() {
        return score2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (totalScore, score1, score2, summary) must stay the same as the read
        // order in the Parcel constructor.
        dest.writeInt(totalScore);
        dest.writeInt(score1);
        dest.writeInt(score2);
        dest.writeString(summary);
    }

    /**
     * This reads back in the order writeToParcel used. The three ints come first, so a mismatch
     * would shift the scores.
     */
    protected GeneralData(Parcel in) {
        totalScore = in.readInt();
        score1 = in.readInt();
        score2 = in.readInt();
        summary = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild entries, or arrays of them, from a parcel.
     */
    public static final Creator<GeneralData> CREATOR = new Creator<GeneralData>() {
        @Override
        public GeneralData createFromParcel(Parcel source) {
            return new GeneralData(source);
        }

        @Override
        public GeneralData[] newArray(int size) {
            return new GeneralData[size];
        }
    };
}
