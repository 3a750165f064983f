/*
 * Holds the macro names as string constants, written without surrounding brackets, plus keys,
 * which lists them for code that must go through all of them. The list repeats each key constant
 * in declaration order. NO_VALUE is kept out of it, so going through keys never yields it. Both
 * RANDOM and its lowercase form appear in the list, so each spelling is covered as a separate key.
 */
package com.naver.ads.internal.video

object MacroKeys {
    const val AD_CATEGORIES_KEY = "ADCATEGORIES"
    const val AD_COUNT_KEY = "ADCOUNT"
    const val AD_PLAYHEAD_KEY = "ADPLAYHEAD"
    const val AD_SERVING_ID_KEY = "ADSERVINGID"
    const val AD_TYPE_KEY = "ADTYPE"
    const val API_FRAMEWORKS_KEY = "APIFRAMEWORKS"
    const val APP_BUNDLE_KEY = "APPBUNDLE"
    const val ASSET_URI_KEY = "ASSETURI"
    const val BLOCKED_AD_CATEGORIES_KEY = "BLOCKEDADCATEGORIES"
    const val BREAK_MAX_AD_LENGTH_KEY = "BREAKMAXADLENGTH"
    const val BREAK_MAX_ADS_KEY = "BREAKMAXADS"
    const val BREAK_MAX_DURATION_KEY = "BREAKMAXDURATION"
    const val BREAK_MIN_AD_LENGTH_KEY = "BREAKMINADLENGTH"
    const val BREAK_MIN_DURATION_KEY = "BREAKMINDURATION"
    const val BREAK_POSITION_KEY = "BREAKPOSITION"
    const val CACHE_BUSTING_KEY = "CACHEBUSTING"
    const val CLICK_POS_KEY = "CLICKPOS"
    const val CLICK_TYPE_KEY = "CLICKTYPE"
    const val CLIENT_UA_KEY = "CLIENTUA"
    const val CONTENT_ID_KEY = "CONTENTID"
    const val CONTENT_PLAYHEAD_KEY = "CONTENTPLAYHEAD"
    const val CONTENT_URI_KEY = "CONTENTURI"
    const val DEVICE_IP_KEY = "DEVICEIP"
    const val DEVICE_UA_KEY = "DEVICEUA"
    const val DOMAIN_KEY = "DOMAIN"
    const val EXTENSIONS_KEY = "EXTENSIONS"
    const val GDPR_CONSENT_KEY = "GDPRCONSENT"
    const val IFA_KEY = "IFA"
    const val IFA_TYPE_KEY = "IFATYPE"
    const val INVENTORY_STATE_KEY = "INVENTORYSTATE"
    const val LAT_LONG_KEY = "LATLONG"
    const val LIMIT_AD_TRACKING_KEY = "LIMITADTRACKING"
    const val MEDIA_MIME_KEY = "MEDIAMIME"
    const val MEDIA_PLAYHEAD_KEY = "MEDIAPLAYHEAD"
    const val OMID_PARTNER_KEY = "OMIDPARTNER"
    const val PAGE_URL_KEY = "PAGEURL"
    const val PLACEMENT_TYPE_KEY = "PLACEMENTTYPE"
    const val PLAYER_CAPABILITIES_KEY = "PLAYERCAPABILITIES"
    const val PLAYER_SIZE_KEY = "PLAYERSIZE"
    const val PLAYER_STATE_KEY = "PLAYERSTATE"
    const val POD_SEQUENCE_KEY = "PODSEQUENCE"
    const val RANDOM_KEY = "RANDOM"
    /**
     * The same name as RANDOM_KEY in lowercase. A lookup that matches names exactly treats the two
     * spellings as different keys, so both are listed.
     */
    const val RANDOM_LOWER_KEY = "random"
    const val REGULATIONS_KEY = "REGULATIONS"
    const val SERVER_SIDE_KEY = "SERVERSIDE"
    const val SERVER_UA_KEY = "SERVERUA"
    const val TIMESTAMP_KEY = "TIMESTAMP"
    const val TRANSACTION_ID_KEY = "TRANSACTIONID"
    const val UNIVERSAL_AD_ID_KEY = "UNIVERSALADID"
    const val VAST_VERSIONS_KEY = "VASTVERSIONS"
    const val VERIFICATION_VENDORS_KEY = "VERIFICATIONVENDORS"
    const val REASON_KEY = "REASON"
    const val ERROR_CODE_KEY = "ERRORCODE"

    /**
     * Not a macro name, so it is left out of MACRO_KEYS.
     */
    const val NO_VALUE = "-1"

    /**
     * keys is a getter, not an initializer. An initializer that read MACRO_KEYS here would run
     * while the object is being set up, before MACRO_KEYS below is assigned, and would capture
     * null. The getter reads it only when called.
     */
    val keys: List<String>
        get() = MACRO_KEYS

    /**
     * The constants are compile-time const values, so building this list does not depend on where
     * they are declared. Adding a key means adding both a constant and an entry here, or keys will
     * not include it.
     */
    private val MACRO_KEYS = listOf(
        AD_CATEGORIES_KEY,
        AD_COUNT_KEY,
        AD_PLAYHEAD_KEY,
        AD_SERVING_ID_KEY,
        AD_TYPE_KEY,
        API_FRAMEWORKS_KEY,
        APP_BUNDLE_KEY,
        ASSET_URI_KEY,
        BLOCKED_AD_CATEGORIES_KEY,
        BREAK_MAX_AD_LENGTH_KEY,
        BREAK_MAX_ADS_KEY,
        BREAK_MAX_DURATION_KEY,
        BREAK_MIN_AD_LENGTH_KEY,
        BREAK_MIN_DURATION_KEY,
        BREAK_POSITION_KEY,
        CACHE_BUSTING_KEY,
        CLICK_POS_KEY,
        CLICK_TYPE_KEY,
        CLIENT_UA_KEY,
        CONTENT_ID_KEY,
        CONTENT_PLAYHEAD_KEY,
        CONTENT_URI_KEY,
        DEVICE_IP_KEY,
        DEVICE_UA_KEY,
        DOMAIN_KEY,
        EXTENSIONS_KEY,
        GDPR_CONSENT_KEY,
        IFA_KEY,
        IFA_TYPE_KEY,
        INVENTORY_STATE_KEY,
        LAT_LONG_KEY,
        LIMIT_AD_TRACKING_KEY,
        MEDIA_MIME_KEY,
        MEDIA_PLAYHEAD_KEY,
        OMID_PARTNER_KEY,
        PAGE_URL_KEY,
        PLACEMENT_TYPE_KEY,
        PLAYER_CAPABILITIES_KEY,
        PLAYER_SIZE_KEY,
        PLAYER_STATE_KEY,
        POD_SEQUENCE_KEY,
        RANDOM_KEY,
        RANDOM_LOWER_KEY,
        REGULATIONS_KEY,
        SERVER_SIDE_KEY,
        SERVER_UA_KEY,
        TIMESTAMP_KEY,
        TRANSACTION_ID_KEY,
        UNIVERSAL_AD_ID_KEY,
        VAST_VERSIONS_KEY,
        VERIFICATION_VENDORS_KEY,
        REASON_KEY,
        ERROR_CODE_KEY,
    )
}
