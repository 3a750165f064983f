/*
 * Holds the target URL and item position of a card action so it can travel through a Parcel. Type
 * names the kind of action, and BROWSER is its only value.
 */
package net.daum.android.daum.delivery.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryAction implements Parcelable {
    public enum Type {
        BROWSER,
    }

    private int itemPosition;

    private String targetUrl;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public DeliveryAction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here, int first and then string, must match the read order in the Parcel
        // constructor.
        dest.writeInt(this.itemPosition);
        dest.writeString(this.targetUrl);
    }

    /**
     * Restores the fields in the same order writeToParcel wrote them; changing one order without
     * the other mixes up the values.
     */
    protected DeliveryAction(Parcel in) {
        this.itemPosition = in.readInt();
        this.targetUrl = in.readString();
    }

    public static final Parcelable.Creator<DeliveryAction> CREATOR = new Parcelable.Creator<DeliveryAction>() {
        @Override
        public DeliveryAction createFromParcel(Parcel source) {
            return new DeliveryAction(source);
        }

        @Override
        public DeliveryAction[] newArray(int size) {
            return new DeliveryAction[size];
        }
    };
}
