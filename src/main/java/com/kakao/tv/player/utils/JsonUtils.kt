/*
 * Helpers that treat ad request JSON as Gson JsonElement trees. They parse strings into trees,
 * serialise trees back through GsonFactory.gsonForApi, read the req_url field and supply a
 * built-in sample request. convert rewrites req_url in place, so a caller can take the sample,
 * point it at a pre-roll type, and then read getReqUrl and getBodyString for the request. The
 * JvmName annotation makes Java callers see these functions as static methods of JsonUtils.
 */
@file:JvmName("JsonUtils")

package com.kakao.tv.player.utils

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.kakao.tv.player.develop.PreRollType

/**
 * A Kotlin null receiver does not count as JSON null here, so both isNull and isNotNull return
 * false for it, and only a JsonNull element makes isNull true.
 */
internal fun JsonElement?.isNull(): Boolean = this?.isJsonNull ?: false

/**
 * True only for a non-null element that is not JsonNull, such as a JsonObject or a JsonPrimitive.
 */
internal fun JsonElement?.isNotNull(): Boolean = this?.isJsonNull?.not() ?: false

// Points the request URL at the development VMAP endpoint for the given pre-roll type
internal fun JsonElement?.convert(preRollType: PreRollType) {
    // A null receiver is left untouched, and a receiver that is not an object makes asJsonObject
    // throw IllegalStateException.
    this?.let {
        if (it.asJsonObject.has("req_url")) {
            // Removing before re-adding makes req_url the last member when serialised, because the
            // object keeps its members in insertion order.
            this.asJsonObject.remove("req_url")
        }
        // The pre-roll type's code becomes the final path segment of the new URL.
        this.asJsonObject.addProperty("req_url", "http://videoapp.devel.example/vmap/${preRollType.code}")
    }
}

/**
 * Each call parses a fresh tree, so a caller may mutate the result, for example with convert,
 * without affecting later calls.
 */
internal fun getSampleAdJsonElement(): JsonElement {
    val response =
        "{\"req_url\":\"https://vads-api.ad.example/xylophone/adrequest/vmap/accept\",\"imp_request\":{\"phase\":\"\",\"uuid\":\"9c1c40e1cc7027806e015c208504c617\",\"tid\":\"c02ccc2465f9ba1693e6d66cfe086e90\",\"ctry\":\"KR\",\"replay\":\"#IMP_REQUEST__REPLAY#\",\"grade\":0,\"cp_id\":\"C1\",\"content_id\":\"317257481\",\"channel_id\":2653176,\"media_type\":\"vod\",\"category_id\":51,\"dsp_data\":{\"ispay\":\"N\",\"gender\":3,\"vodtype\":\"C\",\"section\":\"02\",\"media\":\"PORTAL\",\"playtime\":42,\"starttime\":\"1650\",\"uuid\":\"9c1c40e1cc7027806e015c208504c617\",\"tid\":\"c02ccc2465f9ba1693e6d66cfe086e90\",\"platform\":\"MOBILEAPP\",\"telco\":\"ETC\",\"targetnation\":\"KR\",\"isonair\":\"Y\",\"programid\":\"S01_V0000330171\",\"devicemodel\":\"\",\"adtype\":\"PRE\",\"playertype\":\"ANDROID\",\"os\":\"ANDROID\",\"adlink\":\"cpid=C1&channelid=S01&category=01&section=02&programid=S01_V0000330171&clipid=S01_22000312338&contentnumber=432&targetnation=KR&isonair=Y&ispay=N&vodtype=C&broaddate=20181230&playtime=42&starttime=0&endtime=0\",\"cpid\":\"C1\",\"contentnumber\":432,\"endtime\":\"1825\",\"version\":\"2.0\",\"referrer\":\"\",\"site\":\"TVPOT\",\"broaddate\":\"20181230\",\"tagsection\":\"1t_sampletv\",\"clipid\":\"S01_22000312338\",\"customkeyword\":\"\",\"location\":\"1t_sampletv\",\"page\":\"1t_sampletv\",\"channelid\":\"S01\",\"age\":99},\"dsp_id\":\"smr\",\"svc_id\":\"sampletv\",\"player_type\":\"#IMP_REQUEST__PLAYER_TYPE#\"},\"device\":{\"ua\":\"Dalvik/2.1.0 (Linux; U; Android 8.1.0; Android SDK built for x86 Build/OSM1.180201.007); Android 8.1.0; API 27; Android SDK built for x86; Monet-Android/2.3.1-RC1-SNAPSHOT; sampletv-player; mobile\",\"ip\":\"172.26.114.97\",\"os\":\"#DEVICE__OS#\",\"maker\":\"#DEVICE__MAKER#\",\"local\":\"#DEVICE__LOCALE#\",\"model\":\"#DEVICE__MODEL#\",\"version\":\"#DEVICE__VERSION#\",\"device_type\":1,\"device_id\":\"#DEVICE__ID#\"},\"info\":{\"req_time\":\"#INFO__REQ_TIME#\",\"api_version\":\"1.3\"},\"user\":{\"ad_user_id\":\"\"},\"app_data\":{\"service\":\"sample_tv_sdk\",\"section\":\"sample_feed\",\"player\":\"monet_android\"},\"use_gdn\":false,\"phase_data\":{\"post\":{\"dsp_data\":{\"adtype\":\"POST\"}}}}"
    return response.toJsonElement()
}

internal fun JsonElement.getReqUrl(): String {
    // Returns an empty string when the object has no req_url member.
    return this.asJsonObject?.get("req_url")?.asString ?: ""
}

internal fun JsonElement.getBodyString(): String {
    // Delegates to toJson, so the request body follows the API Gson settings, including writing
    // JsonNull members because of serializeNulls.
    return this.toJson()
}

internal fun JsonElement.toJson(): String {
    return GsonFactory.gsonForApi.toJson(this)
}

internal fun String.toJsonElement(): JsonElement {
    val parser =
        JsonParser()
    // Malformed input makes parse throw a JsonParseException subtype rather than return null.
    return parser.parse(this)
}
