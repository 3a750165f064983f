/*
 * Parcelable creator that rebuilds a TopicSearch placeholder from its one string field.
 */
package net.daum.android.daum.features.community.editor;

import android.os.Parcel;
import android.os.Parcelable;

public final class TopicSearchCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // readString may return null, and that value is passed through unchanged as the topic
        // name.
        return new EditorPlaceholder.TopicSearch(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new EditorPlaceholder.TopicSearch[i];
    }
}
