/*
 * Holds one fortune result: a summary block, lists of monthly, five-category and channel entries,
 * two share links, and code, status and description strings. The four tab and item fields carry
 * Gson @SerializedName keys equal to their own names, so a JSON response maps onto them, and the
 * other fields fall back to Gson's default of matching by field name. The object also travels
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the nine fields in the same order, and CREATOR is how the framework rebuilds an instance.
 */
package net.daum.android.daum.promotion.sazoo.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.daum.android.daum.promotion.fortuneteller.data.ChannelData;
import net.daum.android.daum.promotion.fortuneteller.data.GeneralData;
import net.daum.android.daum.promotion.fortuneteller.data.MonthlyData;

public class FortuneResult implements Parcelable {

    /**
     * Fixed string offered to callers for storing or passing this object under one name; nothing
     * in this class reads it.
     */
    public static final String KEY = "promotion.unse.result";

    @SerializedName("totalFortuneTab")
    private SummaryData totalFortuneTab;
    @SerializedName("monthlyFortuneTab")
    private List<MonthlyData> monthlyFortuneTab;
    @SerializedName("fiveFortuneTab")
    private List<GeneralData> fiveFortuneTab;
    @SerializedName("channelItems")
    private List<ChannelData> channelItems;
    private String shareImageUrl;
    private String shareUrl;

    /**
     * code, status and description are not taken by the public constructor. They stay null unless
     * a setter sets them, Gson fills them, or a parcel restores them.
     */
    private String code;
    private String status;
    private String description;

    /**
     * Stores the given list references as they are, so later changes the caller makes to those
     * lists show through the getters.
     */
    public FortuneResult(SummaryData totalFortuneTab, List<MonthlyData> monthlyFortuneTab,
                         List<GeneralData> fiveFortuneTab, List<ChannelData> channelItems,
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

    // Parcelable interface implementations
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the only thing that tells the Parcel constructor which value belongs
        // to which field. Adding or moving a field on one side without the other shifts every
        // later read. writeParcelable also records the class name, and a null summary is written
        // as a null marker.
        dest.writeParcelable(this.totalFortuneTab, 0);
        // writeTypedList writes a count and then each element. For a null list it writes a
        // negative count, which createTypedArrayList turns back into null rather than an empty
        // list.
        dest.writeTypedList(this.monthlyFortuneTab);
        dest.writeTypedList(this.fiveFortuneTab);
        dest.writeTypedList(this.channelItems);
        dest.writeString(this.shareImageUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.code);
        dest.writeString(this.status);
        dest.writeString(this.description);
    }

    protected FortuneResult(Parcel in) {
        // The SummaryData class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.totalFortuneTab = in.readParcelable(SummaryData.class.getClassLoader());
        // Each list is rebuilt through its element type's CREATOR, so MonthlyData, GeneralData and
        // ChannelData must each be Parcelable with such a field.
        this.monthlyFortuneTab = in.createTypedArrayList(MonthlyData.CREATOR);
        this.fiveFortuneTab = in.createTypedArrayList(GeneralData.CREATOR);
        this.channelItems = in.createTypedArrayList(ChannelData.CREATOR);
        this.shareImageUrl = in.readString();
        this.shareUrl = in.readString();
        this.code = in.readString();
        this.status = in.readString();
        this.description = in.readString();
    }

    /**
     * createFromParcel hands the parcel to the protected constructor, and newArray allocates the
     * typed array the framework asks for.
     */
    public static final Parcelable.Creator<FortuneResult> CREATOR = new Parcelable.Creator<FortuneResult>() {
        @Override
        public FortuneResult createFromParcel(Parcel source) {
            return new FortuneResult(source);
        }

        @Override
        public FortuneResult[] newArray(int size) {
            return new FortuneResult[size];
        }
    };


}
