/*
 * Rebuilds realtime-trend home-feed bottom-sheet parameters from a parcel holding only a slot key,
 * and makes typed arrays of them.
 */
package net.daum.android.daum.ui.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class RealtimeTrendCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        in.getClass();
        // Reading is delegated to the slot key's CREATOR, which must match how the key was
        // written.
        return new MainBottomSheetParams.HomeFeed.RealtimeTrend(HomeFeedSlotKeyUiModel.CREATOR.createFromParcel(in));
    }

    @Override
    public final Object[] newArray(int i) {
        return new MainBottomSheetParams.HomeFeed.RealtimeTrend[i];
    }
}
