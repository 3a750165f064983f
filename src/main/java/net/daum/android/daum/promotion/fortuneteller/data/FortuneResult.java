/*
 * Holds one fortune reading: an overall summary, monthly, five-item and channel lists, share
 * links, and code, status and description strings. Gson fills the annotated fields by their JSON
 * names and the rest by field name. The class is Parcelable so a whole result can travel in a
 * Bundle or Intent, and writeToParcel and the Parcel constructor handle the fields in the same
 * order.
 */
package net.daum.android.daum.promotion.fortuneteller.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FortuneResult implements Parcelable {

	public static final String KEY = "promotion.unse.result";

	@SerializedName("totalFortuneTab")
	private SummaryData totalFortuneTab;
	@SerializedName("monthlyFortuneTab")
	private List<MonthlyData> monthlyFortuneTab;
	@SerializedName("fiveFortuneTab")
	private List<GeneralData> fiveFortuneTab;
	@SerializedName("channelItems")
	private List<ChannelData> channelItems;

	/**
	 * These fields have no SerializedName, so Gson matches them on the field names themselves.
	 */
	private String shareImageUrl;
	private String shareUrl;
	private String code;
	private String status;
	private String description;


	/**
	 * Leaves code, status and description null; set them afterwards if they are needed.
	 */
	public FortuneResult(SummaryData totalFortuneTab, List<MonthlyData> monthlyFortuneTab, List<GeneralData> fiveFortuneTab, List<ChannelData> channelItems,
						 String shareImageUrl, String shareUrl) {
		this.totalFortuneTab = totalFortuneTab;
		this.monthlyFortuneTab = monthlyFortuneTab;
		this.fiveFortuneTab = fiveFortuneTab;
		this.channelItems = channelItems;
		this.shareImageUrl = shareImageUrl;
		this.shareUrl = shareUrl;
	}

	public SummaryData getTotalFortuneTab() {
		return totalFortuneTab;
	}

	public void setTotalFortuneTab(SummaryData totalFortuneTab) {
		this.totalFortuneTab = totalFortuneTab;
	}

	public List<MonthlyData> getMonthlyFortuneTab() {
		return monthlyFortuneTab;
	}

	public void setMonthlyFortuneTab(List<MonthlyData> monthlyFortuneTab) {
		this.monthlyFortuneTab = monthlyFortuneTab;
	}

	public List<GeneralData> getFiveFortuneTab() {
		return fiveFortuneTab;
	}

	public void setFiveFortuneTab(List<GeneralData> fiveFortuneTab) {
		this.fiveFortuneTab = fiveFortuneTab;
	}

	public List<ChannelData> getChannelItems() {
		return channelItems;
	}

	public void setChannelItems(List<ChannelData> channelItems) {
		this.channelItems = channelItems;
	}

	public String getShareImageUrl() {
		return shareImageUrl;
	}

	public void setShareImageUrl(String shareImageUrl) {
		this.shareImageUrl = shareImageUrl;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return "FortuneResult{" +
				"totalFortuneTab=" + totalFortuneTab +
				", monthlyFortuneTab=" + monthlyFortuneTab +
				", fiveFortuneTab=" + fiveFortuneTab +
				", channelItems=" + channelItems +
				", shareImageUrl=" + shareImageUrl +
				", shareUrl=" + shareUrl +
				", code='" + code + '\'' +
				", status='" + status + '\'' +
				", description='" + description + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		// No file descriptors are carried, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the class name first, which is why reading needs a class loader;
		// a null summary comes back as null.
		dest.writeParcelable(totalFortuneTab, 0);
		// A null list is written as a length of -1, and createTypedArrayList turns that back into
		// null rather than an empty list.
		dest.writeTypedList(monthlyFortuneTab);
		dest.writeTypedList(fiveFortuneTab);
		dest.writeTypedList(channelItems);
		dest.writeString(shareImageUrl);
		dest.writeString(shareUrl);
		dest.writeString(code);
		dest.writeString(status);
		dest.writeString(description);
	}

	protected FortuneResult(Parcel in) {
		// Must use the class loader of SummaryData so the recorded class name can be resolved.
		totalFortuneTab = in.readParcelable(SummaryData.class.getClassLoader());
		monthlyFortuneTab = in.createTypedArrayList(MonthlyData.CREATOR);
		fiveFortuneTab = in.createTypedArrayList(GeneralData.CREATOR);
		channelItems = in.createTypedArrayList(ChannelData.CREATOR);
		shareImageUrl = in.readString();
		shareUrl = in.readString();
		code = in.readString();
		status = in.readString();
		description = in.readString();
	}

	/**
	 * The Android framework looks up this static field by name to rebuild instances from a Parcel.
	 */
	public static final Creator<FortuneResult> CREATOR = new Creator<FortuneResult>() {
		@Override
		public FortuneResult createFromParcel(Parcel in) {
			return new FortuneResult(in);
		}

		@Override
		public FortuneResult[] newArray(int size) {
			return new FortuneResult[size];
		}
	};
}
