/*
 * Record, with final fields, of one error event together with app, device and environment details:
 * 50 values in all. Serialization uses ErrorLogSerializer's descriptor and the childSerializers
 * table. It is built in one of two ways: the deserialization constructor, which rejects input
 * unless all 50 fields were present, or a convenience constructor that takes 43 values and fills
 * the other seven from android.os.Build and fixed strings. equals, hashCode and toString each
 * cover all 50 fields in declaration order. The serializer table and the presence masks rely on
 * that same order.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

@WithSerializer
public final class ErrorLog {
    /**
     * A single DiagnosticsFormatter created when the class loads and shared by all users.
     */
    public static final DiagnosticsFormatter Companion = new DiagnosticsFormatter();
    // Element serializers for the list and map fields; null where none is needed.
    public static final SerialCodec[] childSerializers;
    /**
     * adRequest, adResponse, placementCode, timeoutValue, requestUrl and cause are the only
     * reference fields that hashCode accepts as null; it dereferences every other object field
     * directly.
     */
    public final String adRequest;
    public final String adResponse;
    public final String environment;
    public final String level;
    public final String message;
    /**
     * Kept as a raw ArrayList; childSerializers encodes it with a list codec over strings at
     * position 5, matching its place among the fields.
     */
    public final ArrayList stackTrace;
    public final String placementCode;
    /**
     * The one boxed number, so it may be null; equals compares it through areEqual rather than !=.
     */
    public final Integer timeoutValue;
    public final String requestUrl;
    public final String cause;
    public final String sdkName;
    /**
     * Not a parameter of the convenience constructor, which always stores one fixed string here.
     */
    public final String sdkVersion;
    /**
     * List of strings, at position 12 in childSerializers.
     */
    public final ArrayList viewNames;
    public final String cuid;
    public final String country;
    public final String language;
    /**
     * The convenience constructor sets this to "MOBILE"; only deserialized input can carry another
     * value.
     */
    public final String screen;
    public final String deviceOrientation;
    /**
     * The convenience constructor reads deviceBrand from Build.BRAND and deviceModel from
     * Build.MODEL, so they describe the device the object was built on, not one the caller names.
     */
    public final String deviceBrand;
    public final String deviceModel;
    /**
     * Primitive ints: equals compares them with != and hashCode folds them in without a hash call.
     */
    public final int screenHeight;
    public final int screenWidth;
    public final String network;
    /**
     * The convenience constructor sets os to "ANDROID" and reads osVersion from
     * Build.VERSION.RELEASE.
     */
    public final String os;
    public final String osVersion;
    public final String apiLevel;
    public final String buildId;
    public final String buildName;
    public final String buildVersion;
    /**
     * Booleans such as this one enter hashCode through Boolean.hashCode, which yields 1231 for
     * true and 1237 for false.
     */
    public final boolean inForeground;
    /**
     * String-to-string map, with a MapCodec at position 30. The convenience constructor accepts
     * only a LinkedHashMap, so its entries keep insertion order and toString prints them in that
     * order.
     */
    public final Map permissions;
    public final String startTime;
    public final String locale;
    public final String timezone;
    public final String batteryLevel;
    public final String bootTime;
    public final boolean charging;
    /**
     * The convenience constructor also takes this from Build.MODEL, so it matches deviceModel for
     * objects built that way.
     */
    public final String deviceFamily;
    public final String freeMemory;
    public final String freeStorage;
    public final boolean lowMemory;
    public final String memorySize;
    public final boolean online;
    public final int screenDpi;
    public final boolean simulator;
    public final String storageSize;
    /**
     * List of strings, at position 46 in childSerializers.
     */
    public final ArrayList archs;
    public final String batteryTemperature;
    public final String kernelVersion;
    /**
     * Last of the 50 fields, at position 49; bit 17 of seen1 covers it, the highest bit that the
     * mask 262143 tests.
     */
    public final boolean rooted;

    static {
        StringCodec stringCodec;
        // The same StringCodec.INSTANCE is reused for every element codec. The array has one slot
        // per field in declaration order, 50 in all, with codecs only at 5 (stackTrace), 12
        // (viewNames), 30 (permissions, for keys and values) and 46 (archs). A field moved without
        // its slot would be paired with the wrong codec.
        childSerializers = new SerialCodec[]{null, null, null, null, null, new ListCodec(stringCodec = StringCodec.INSTANCE, 0),
                null, null, null, null, null, null,
                new ListCodec(stringCodec, 0), null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null,
                new MapCodec(stringCodec, stringCodec), null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null,
                new ListCodec(stringCodec, 0), null, null, null};
    }

    // Deserialization constructor; seen0 and seen1 are the bitmasks of the fields that were present.
    public ErrorLog(
        int seen0,
        int seen1,
        String adRequest,
        String adResponse,
        String environment,
        String level,
        String message,
        ArrayList stackTrace,
        String placementCode,
        Integer timeoutValue,
        String requestUrl,
        String cause,
        String sdkName,
        String sdkVersion,
        ArrayList viewNames,
        String cuid,
        String country,
        String language,
        String screen,
        String deviceOrientation,
        String deviceBrand,
        String deviceModel,
        int screenHeight,
        int screenWidth,
        String network,
        String os,
        String osVersion,
        String apiLevel,
        String buildId,
        String buildName,
        String buildVersion,
        boolean inForeground,
        Map permissions,
        String startTime,
        String locale,
        String timezone,
        String batteryLevel,
        String bootTime,
        boolean charging,
        String deviceFamily,
        String freeMemory,
        String freeStorage,
        boolean lowMemory,
        String memorySize,
        boolean online,
        int screenDpi,
        boolean simulator,
        String storageSize,
        ArrayList archs,
        String batteryTemperature,
        String kernelVersion,
        boolean rooted
    ) {
        // Every field is required. seen0 covers positions 0 to 31 and must be all ones (-1). seen1
        // covers positions 32 to 49, and its low 18 bits (262143 = 2^18 - 1) must all be set;
        // higher bits are ignored. Example: if only bootTime (position 35) is absent, seen1 is
        // 262135, bit 3 is clear, and the check fails.
        boolean condition2 = 262143 != (seen1 & 262143);
        boolean condition3 = -1 != seen0;
        // Plain | evaluates both flags, which are already computed; either one alone rejects the
        // input.
        if (condition2 | condition3) {
            // Passes the seen masks and the expected full masks as matching pairs, with
            // ErrorLogSerializer's descriptor, to throwUnknownFields.
            int[] missingFields = {seen0, seen1};
            int[] fullMask = {-1, 262143};
            ErrorLogSerializer serializer = ErrorLogSerializer.INSTANCE;
            GeneratedSerialDescriptor descriptor = (GeneratedSerialDescriptor) serializer.getDescriptor();
            ComposeUiUtils.throwUnknownFields(missingFields, fullMask, descriptor);
            // If throwUnknownFields returns, throw null raises a NullPointerException, so no
            // object is ever built with a field missing.
            throw null;
        }
        // Values are stored by reference, so the three lists and the map stay shared with the
        // caller; later changes to them show up in equals, hashCode and toString.
        this.adRequest = adRequest;
        this.adResponse = adResponse;
        this.environment = environment;
        this.level = level;
        this.message = message;
        this.stackTrace = stackTrace;
        this.placementCode = placementCode;
        this.timeoutValue = timeoutValue;
        this.requestUrl = requestUrl;
        this.cause = cause;
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.viewNames = viewNames;
        this.cuid = cuid;
        this.country = country;
        this.language = language;
        this.screen = screen;
        this.deviceOrientation = deviceOrientation;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.network = network;
        this.os = os;
        this.osVersion = osVersion;
        this.apiLevel = apiLevel;
        this.buildId = buildId;
        this.buildName = buildName;
        this.buildVersion = buildVersion;
        this.inForeground = inForeground;
        this.permissions = permissions;
        this.startTime = startTime;
        this.locale = locale;
        this.timezone = timezone;
        this.batteryLevel = batteryLevel;
        this.bootTime = bootTime;
        this.charging = charging;
        this.deviceFamily = deviceFamily;
        this.freeMemory = freeMemory;
        this.freeStorage = freeStorage;
        this.lowMemory = lowMemory;
        this.memorySize = memorySize;
        this.online = online;
        this.screenDpi = screenDpi;
        this.simulator = simulator;
        this.storageSize = storageSize;
        this.archs = archs;
        this.batteryTemperature = batteryTemperature;
        this.kernelVersion = kernelVersion;
        this.rooted = rooted;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all 50 fields in declaration order and returns false at the first difference.
        // Object fields go through UiComposablesKt.areEqual and primitives through !=. The
        // instanceof test also turns away null and objects of other classes.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorLog)) {
            return false;
        }
        ErrorLog log = (ErrorLog) other;

        if (!UiComposablesKt.areEqual(adRequest, log.adRequest)) return false;
        if (!UiComposablesKt.areEqual(adResponse, log.adResponse)) return false;
        if (!UiComposablesKt.areEqual(environment, log.environment)) return false;
        if (!UiComposablesKt.areEqual(level, log.level)) return false;
        if (!UiComposablesKt.areEqual(message, log.message)) return false;
        if (!UiComposablesKt.areEqual(stackTrace, log.stackTrace)) return false;
        if (!UiComposablesKt.areEqual(placementCode, log.placementCode)) return false;
        if (!UiComposablesKt.areEqual(timeoutValue, log.timeoutValue)) return false;
        if (!UiComposablesKt.areEqual(requestUrl, log.requestUrl)) return false;
        if (!UiComposablesKt.areEqual(cause, log.cause)) return false;
        if (!UiComposablesKt.areEqual(sdkName, log.sdkName)) return false;
        if (!UiComposablesKt.areEqual(sdkVersion, log.sdkVersion)) return false;
        if (!UiComposablesKt.areEqual(viewNames, log.viewNames)) return false;
        if (!UiComposablesKt.areEqual(cuid, log.cuid)) return false;
        if (!UiComposablesKt.areEqual(country, log.country)) return false;
        if (!UiComposablesKt.areEqual(language, log.language)) return false;
        if (!UiComposablesKt.areEqual(screen, log.screen)) return false;
        if (!UiComposablesKt.areEqual(deviceOrientation, log.deviceOrientation)) return false;
        if (!UiComposablesKt.areEqual(deviceBrand, log.deviceBrand)) return false;
        if (!UiComposablesKt.areEqual(deviceModel, log.deviceModel)) return false;
        if (screenHeight != log.screenHeight) return false;
        if (screenWidth != log.screenWidth) return false;
        if (!UiComposablesKt.areEqual(network, log.network)) return false;
        if (!UiComposablesKt.areEqual(os, log.os)) return false;
        if (!UiComposablesKt.areEqual(osVersion, log.osVersion)) return false;
        if (!UiComposablesKt.areEqual(apiLevel, log.apiLevel)) return false;
        if (!UiComposablesKt.areEqual(buildId, log.buildId)) return false;
        if (!UiComposablesKt.areEqual(buildName, log.buildName)) return false;
        if (!UiComposablesKt.areEqual(buildVersion, log.buildVersion)) return false;
        if (inForeground != log.inForeground) return false;
        if (!UiComposablesKt.areEqual(permissions, log.permissions)) return false;
        if (!UiComposablesKt.areEqual(startTime, log.startTime)) return false;
        if (!UiComposablesKt.areEqual(locale, log.locale)) return false;
        if (!UiComposablesKt.areEqual(timezone, log.timezone)) return false;
        if (!UiComposablesKt.areEqual(batteryLevel, log.batteryLevel)) return false;
        if (!UiComposablesKt.areEqual(bootTime, log.bootTime)) return false;
        if (charging != log.charging) return false;
        if (!UiComposablesKt.areEqual(deviceFamily, log.deviceFamily)) return false;
        if (!UiComposablesKt.areEqual(freeMemory, log.freeMemory)) return false;
        if (!UiComposablesKt.areEqual(freeStorage, log.freeStorage)) return false;
        if (lowMemory != log.lowMemory) return false;
        if (!UiComposablesKt.areEqual(memorySize, log.memorySize)) return false;
        if (online != log.online) return false;
        if (screenDpi != log.screenDpi) return false;
        if (simulator != log.simulator) return false;
        if (!UiComposablesKt.areEqual(storageSize, log.storageSize)) return false;
        if (!UiComposablesKt.areEqual(archs, log.archs)) return false;
        if (!UiComposablesKt.areEqual(batteryTemperature, log.batteryTemperature)) return false;
        if (!UiComposablesKt.areEqual(kernelVersion, log.kernelVersion)) return false;

        return rooted == log.rooted;
    }

    @Override
    public final int hashCode() {
        // Folds all 50 fields in declaration order with the usual multiply-by-31 step, and int
        // overflow wraps. A null in one of the six nullable fields counts as 0, so a log whose
        // adRequest and adResponse are both null still has result 0 after the first two steps.
        int result = adRequest != null ? adRequest.hashCode() : 0;
        result = 31 * result + (adResponse != null ? adResponse.hashCode() : 0);
        // From environment on, object fields are dereferenced without a null check, so a null in
        // any of them throws NullPointerException.
        result = 31 * result + environment.hashCode();
        result = 31 * result + level.hashCode();
        result = 31 * result + message.hashCode();
        result = 31 * result + stackTrace.hashCode();
        result = 31 * result + (placementCode != null ? placementCode.hashCode() : 0);
        result = 31 * result + (timeoutValue != null ? timeoutValue.hashCode() : 0);
        result = 31 * result + (requestUrl != null ? requestUrl.hashCode() : 0);
        result = 31 * result + (cause != null ? cause.hashCode() : 0);
        result = 31 * result + sdkName.hashCode();
        result = 31 * result + sdkVersion.hashCode();
        result = 31 * result + viewNames.hashCode();
        result = 31 * result + cuid.hashCode();
        result = 31 * result + country.hashCode();
        result = 31 * result + language.hashCode();
        result = 31 * result + screen.hashCode();
        result = 31 * result + deviceOrientation.hashCode();
        result = 31 * result + deviceBrand.hashCode();
        result = 31 * result + deviceModel.hashCode();
        result = 31 * result + screenHeight;
        result = 31 * result + screenWidth;
        result = 31 * result + network.hashCode();
        result = 31 * result + os.hashCode();
        result = 31 * result + osVersion.hashCode();
        result = 31 * result + apiLevel.hashCode();
        result = 31 * result + buildId.hashCode();
        result = 31 * result + buildName.hashCode();
        result = 31 * result + buildVersion.hashCode();
        result = 31 * result + Boolean.hashCode(inForeground);
        result = 31 * result + permissions.hashCode();
        result = 31 * result + startTime.hashCode();
        result = 31 * result + locale.hashCode();
        result = 31 * result + timezone.hashCode();
        result = 31 * result + batteryLevel.hashCode();
        result = 31 * result + bootTime.hashCode();
        result = 31 * result + Boolean.hashCode(charging);
        result = 31 * result + deviceFamily.hashCode();
        result = 31 * result + freeMemory.hashCode();
        result = 31 * result + freeStorage.hashCode();
        result = 31 * result + Boolean.hashCode(lowMemory);
        result = 31 * result + memorySize.hashCode();
        result = 31 * result + Boolean.hashCode(online);
        result = 31 * result + screenDpi;
        result = 31 * result + Boolean.hashCode(simulator);
        result = 31 * result + storageSize.hashCode();
        result = 31 * result + archs.hashCode();
        result = 31 * result + batteryTemperature.hashCode();
        result = 31 * result + kernelVersion.hashCode();
        return 31 * result + Boolean.hashCode(rooted);
    }

    @Override
    public final String toString() {
        // Builds "ErrorLog(adRequest=…, adResponse=…, …)" in declaration order. Each helper call
        // receives values alternating with the label of the field that follows, so every label
        // lands just before its value.
        StringBuilder sb = StringConcat.startBuilder("ErrorLog(adRequest=", adRequest, ", adResponse=", adResponse, ", environment=");
        StringBuilderUtils.appendStrings(sb, environment, ", level=", level, ", message=");
        sb.append(message);
        sb.append(", stackTrace=");
        sb.append(stackTrace);
        sb.append(", placementCode=");
        sb.append(placementCode);
        sb.append(", timeoutValue=");
        sb.append(timeoutValue);
        sb.append(", requestUrl=");
        StringBuilderUtils.appendStrings(sb, requestUrl, ", cause=", cause, ", sdkName=");
        StringBuilderUtils.appendStrings(sb, sdkName, ", sdkVersion=", sdkVersion, ", viewNames=");
        sb.append(viewNames);
        sb.append(", cuid=");
        sb.append(cuid);
        sb.append(", country=");
        StringBuilderUtils.appendStrings(sb, country, ", language=", language, ", screen=");
        StringBuilderUtils.appendStrings(sb, screen, ", deviceOrientation=", deviceOrientation, ", deviceBrand=");
        StringBuilderUtils.appendStrings(sb, deviceBrand, ", deviceModel=", deviceModel, ", screenHeight=");
        StringBuilderUtils.appendInts(sb, screenHeight, ", screenWidth=", screenWidth, ", network=");
        StringBuilderUtils.appendStrings(sb, network, ", os=", os, ", osVersion=");
        StringBuilderUtils.appendStrings(sb, osVersion, ", apiLevel=", apiLevel, ", buildId=");
        StringBuilderUtils.appendStrings(sb, buildId, ", buildName=", buildName, ", buildVersion=");
        // appendWithBoolean takes buildVersion and the boolean inForeground; the other helpers
        // take strings, or ints for the screen sizes.
        BindingRegistry.appendWithBoolean(sb, buildVersion, ", inForeground=", inForeground, ", permissions=");
        sb.append(permissions);
        sb.append(", startTime=");
        sb.append(startTime);
        sb.append(", locale=");
        StringBuilderUtils.appendStrings(sb, locale, ", timezone=", timezone, ", batteryLevel=");
        StringBuilderUtils.appendStrings(sb, batteryLevel, ", bootTime=", bootTime, ", charging=");
        sb.append(charging);
        sb.append(", deviceFamily=");
        sb.append(deviceFamily);
        sb.append(", freeMemory=");
        StringBuilderUtils.appendStrings(sb, freeMemory, ", freeStorage=", freeStorage, ", lowMemory=");
        sb.append(lowMemory);
        sb.append(", memorySize=");
        sb.append(memorySize);
        sb.append(", online=");
        sb.append(online);
        sb.append(", screenDpi=");
        sb.append(screenDpi);
        sb.append(", simulator=");
        sb.append(simulator);
        sb.append(", storageSize=");
        sb.append(storageSize);
        sb.append(", archs=");
        sb.append(archs);
        sb.append(", batteryTemperature=");
        sb.append(batteryTemperature);
        sb.append(", kernelVersion=");
        sb.append(kernelVersion);
        sb.append(", rooted=");
        sb.append(rooted);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds a log from 43 caller values and fills the remaining seven itself. sdkVersion, screen
     * and os come from fixed strings, deviceBrand from Build.BRAND, deviceModel and deviceFamily
     * from Build.MODEL, and osVersion from Build.VERSION.RELEASE. Unlike the deserialization
     * constructor, it checks no presence masks. It requires a LinkedHashMap for permissions,
     * though the field is typed Map.
     */
    public ErrorLog(String adRequest, String adResponse, String environment, String level, String message, ArrayList stackTrace, String placementCode, Integer timeoutValue, String requestUrl, String cause, String sdkName, ArrayList viewNames, String cuid, String country, String language, String deviceOrientation, int screenHeight, int screenWidth, String network, String apiLevel, String buildId, String buildName, String buildVersion, boolean inForeground, LinkedHashMap permissions, String startTime, String locale, String timezone, String batteryLevel, String bootTime, boolean charging, String freeMemory, String freeStorage, boolean lowMemory, String memorySize, boolean online, int screenDpi, boolean simulator, String storageSize, ArrayList archs, String batteryTemperature, String kernelVersion, boolean rooted) {
        // Hands environment, message, sdkName and the Build brand and model values to
        // BindingBuilder.validateStrings before any field is assigned. The second call does the
        // same for network, the OS release, apiLevel, buildName and the model.
        BindingBuilder.validateStrings(environment, message, sdkName, Build.BRAND, Build.MODEL);
        BindingBuilder.validateStrings(network, Build.VERSION.RELEASE, apiLevel, buildName, Build.MODEL);
        // Calling getClass makes a null batteryTemperature throw NullPointerException here, before
        // any assignment.
        batteryTemperature.getClass();
        this.adRequest = adRequest;
        this.adResponse = adResponse;
        this.environment = environment;
        this.level = level;
        this.message = message;
        this.stackTrace = stackTrace;
        this.placementCode = placementCode;
        this.timeoutValue = timeoutValue;
        this.requestUrl = requestUrl;
        this.cause = cause;
        this.sdkName = sdkName;
        this.sdkVersion = "2.14.4";
        this.viewNames = viewNames;
        this.cuid = cuid;
        this.country = country;
        this.language = language;
        this.screen = "MOBILE";
        this.deviceOrientation = deviceOrientation;
        this.deviceBrand = Build.BRAND;
        this.deviceModel = Build.MODEL;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.network = network;
        this.os = "ANDROID";
        this.osVersion = Build.VERSION.RELEASE;
        this.apiLevel = apiLevel;
        this.buildId = buildId;
        this.buildName = buildName;
        this.buildVersion = buildVersion;
        this.inForeground = inForeground;
        this.permissions = permissions;
        this.startTime = startTime;
        this.locale = locale;
        this.timezone = timezone;
        this.batteryLevel = batteryLevel;
        this.bootTime = bootTime;
        this.charging = charging;
        this.deviceFamily = Build.MODEL;
        this.freeMemory = freeMemory;
        this.freeStorage = freeStorage;
        this.lowMemory = lowMemory;
        this.memorySize = memorySize;
        this.online = online;
        this.screenDpi = screenDpi;
        this.simulator = simulator;
        this.storageSize = storageSize;
        this.archs = archs;
        this.batteryTemperature = batteryTemperature;
        this.kernelVersion = kernelVersion;
        this.rooted = rooted;
    }
}
