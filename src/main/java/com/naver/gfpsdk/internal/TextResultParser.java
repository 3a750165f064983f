package com.naver.gfpsdk.internal;

import java.util.Objects;

import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.JsonArrayUtils;
import android.util.Pair;
import unnamed.SheetItemBase;

public abstract class TextResultParser implements JsonArrayUtils {
    /**
     * Returns null for null JSON and when any step throws. The error is dropped, not reported.
     */
    public static LocationParser.Label parseText(JSONObject json, NativeData.Link requestInfo) {
        LocationParser.Label label = null;
        Object failure;
        if (json != null) {
            try {
                Pair pair = ClickParser.parseClick(json, requestInfo);
                boolean isClickable = (Boolean) pair.first;
                NativeData.Link info = (NativeData.Link) pair.second;

                failure = new LocationParser.Label(
                        isClickable,
                        info,
                        Objects.requireNonNull(json.optString("text")),
                        SheetItemBase.parseStyle(json.optJSONObject("ext")));

            } catch (Throwable t) { failure = new Failure(t);}
            // Every failure becomes the null label.
            if (failure instanceof Failure) failure = label;
            label = (LocationParser.Label) failure;
        }
        return label;
    }
}
