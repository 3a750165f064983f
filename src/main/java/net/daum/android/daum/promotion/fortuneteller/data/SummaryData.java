/*
 * Stores one overall summary as five int fields (four score fields and luckNumber) and six
 * strings. Fields are public and are also exposed through getters and setters that do no checking.
 * Gson fills them by field name when a FortuneResult is parsed, and the Parcelable methods let the
 * object travel inside that result.
 */
package net.daum.android.daum.promotion.fortuneteller.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SummaryData implements Parcelable {

	/**
	 * Rebuilds instances through the Parcel constructor; the framework finds it by this static
	 * field name.
	 */
	public static final Creator<SummaryData> CREATOR = new Creator<SummaryData>() {
		@Override
		public SummaryData createFromParcel(Parcel in) {
			return new SummaryData(in);
		}

		@Override
		public SummaryData[] newArray(int size) {
			return new SummaryData[size];
		}
	};

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getHopeAchievementScore() {
		return this.hopeAchievementScore;
	}

	public void setHopeAchievementScore(int hopeAchievementScore) {
		this.hopeAchievementScore = hopeAchievementScore;
	}

	public String getKeyPoint() {
		return this.keyPoint;
	}

	public void setKeyPoint(String keyPoint) {
		this.keyPoint = keyPoint;
	}

	public String getLuckColor() {
		return this.luckColor;
	}

	public void setLuckColor(String luckColor) {
		this.luckColor = luckColor;
	}

	public String getLuckColorRgb() {
		return this.luckColorRgb;
	}

	public void setLuckColorRgb(String luckColorRgb) {
		this.luckColorRgb = luckColorRgb;
	}

	public int getLuckNumber() {
		return this.luckNumber;
	}

	public void setLuckNumber(int luckNumber) {
		this.luckNumber = luckNumber;
	}

	public String getLuckPlaceItem() {
		return this.luckPlaceItem;
	}

	public void setLuckPlaceItem(String luckPlaceItem) {
		this.luckPlaceItem = luckPlaceItem;
	}

	public int getLuckScore() {
		return this.luckScore;
	}

	public void setLuckScore(int luckScore) {
		this.luckScore = luckScore;
	}

	public int getRiskOvercomScore() {
		return this.riskOvercomScore;
	}

	public void setRiskOvercomScore(int riskOvercomScore) {
		this.riskOvercomScore = riskOvercomScore;
	}

	public String getSummary() {
		return this.summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public int getTotalScore() {
		return this.totalScore;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	/**
	 * These fields are public, so any caller may write them directly and bypass the setters; ints
	 * stay 0 when absent from the JSON or never set.
	 */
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
	 * String fields are shown in single quotes, so a null prints as 'null'.
	 */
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

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order differs from the declaration order: four ints, then description, then
		// luckNumber and the remaining strings. The Parcel constructor reads in exactly this
		// order, and any mismatch shifts values into the wrong fields.
		dest.writeInt(totalScore);
		dest.writeInt(luckScore);
		dest.writeInt(riskOvercomScore);
		dest.writeInt(hopeAchievementScore);
		dest.writeString(description);
		dest.writeInt(luckNumber);
		dest.writeString(luckColor);
		dest.writeString(luckColorRgb);
		dest.writeString(luckPlaceItem);
		dest.writeString(summary);
		dest.writeString(keyPoint);
	}

	/**
	 * The empty constructor lets Gson and callers build an instance with all fields at their
	 * defaults.
	 */
	public SummaryData() {
	}

	protected SummaryData(Parcel in) {
		totalScore = in.readInt();
		luckScore = in.readInt();
		riskOvercomScore = in.readInt();
		hopeAchievementScore = in.readInt();
		description = in.readString();
		luckNumber = in.readInt();
		luckColor = in.readString();
		luckColorRgb = in.readString();
		luckPlaceItem = in.readString();
		summary = in.readString();
		keyPoint = in.readString();
	}

}
