/*
 * Builds an AdInfo from one ad-response JSON object, in two variants. The first parses native data
 * on its own. The second passes a request link into the native data and into the parser used for
 * every slot. Both read fields with the lenient opt getters, parse nested objects through helper
 * parsers and build the AdInfo in one constructor call. A throwable in the outer try turns the
 * whole result into null. A failure in the response-size or adchoice block only sets that one
 * field to null.
 */
package com.naver.gfpsdk.internal;

import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.internal.services.adcall.InterstitialInfo;

import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.FeedRenderer;
import unnamed.FlowUtils;
import unnamed.FunctionAdapter2;
import unnamed.JsonArrayUtils;
import unnamed.MainTabBar;

public abstract class AdResponseParser2 implements JsonArrayUtils {

    /**
     * Returns null for a null json or when anything in the outer try throws. Otherwise every field
     * is read, and missing keys fall back to the opt getters' defaults. Native data is parsed
     * before the slots because the MediaParserFunction that maps each slot is constructed with
     * that parsed value.
     */
    public static AdInfo parseResponse(JSONObject json) {
        AdInfo adInfo = null;
        Object failure;
        if (json != null) {
            try {
                NativeData nativeData = NativeAdParser.parseNativeAd(json.optJSONObject("nativeData"));
                String adm = json.optString("adm");
                // getClass works as a null check. A null here throws inside the outer try, and the
                // whole result becomes null rather than an AdInfo with a null field.
                adm.getClass();

                AdSize responseSize;
                JSONObject responseSizeJson = json.optJSONObject("responseSize");
                // The response size has its own try. If building the AdSize throws, only
                // responseSize becomes null and the AdInfo is still built. An absent responseSize
                // object also leaves the field null.
                if (responseSizeJson != null) {
                    Object failure2;
                    try {
                        failure2 =
                                new AdSize(
                                        responseSizeJson.optInt("width"),
                                        responseSizeJson.optInt("height"));
                    } catch (Throwable t2) {
                        failure2 = new Failure(t2);
                    }
                    if (failure2 instanceof Failure) {
                        failure2 = null;
                    }
                    responseSize = (AdSize) failure2;

                } else {
                    responseSize = null;
                }
                // Request sizes are mapped through FunctionAdapter2.FUNC_6 here, while
                // parseResponseWithData maps them with SizeParserFunction.INSTANCE.
                ArrayList requestSizes =
                        JsonArrayUtils.parseList(json.optJSONArray("requestSizes"), FunctionAdapter2.FUNC_6);
                TreeMap sdkRequestInfo = JsonArrayUtils.parseMap(json.optJSONObject("sdkRequestInfo"));

                long timeout = json.optLong("timeout");

                String template = json.optString("template");
                template.getClass();

                String bidPrice = json.optString("bidPrice");
                bidPrice.getClass();

                AdStyle adStyle = FeedRenderer.parseAdObject(json.optJSONObject("adStyle"));

                AdChoice adChoice;
                JSONObject adChoiceJson = json.optJSONObject("adchoice");
                // adchoice uses the same pattern as the response size. A requireNonNull failure on
                // priv or mute is caught by the inner try, so adChoice becomes null and the AdInfo
                // is not discarded.
                if (adChoiceJson != null) {
                    Object failure3;

                    try {
                        String optString = adChoiceJson.optString("priv");
                        failure3 = new AdChoice(
                                Objects.requireNonNull(optString),
                                Objects.requireNonNull(adChoiceJson.optString("mute")));
                    } catch (Throwable t3) {
                        failure3 = new Failure(t3);
                    }
                    if (failure3 instanceof Failure) {
                        failure3 = null;
                    }
                    adChoice = (AdChoice) failure3;
                } else {
                    adChoice = null;
                }

                long exp = json.optLong("exp");
                String baseUrl = json.optString("baseUrl");
                long videoLoadTimeout = json.optLong("videoLoadTimeout");
                RewardedInfo rewardedInfo = RewardParser.parseReward(json.optJSONObject("rewardedInfo"));


                String crid = json.optString("crid");
                crid.getClass();

                ArrayList slots = JsonArrayUtils.parseList(json.optJSONArray("slots"), new MediaParserFunction(nativeData));
                OmidVendor omidVendor = FlowUtils.parseOmid(json.optJSONObject("omid"));

                String placeId = json.optString("placeId");
                String cid = json.optString("cid");
                String adContext = json.optString("adContext");
                adContext.getClass();
                // An empty adContext yields no AdContextInfo. For example, "" gives null, while
                // "abc" gives new AdContextInfo("abc").
                String value = adContext.length() > 0 ? adContext : null;
                AdContextInfo adContextInfo = value != null ? new AdContextInfo(value) : null;
                InterstitialInfo end = MainTabBar.parseAdSkipOption(json.optJSONObject("instlInfo"));

                // The argument order must match the AdInfo constructor. Both methods pass the same
                // 21 values in the same order.
                failure = new AdInfo(adm, responseSize, requestSizes, sdkRequestInfo, timeout, template, bidPrice, nativeData, adStyle, adChoice, exp, baseUrl, videoLoadTimeout, rewardedInfo, crid, slots, omidVendor, placeId, cid, adContextInfo, end);

            } catch (Throwable t4) {
                failure = new Failure(t4);
            }

            // Unwraps the outcome. A captured Failure is replaced by adInfo, which is still null
            // here, so errors return null. Otherwise the built AdInfo is returned.
            if (failure instanceof Failure) failure = adInfo;
            adInfo = (AdInfo) failure;
        }
        return adInfo;
    }


    /**
     * Same as parseResponse, with two differences. requestInfo is given to the native data parser
     * and to AdDetailParserFunction for every slot. Slots are parsed before adm instead of after
     * crid. A null json or any throwable in the outer try gives null.
     */
    public static AdInfo parseResponseWithData(JSONObject json, NativeData.Link requestInfo) {
        AdInfo adInfo = null;
        Object failure;
        if (json != null) {
            try {
                NativeData nativeData =
                        NativeAdParser.parseNativeAdWithLink(json.optJSONObject("nativeData"), requestInfo);


                // Each slot object is handed to AdDetailParserFunction, which calls
                // AdResponseParser.parseAdResponse with this same requestInfo.
                ArrayList slots =
                        JsonArrayUtils.parseList(json.optJSONArray("slots"), new AdDetailParserFunction(requestInfo));
                String adm = json.optString("adm");
                adm.getClass();


                AdSize responseSize;

                JSONObject responseSizeJson = json.optJSONObject("responseSize");
                if (responseSizeJson != null) {
                    Object failure2;
                    try {
                        failure2 =
                                new AdSize(
                                        responseSizeJson.optInt("width"),
                                        responseSizeJson.optInt("height"));
                    } catch (Throwable t2) {
                        failure2 = new Failure(t2);
                    }
                    if (failure2 instanceof Failure) {
                        failure2 = null;
                    }
                    responseSize = (AdSize) failure2;

                } else {
                    responseSize = null;

                }
                ArrayList requestSizes =
                        JsonArrayUtils.parseList(json.optJSONArray("requestSizes"), SizeParserFunction.INSTANCE);
                TreeMap sdkRequestInfo = JsonArrayUtils.parseMap(json.optJSONObject("sdkRequestInfo"));

                long timeout = json.optLong("timeout");

                String template = json.optString("template");
                template.getClass();

                String bidPrice = json.optString("bidPrice");
                bidPrice.getClass();
                AdStyle adStyle = FeedRenderer.parseAdObject(json.optJSONObject("adStyle"));

                AdChoice adChoice;
                JSONObject adChoiceJson = json.optJSONObject("adchoice");
                if (adChoiceJson != null) {

                    Object failure3;
                    try {
                        String optString = adChoiceJson.optString("priv");
                        failure3 = new AdChoice(
                                Objects.requireNonNull(optString),
                                Objects.requireNonNull(adChoiceJson.optString("mute")));
                    } catch (Throwable t3) {
                        failure3 = new Failure(t3);
                    }
                    if (failure3 instanceof Failure) {
                        failure3 = null;
                    }
                    adChoice = (AdChoice) failure3;

                } else {
                    adChoice = null;
                }

                long exp = json.optLong("exp");
                String baseUrl = json.optString("baseUrl");
                long videoLoadTimeout = json.optLong("videoLoadTimeout");
                RewardedInfo rewardedInfo = RewardParser.parseReward(json.optJSONObject("rewardedInfo"));

                String crid = json.optString("crid");
                crid.getClass();

                OmidVendor omidVendor = FlowUtils.parseOmid(json.optJSONObject("omid"));

                String placeId = json.optString("placeId");
                String cid = json.optString("cid");

                // Unlike parseResponse, an AdContextInfo is always built first and is then dropped
                // when its value is empty. A null from optString would make requireNonNull throw
                // inside the outer try and null the whole result.
                AdContextInfo adContextInfo = new AdContextInfo(Objects.requireNonNull(json.optString("adContext")));
                String value = adContextInfo.value;
                // The double negation reads as value.isEmpty(). An empty adContext therefore
                // leaves adContextInfo null.
                if (!(!value.isEmpty())) {
                    adContextInfo = null;
                }

                InterstitialInfo end = MainTabBar.parseAdSkipOption(json.optJSONObject("instlInfo"));

                failure = new AdInfo(adm, responseSize, requestSizes, sdkRequestInfo, timeout, template, bidPrice, nativeData, adStyle, adChoice, exp, baseUrl, videoLoadTimeout, rewardedInfo, crid, slots, omidVendor, placeId, cid, adContextInfo, end);

            } catch (Throwable t4) {
                failure = new Failure(t4);
            }

            // As in parseResponse, a Failure becomes the still-null adInfo.
            if (failure instanceof Failure) failure = adInfo;
            adInfo = (AdInfo) failure;
        }
        return adInfo;
    }

}
