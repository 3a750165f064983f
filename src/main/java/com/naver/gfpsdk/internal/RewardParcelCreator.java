/*
 * Rebuilds a RewardedInfo from a Parcel by reading a long, two ints and a flag int, then a string
 * and a long for the S2S callback only when the flag is nonzero.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Values must be read in exactly this order and number, the same the writer used, or every
        // later value is misread.
        long rewardGrant = parcel.readLong();

        int showCloseButton = parcel.readInt();
        int preventLeaveNextAd = parcel.readInt();

        RewardedInfo.S2SCallback s2sCallback = null;
        int hasCallback = parcel.readInt();
        if (hasCallback != 0){
            hasCallback = 1;
        } else {
            hasCallback = 0;
        }

        if(hasCallback != 0){
            s2sCallback = new RewardedInfo.S2SCallback(parcel.readString(), parcel.readLong());
        }
        RewardedInfo data = new RewardedInfo(rewardGrant, showCloseButton, preventLeaveNextAd, s2sCallback);
        return data;
    }

    @Override
    public final Object[] newArray(int size) {
        return new RewardedInfo[size];
    }
}
