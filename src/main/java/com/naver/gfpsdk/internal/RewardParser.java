/*
 * Parses reward settings from JSON into a RewardedInfo, giving null for a null object or for any
 * failure.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.JsonArrayUtils;

public abstract class RewardParser implements JsonArrayUtils {

    public static RewardedInfo parseReward(JSONObject jsonObject) {
        Object result;
        if (jsonObject == null) {
            result = null;
        } else {
            Object parsed;
            try {
                long rewardGrant = jsonObject.optLong("rewardGrant");
                // Missing keys give 0 for rewardGrant, showCloseButton and preventLeave.
                int showCloseButton = jsonObject.optInt("showCloseButton", 0);
                int preventLeave = jsonObject.optInt("preventLeave", 0);
                JSONObject prevent = jsonObject.optJSONObject("s2sCallback");
                RewardedInfo.S2SCallback s2sCallback = null;
                // The s2sCallback object is optional; a missing or failing callback leaves
                // s2sCallback null while the rest of the reward is kept.
                if (prevent != null) {
                    Object callback;
                    try {
                        String url = prevent.optString("url");
                        // The timeout defaults to 1000 ms when absent, and the URL to an empty
                        // string.
                        long waitTime = prevent.optLong("callTimeoutMillis", 1000L);
                        RewardedInfo.S2SCallback s2S = new RewardedInfo.S2SCallback(url, waitTime);
                        callback = s2S;
                    } catch (Throwable e) {
                        callback = new Failure(e);
                    }

                    if (callback instanceof Failure) {
                        callback = null;
                    }

                    s2sCallback = (RewardedInfo.S2SCallback) callback;
                }

                parsed = new RewardedInfo(rewardGrant, showCloseButton, preventLeave, s2sCallback);
            } catch (Throwable e) {
                parsed = new Failure(e);
            }

            // An exception outside the callback block discards the whole reward and returns null.
            if (parsed instanceof Failure) {
                parsed = null;
            }

            result = parsed;
        }

        return (RewardedInfo) result;
    }
}
