/*
 * Carries the fields of an ad request body for a serializer. One constructor serves decoding: it
 * takes a bit mask of the fields present, requires most of them and defaults screen and
 * customTargeting. The other serves app code: it takes brand and model from android.os.Build and
 * fixes sdkVersion, screen and os to constants. equals, hashCode and toString walk the fields in
 * the same declaration order.
 */
package unnamed;

import android.os.Build;

import java.util.List;

@WithSerializer
public final class ObleRiaRequestBody {
    public static final ObleRiaRequestBodyCompanion Companion = new ObleRiaRequestBodyCompanion();

    /**
     * Only position 1 holds a serializer, a list-of-strings one that matches creativeSpecCodes;
     * every other position is null.
     */
    public static final Serializer[] childSerializers = {null, new ListElementSerializer(StringValueSerializer.INSTANCE, 0),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};

    public final String placementCode;
    public final List creativeSpecCodes;
    public final int adCount;
    public final String appVersion;
    public final String sdkVersion;
    public final String country;
    public final String language;
    public final String screen;
    public final String deviceOrientation;
    public final String deviceBrand;
    public final String deviceModel;
    public final int screenHeight;
    public final int screenWidth;
    public final String carrier;
    public final String network;
    public final String os;
    public final boolean lat;
    public final String secure;
    public final String customTargeting;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObleRiaRequestBody)) {
            return false;
        }
        ObleRiaRequestBody obleRiaRequestBody = (ObleRiaRequestBody) other;
        if (!UiComposablesKt.areEqual(placementCode, obleRiaRequestBody.placementCode)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(creativeSpecCodes, obleRiaRequestBody.creativeSpecCodes)) {
            return false;
        }
        if (adCount != obleRiaRequestBody.adCount) {
            return false;
        }
        if (!UiComposablesKt.areEqual(appVersion, obleRiaRequestBody.appVersion)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(sdkVersion, obleRiaRequestBody.sdkVersion)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(country, obleRiaRequestBody.country)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(language, obleRiaRequestBody.language)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(screen, obleRiaRequestBody.screen)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(deviceOrientation, obleRiaRequestBody.deviceOrientation)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(deviceBrand, obleRiaRequestBody.deviceBrand)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(deviceModel, obleRiaRequestBody.deviceModel)) {
            return false;
        }
        if (screenHeight != obleRiaRequestBody.screenHeight) {
            return false;
        }
        if (screenWidth != obleRiaRequestBody.screenWidth) {
            return false;
        }
        if (!UiComposablesKt.areEqual(carrier, obleRiaRequestBody.carrier)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(network, obleRiaRequestBody.network)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(os, obleRiaRequestBody.os)) {
            return false;
        }
        if (lat != obleRiaRequestBody.lat) {
            return false;
        }
        if (!UiComposablesKt.areEqual(secure, obleRiaRequestBody.secure)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(customTargeting, obleRiaRequestBody.customTargeting)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order into a running value multiplied by 31.
        // placementCode's hash is taken without a null check, while creativeSpecCodes, country,
        // language and customTargeting add 0 when null.
        int hashCode = placementCode.hashCode() * 31;
        List codes = creativeSpecCodes;
        int withCodes = (hashCode + (codes == null ? 0 : codes.hashCode())) * 31;
        // mixInt and mix fold in adCount, appVersion and sdkVersion one after another, each with
        // multiplier 31.
        int withVersions = HashHelpers.mix(HashHelpers.mix(DataClassHelpers.mixInt(adCount, withCodes, 31), 31, appVersion), 31, sdkVersion);
        String countryValue = country;
        int withCountry = (withVersions + (countryValue == null ? 0 : countryValue.hashCode())) * 31;
        String languageValue = language;
        int withDevice = HashHelpers.mix(HashHelpers.mix(HashHelpers.mix(HashHelpers.mix((withCountry + (languageValue == null ? 0 : languageValue.hashCode())) * 31, 31, screen), 31, deviceOrientation), 31, deviceBrand), 31, deviceModel);
        int withHeight = DataClassHelpers.mixInt(screenHeight, withDevice, 31);
        int withRest = HashHelpers.mix(HashHelpers.mixBoolean(HashHelpers.mix(HashHelpers.mix(HashHelpers.mix(DataClassHelpers.mixInt(screenWidth, withHeight, 31), 31, carrier), 31, network), 31, os), 31, lat), 31, secure);
        String str = customTargeting;
        return withRest + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ObleRiaRequestBody(placementCode=");
        builder.append(placementCode);
        builder.append(", creativeSpecCodes=");
        builder.append(creativeSpecCodes);
        builder.append(", adCount=");
        builder.append(adCount);
        builder.append(", appVersion=");
        builder.append(appVersion);
        builder.append(", sdkVersion=");
        builder.append(sdkVersion);
        builder.append(", country=");
        builder.append(country);
        builder.append(", language=");
        builder.append(language);
        builder.append(", screen=");
        builder.append(screen);
        builder.append(", deviceOrientation=");
        builder.append(deviceOrientation);
        builder.append(", deviceBrand=");
        builder.append(deviceBrand);
        builder.append(", deviceModel=");
        builder.append(deviceModel);
        builder.append(", screenHeight=");
        builder.append(screenHeight);
        builder.append(", screenWidth=");
        builder.append(screenWidth);
        builder.append(", carrier=");
        builder.append(carrier);
        builder.append(", network=");
        builder.append(network);
        builder.append(", os=");
        builder.append(os);
        builder.append(", lat=");
        builder.append(lat);
        builder.append(", secure=");
        builder.append(secure);
        builder.append(", customTargeting=");
        builder.append(customTargeting);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Bit n of i is set when field n (counted from placementCode as 0) was decoded. The mask
     * 262015 is bits 0-17 without bit 7. So i = 262015 gives screen "MOBILE" and customTargeting
     * null, while 524287 (bits 0-18) takes both from the arguments.
     */
    public ObleRiaRequestBody(int i, String str, List list, int i2, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, int i3, int i4, String str10, String str11, String str12, boolean z, String str13, String str14) {
        // Bit mask of the fields present in the decoded input; all but screen and customTargeting are required.
        if (262015 != (i & 262015)) {
            // When any required bit is missing, i, the mask and the serializer's descriptor go to
            // throwMissingFields.
            ComposeUiUtils.throwMissingFields(i, 262015, ObleRiaRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            placementCode = str;
            creativeSpecCodes = list;
            adCount = i2;
            appVersion = str2;
            sdkVersion = str3;
            country = str4;
            language = str5;
            // Bit 7 (128) belongs to screen; when it is absent, screen gets "MOBILE", the same
            // value the other constructor fixes.
            if ((i & 128) == 0) {
                screen = "MOBILE";
            } else {
                screen = str6;
            }
            deviceOrientation = str7;
            deviceBrand = str8;
            deviceModel = str9;
            screenHeight = i3;
            screenWidth = i4;
            carrier = str10;
            network = str11;
            os = str12;
            lat = z;
            secure = str13;
            // Bit 18 (262144) belongs to customTargeting, which lies outside the required mask, so
            // its absence leaves the field null.
            if ((i & 262144) == 0) {
                customTargeting = null;
            } else {
                customTargeting = str14;
            }
        }
    }

    /**
     * Arguments map in order: str to placementCode, list, i to adCount, str2 to appVersion, str3
     * and str4 to country and language, str5 to deviceOrientation, i2 and i3 to screenHeight and
     * screenWidth, str6 and str7 to carrier and network, z to lat, str8 to secure, and str9 to
     * customTargeting.
     */
    public ObleRiaRequestBody(String str, List list, int i, String str2, String str3, String str4, String str5, int i2, int i3, String str6, String str7, boolean z, String str8, String str9) {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        // Brand, model, carrier and network are passed to checkNotNull before any field is
        // assigned.
        BindingBuilder.checkNotNull(brand, model, str6, str7);
        this.placementCode = str;
        this.creativeSpecCodes = list;
        this.adCount = i;
        this.appVersion = str2;
        // sdkVersion, screen and os come from constants rather than parameters, so every instance
        // built here reports the same values for them.
        this.sdkVersion = "2.14.4";
        this.country = str3;
        this.language = str4;
        this.screen = "MOBILE";
        this.deviceOrientation = str5;
        this.deviceBrand = brand;
        this.deviceModel = model;
        this.screenHeight = i2;
        this.screenWidth = i3;
        this.carrier = str6;
        this.network = str7;
        this.os = "ANDROID";
        this.lat = z;
        this.secure = str8;
        this.customTargeting = str9;
    }
}
