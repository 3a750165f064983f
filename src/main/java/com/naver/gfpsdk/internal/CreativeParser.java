/*
 * A Kotlin one-argument function that maps an asset JSON object to a LocationParser.MediaExtAsset.
 * It reads five strings and wraps each tracker string in a NonProgressEventTracker. Any throwable
 * raised inside the try yields null instead of propagating.
 */
package com.naver.gfpsdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreativeParser extends Lambda implements Function1 {
    /**
     * A single shared instance. The arity 1 passed to Lambda matches Function1.
     */
    public static final CreativeParser instance = new CreativeParser(1);

    @Override
    public final Object invoke(Object obj) {
        Object failure;
        JSONObject jSONObject = (JSONObject) obj;
        // A null argument throws here, before the try, so it propagates instead of becoming a null
        // result.
        jSONObject.getClass();
        try {
            String optString = jSONObject.optString("key");
            optString.getClass();
            String optString2 = jSONObject.optString("type");
            optString2.getClass();
            String optString3 = jSONObject.optString("value");
            optString3.getClass();
            String optString4 = jSONObject.optString("value-dark");
            optString4.getClass();
            String optString5 = jSONObject.optString("curl");
            optString5.getClass();
            JSONArray optJSONArray = jSONObject.optJSONArray("trackers");
            ArrayList arrayList = new ArrayList();
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    arrayList.add(optJSONArray.optString(i));
                }
            }
            Iterable iterable = arrayList;
            // Pre-sizes the output to the tracker count. Kotlin's collectionSizeOrDefault only
            // uses 10 when the iterable is not a Collection, and an ArrayList always is.
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Every tracker gets false as its second constructor argument.
                arrayList2.add(new NonProgressEventTracker((String) it.next(), false));
            }
            failure = new LocationParser.MediaExtAsset(optString, optString2, optString3, optString4, optString5, (ArrayList) arrayList2);
        } catch (Throwable t) {
            failure = new Failure(t);
        }
        Object mediaExtAsset = null;
        if (!(failure instanceof Failure)) {
            mediaExtAsset = failure;
        }
        return (LocationParser.MediaExtAsset) mediaExtAsset;
    }

    public CreativeParser(int i) {
        super(i);
    }
}
