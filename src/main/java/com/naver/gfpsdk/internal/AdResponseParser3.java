/*
 * Turns an ad's JSON object into a MediaExtModels.MediaExt and attaches the given link to it.
 * CreativeParser parses the assets under "rassets" for each AssetType. ImageParser parses the
 * badges under "badges" for each badge type, and the same link is passed to each badge. Any
 * throwable raised while parsing makes the method return null, so callers get either a complete
 * object or nothing.
 */
package com.naver.gfpsdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.naver.gfpsdk.internal.AssetType;
import unnamed.BindingBuilder;
import unnamed.JsonArrayUtils;
import kotlin.Pair;
import unnamed.eob;
import unnamed.mwe;
import unnamed.n76;
import unnamed.sm4;

public abstract class AdResponseParser3 implements JsonArrayUtils {

    public static MediaExtModels.MediaExt parseAd(JSONObject json, NativeData.Link link2) {
        if (json == null) return null;
        Object result;
        try {
            String alt = json.optString("alt");
            int rtype = json.optInt("rtype");

            // This value stays n76.Z when the JSON has no "rassets" object.
            Map assetMap = n76.Z;
            JSONObject rassets = json.optJSONObject("rassets");
            if (rassets != null) {
                ArrayList assetLists = new ArrayList();
                for (AssetType assetType : AssetType.values()) {
                    // Keys are the enum constant names lowercased with Locale.US, so the
                    // lowercasing does not change with the device locale.
                    JSONArray assetArray = rassets.optJSONArray(assetType.name().toLowerCase(Locale.US));
                    CreativeParser creativeParser = CreativeParser.instance;
                    ArrayList assets = new ArrayList();
                    if (assetArray != null) {
                        int length = assetArray.length();
                        for (int i = 0; i < length; i++) {
                            // getJSONObject throws when an element is not an object, and the catch
                            // below then makes parseAd return null.
                            JSONObject assetJson = assetArray.getJSONObject(i);
                            Object asset = creativeParser.invoke(assetJson);
                            // Elements for which the creative parser returns null are dropped
                            // without any error.
                            if (asset != null) {
                                assets.add(asset);
                            }
                        }
                    }
                    assetLists.add(new Pair(assetType, assets));
                }
                // Keep only asset types that produced at least one asset.
                ArrayList nonEmptyAssetLists = new ArrayList();
                for (Object entry : assetLists) {
                    List list = (List) ((Pair) entry).getSecond();
                    if (!list.isEmpty()) {
                        nonEmptyAssetLists.add(entry);
                    }
                }
                assetMap = eob.n(nonEmptyAssetLists);
            }
            Map badgeMap;
            JSONObject badges = json.optJSONObject("badges");

            if (badges != null) {
                int[] badgeTypes = sm4.D(2);
                ArrayList badgePairs = new ArrayList();
                int badgeCount = badgeTypes.length;
                int index = 0;
                while (index < badgeCount) {
                    final int badgeType = badgeTypes[index];
                    String typeName = BindingBuilder.nameOf(badgeType);
                    String lowerCase = typeName.toLowerCase(Locale.ROOT);
                    // A missing key gives a null badgeJson, which is still handed to ImageParser;
                    // a badge type is left out only when ImageParser returns a null badge.
                    JSONObject badgeJson = badges.optJSONObject(lowerCase);
                    MediaExtModels.Badge badge = ImageParser.parseImage(badgeJson, link2);
                    Pair pair = badge != null ? new Pair(typeName.toLowerCase(Locale.ROOT), badge) : null;
                    if (pair != null) {
                        badgePairs.add(pair);
                    }
                    index++;

                }
                badgeMap = eob.n(badgePairs);
            } else {
                badgeMap = n76.Z;
            }
            result = new MediaExtModels.MediaExt(alt, rtype, assetMap, link2, badgeMap);
        } catch (Throwable error) {
            result = new mwe(error);
        }
        if (result instanceof mwe) {
            result = null;
        }
        return (MediaExtModels.MediaExt) result;
    }
}
