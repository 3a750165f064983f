/*
 * Gives face-classification results, a FlowerSearchResult holding FlowerFaceData items, the
 * ability to travel as a Parcelable. The inherited header fields and the result list are written
 * and then read back in one fixed order.
 */
package net.daum.android.daum.specialsearch.flower;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FlowerSearchFaceResult extends FlowerSearchResult<FlowerFaceData> implements Parcelable {

    public FlowerSearchFaceResult() {
    }

    @Override
    public String toString() {
        return "FlowerSearchFaceResult{" +
                super.toString() +
                "}";
    }

    @Override
    public boolean isThumbnailNeeded() {
        // Face results report that no thumbnail is needed.
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order version, status, ref, created, requestId, procSecs, tenthUrl, message, result
        // must match the constructor below, field for field.
        dest.writeString(this.version);
        dest.writeInt(this.status);
        dest.writeString(this.ref);
        dest.writeString(this.created);
        dest.writeString(this.requestId);
        dest.writeFloat(this.procSecs);
        dest.writeString(this.tenthUrl);
        dest.writeString(this.message);
        dest.writeList(this.result);
    }

    protected FlowerSearchFaceResult(Parcel in) {
        this.version = in.readString();
        this.status = in.readInt();
        this.ref = in.readString();
        this.created = in.readString();
        this.requestId = in.readString();
        this.procSecs = in.readFloat();
        this.tenthUrl = in.readString();
        this.message = in.readString();
        // A fresh list is always allocated before reading, so result is not null after
        // unparceling. The FlowerFaceData class loader lets readList rebuild each element through
        // its CREATOR.
        this.result = new ArrayList<FlowerFaceData>();
        in.readList(this.result, FlowerFaceData.class.getClassLoader());
    }

    public static final Creator<FlowerSearchFaceResult> CREATOR = new Creator<FlowerSearchFaceResult>() {
        @Override
        public FlowerSearchFaceResult createFromParcel(Parcel source) {
            return new FlowerSearchFaceResult(source);
        }

        @Override
        public FlowerSearchFaceResult[] newArray(int size) {
            return new FlowerSearchFaceResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
