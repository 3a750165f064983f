/*
 * Parses one ad-unit JSON object into an InitializationResponse.AdUnit and is exposed as a
 * one-argument function object through the shared INSTANCE, so it can be handed to
 * JsonArrayUtils.parseList as AppConfigParser does. A failure of the unit as a whole gives null,
 * while a single bad placement is only left out.
 */
package com.naver.gfpsdk.internal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdUnitParser extends Lambda implements Function1 {

    public static final AdUnitParser INSTANCE;

    public AdUnitParser(int arity) {
        super(arity);
    }

    static {
        INSTANCE = new AdUnitParser(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast sits outside the try, so a non-JSONObject argument throws instead of returning
        // null; a null argument passes the cast, fails inside the try and gives null.
        JSONObject it = (JSONObject) o;

        Object parsed;
        try {
            String adUnitId = it.optString("adUnitId");
            JSONArray placements = it.optJSONArray("placements");
            ArrayList list = new ArrayList();
            if (placements != null) {
                int i = placements.length();

                for (int i2 = 0; i2 < i; ++i2) {
                    // getJSONObject throws when an element is not an object, and the outer try
                    // catches that, so it drops the whole ad unit rather than one placement.
                    JSONObject jsonobject1 = placements.getJSONObject(i2);
                    InitializationResponse.Placement placement = null;

                    Object parsedPlacement;
                    try {
                        // Missing width and height become 0 and a missing placeId becomes an empty
                        // string.
                        int width = jsonobject1.optInt("width");
                        int height = jsonobject1.optInt("height");
                        String placeId = jsonobject1.optString("placeId");
                        placement = new InitializationResponse.Placement(
                            width, height, placeId
                        );
                        parsedPlacement = placement;
                    } catch (Throwable e) {
                        parsedPlacement = new Failure(e);
                    }

                    Object s3 = parsedPlacement;
                    if (s3 instanceof Failure) {
                        s3 = null;
                    }

                    InitializationResponse.Placement p = (InitializationResponse.Placement) s3;
                    if (p != null) {
                        list.add(p);
                    }
                }
            }

            parsed = new InitializationResponse.AdUnit(adUnitId, list);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }

        Object adUnit = parsed;
        if (adUnit instanceof Failure) {
            adUnit = null;
        }

        return (InitializationResponse.AdUnit) adUnit;
    }
}
