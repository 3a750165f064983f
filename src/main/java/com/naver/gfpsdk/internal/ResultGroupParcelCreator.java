/*
 * A Parcelable creator that rebuilds a LocationParser.Label. It reads a clickable flag, an
 * optional link with trackers, the text, and then an optional label ext. The ext may hold an
 * optional style, which in turn holds two optional style-property objects. Each optional piece is
 * preceded by an int presence flag.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultGroupParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        NativeData.Link link2;
        Object labelStyle;
        parcel.getClass();
        boolean z = parcel.readInt() != 0;
        int readInt = parcel.readInt();
        LocationParser.LabelExt labelExt = null;
        LocationParser.LabelStyle labelStyle2 = null;
        if (readInt == 0) {
            link2 = null;
        } else {
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            int readInt2 = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt2);
            for (int i = 0; i != readInt2; i++) {
                String readString3 = parcel.readString();
                boolean z3 = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                arrayList.add(new NonProgressEventTracker(readString3, parcel.readString(), z3, z2));
            }
            link2 = new NativeData.Link(readString, readString2, arrayList);
        }
        String readString4 = parcel.readString();
        // The outer flag says whether a LabelExt follows. When the next flag is zero, the LabelExt
        // is still built, with a null style.
        if (parcel.readInt() != 0) {
            if (parcel.readInt() != 0) {
                // The two property objects are read in order, each behind its own flag, and become
                // the LabelStyle's first and second arguments. TextResultParser fills the same
                // positions with the default and dark styles.
                LocationParser.LabelStyleProperties createFromParcel = parcel.readInt() == 0 ? null : (LocationParser.LabelStyleProperties) LocationParser.LabelStyleProperties.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() != 0) {
                    labelStyle = (LocationParser.LabelStyleProperties) LocationParser.LabelStyleProperties.CREATOR.createFromParcel(parcel);
                } else {
                    labelStyle = null;
                }
                labelStyle2 = new LocationParser.LabelStyle(createFromParcel, (LocationParser.LabelStyleProperties) labelStyle);
            }
            labelExt = new LocationParser.LabelExt(labelStyle2);
        }
        return new LocationParser.Label(z, link2, readString4, labelExt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationParser.Label[i];
    }
}
