/*
 * Carries the overall summary figures: a total score, three further scores, an int luckNumber,
 * luckColor with its luckColorRgb string, luckPlaceItem, and summary and keyPoint text.
 * FortuneResult's totalFortuneTab has this type, so Gson fills it from JSON by field name there.
 * FortuneResult also parcels it through writeParcelable, which in turn needs the writeToParcel,
 * Parcel constructor and CREATOR trio here. The fields are public and also have getters and
 * setters, so either path changes the same state.
 */
package net.daum.android.daum.promotion.sazoo.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SummaryData implements Parcelable {
    public String description;
    public int totalScore;
    public int luckScore;
    public int riskOvercomScore;
    public int hopeAchievementScore;
    public int luckNumber;
    public String luckColor;
    public String luckColorRgb;
    public String luckPlaceItem;
    public String summary;
    public String keyPoint;

    /**
     * Leaves every int at 0 and every String null until something sets them. Gson can use this
     * constructor when it builds the object from JSON.
     */
    public SummaryData() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getHopeAchievementScore() {
        return hopeAchievementScore;
    }

    public void setHopeAchievementScore(int hopeAchievementScore) {
        this.hopeAchievementScore = hopeAchievementScore;
    }

    public String getKeyPoint() {
        return keyPoint;
    }

    public void setKeyPoint(String keyPoint) {
        this.keyPoint = keyPoint;
    }

    public String getLuckColor() {
        return luckColor;
    }

    public void setLuckColor(String luckColor) {
        this.luckColor = luckColor;
    }

    public String getLuckColorRgb() {
        return luckColorRgb;
    }

    public void setLuckColorRgb(String luckColorRgb) {
        this.luckColorRgb = luckColorRgb;
    }

    public int getLuckNumber() {
        return luckNumber;
    }

    public void setLuckNumber(int luckNumber) {
        this.luckNumber = luckNumber;
    }

    public String getLuckPlaceItem() {
        return luckPlaceItem;
    }

    public void setLuckPlaceItem(String luckPlaceItem) {
        this.luckPlaceItem = luckPlaceItem;
    }

    public int getLuckScore() {
        return luckScore;
    }

    public void setLuckScore(int luckScore) {
        this.luckScore = luckScore;
    }

    public int getRiskOvercomScore() {
        return riskOvercomScore;
    }

    public void setRiskOvercomScore(int riskOvercomScore) {
        this.riskOvercomScore = riskOvercomScore;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }


    @Override
    public String toString() {
        return "SummaryData{" +
                "description='" + description + '\'' +
                ", totalScore=" + totalScore +
                ", luckScore=" + luckScore +
                ", riskOvercomScore=" + riskOvercomScore +
                ", hopeAchievementScore=" + hopeAchievementScore +
                ", luckNumber=" + luckNumber +
                ", luckColor='" + luckColor + '\'' +
                ", luckColorRgb='" + luckColorRgb + '\'' +
                ", luckPlaceItem='" + luckPlaceItem + '\'' +
                ", summary='" + summary + '\'' +
                ", keyPoint='" + keyPoint + '\'' +
                '}';
    }


    // Parcelable interface implementations
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order: the four scores first, then
        // description, luckNumber and the five remaining strings. The Parcel constructor reads in
        // exactly this order. A change made in only one place would put each later value in the
        // wrong field, or read past the written data.
        dest.writeInt(this.totalScore);

        dest.writeInt(this.luckScore);

        dest.writeInt(this.riskOvercomScore);

        dest.writeInt(this.hopeAchievementScore);

        dest.writeString(this.description);
        dest.writeInt(this.luckNumber);
        dest.writeString(this.luckColor);
        dest.writeString(this.luckColorRgb);
        dest.writeString(this.luckPlaceItem);
        dest.writeString(this.summary);
        dest.writeString(this.keyPoint);
    }

    /**
     * Reads the eleven values back in the order writeToParcel wrote them. Parcel entries carry no
     * names, so position alone decides which field receives which value.
     */
    protected SummaryData(Parcel in) {
        this.totalScore = in.readInt();
        this.luckScore = in.readInt();
        this.riskOvercomScore = in.readInt();
        this.hopeAchievementScore = in.readInt();
        this.description = in.readString();
        this.luckNumber = in.readInt();
        this.luckColor = in.readString();
        this.luckColorRgb = in.readString();
        this.luckPlaceItem = in.readString();
        this.summary = in.readString();
        this.keyPoint = in.readString();
    }

    /**
     * FortuneResult's readParcelable call ends up here, and createFromParcel hands off to the
     * protected constructor.
     */
    public static final Parcelable.Creator<SummaryData> CREATOR = new Parcelable.Creator<SummaryData>() {
        @Override
        public SummaryData createFromParcel(Parcel source) {
            return new SummaryData(source);
        }

        @Override
        public SummaryData[] newArray(int size) {
            return new SummaryData[size];
        }
    };
}
