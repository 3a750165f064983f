/*
 * Rebuilds the home-feed AI issue bottom-sheet parameters from a parcel and makes typed arrays of
 * them.
 */
package net.daum.android.daum.ui.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class AiIssueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        in.getClass();
        // Reads the slot key first and then one int, so the writing side must write them in that
        // same order.
        return new MainBottomSheetParams.HomeFeed.AiIssue(HomeFeedSlotKeyUiModel.CREATOR.createFromParcel(in), in.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new MainBottomSheetParams.HomeFeed.AiIssue[i];
    }
}
