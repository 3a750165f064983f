package net.daum.android.daum.features.community.media;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.android.daum.core.model.community.post.EncodingStatus;

public final class VideoOriginServerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads three strings, then a name passed to EncodingStatus.valueOf; this order must match the
        // order the fields were written.
        return new VideoOrigin.Server(parcel.readString(), parcel.readString(), parcel.readString(), EncodingStatus.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new VideoOrigin.Server[i];
    }
}
