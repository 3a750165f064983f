/*
 * Rebuilds a LocationParser.MediaExt from a Parcel by reading its fields in one fixed sequence:
 * alt text, rtype, the asset lists keyed by AssetType, an optional link with its trackers, then
 * the badges keyed by string. A Parcel holds no field names, so each value must be read in the
 * same order and with the same type it was written in.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.naver.gfpsdk.internal.AssetType;

public final class AdResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String alt = parcel.readString();
        int rtype = parcel.readInt();
        int assetTypeCount = parcel.readInt();
        LinkedHashMap assetMap = new LinkedHashMap(assetTypeCount);
        for (int i = 0; i != assetTypeCount; i++) {
            // Each asset type is stored as its enum name, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            AssetType assetType = AssetType.valueOf(parcel.readString());
            int assetCount = parcel.readInt();
            ArrayList assets = new ArrayList(assetCount);
            for (int j = 0; j != assetCount; j++) {
                assets.add(LocationParser.MediaExtAsset.CREATOR.createFromParcel(parcel));
            }
            assetMap.put(assetType, assets);
        }
        NativeData.Link link2 = null;
        // A nonzero int flag marks that a link follows; zero leaves the link null and goes
        // straight on to the badges.
        if (parcel.readInt() != 0) {
            String linkUrl = parcel.readString();
            String fallbackUrl = parcel.readString();
            int trackerCount = parcel.readInt();
            ArrayList trackers = new ArrayList(trackerCount);
            for (int i = 0; i != trackerCount; i++) {
                String trackerUri = parcel.readString();
                boolean oneTime = parcel.readInt() != 0;
                boolean internal = parcel.readInt() != 0;
                String trackerName = parcel.readString();
                // The read order is uri, oneTime, internal, name, but the constructor takes uri,
                // name, oneTime, internal.
                trackers.add(new NonProgressEventTracker(trackerUri, trackerName, oneTime, internal));
            }
            link2 = new NativeData.Link(linkUrl, fallbackUrl, trackers);
        }
        int badgeCount = parcel.readInt();
        LinkedHashMap badgeMap = new LinkedHashMap(badgeCount);
        for (int i = 0; i != badgeCount; i++) {
            badgeMap.put(parcel.readString(), LocationParser.Badge.CREATOR.createFromParcel(parcel));
        }
        return new LocationParser.MediaExt(alt, rtype, assetMap, link2, badgeMap);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationParser.MediaExt[i];
    }
}
