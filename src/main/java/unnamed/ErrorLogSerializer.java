/*
 * Converts ErrorLog records to and from a kotlinx.serialization format as a structure of 50 named
 * elements. A static block builds the descriptor once, fixing each element's name and index.
 * childSerializers, deserialize and serialize all rely on those same indices, so the four must
 * change together. Decoding accepts elements in whatever order the format gives them, keeps each
 * in a local, records its presence in two bit masks and then calls ErrorLog's constructor.
 * Encoding writes every element in index order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implements GeneratedSerializer, so the library can ask it for element serializers and
 * type-parameter serializers as well as for encoding and decoding.
 */
public final class ErrorLogSerializer implements GeneratedSerializer {
    
    /**
     * The shared instance is created in the static block before the descriptor, which keeps a
     * reference to it.
     */
    public static final ErrorLogSerializer INSTANCE;
    
    /**
     * Descriptor with 50 elements, from adRequest at index 0 to rooted at 49. Every method here
     * resolves element indices through it.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;
    
    /**
     * Returns one serializer per element, in descriptor index order. Elements 0, 1, 6, 8 and 9 are
     * nullable strings and 7 is a nullable int. Elements 5, 12, 30 and 46 take their serializers
     * from ErrorLog.serializers at the same index, and the rest are plain string, int or boolean
     * serializers. Reordering this array without the same change in the descriptor would pair an
     * element with the wrong serializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 5, 12, 30 and 46 of this array are read: stackTrace, viewNames, permissions
        // and archs.
        final KSerializer[] serializers = ErrorLog.serializers;
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        final IntSerializer instance = IntSerializer.INSTANCE;
        final BooleanSerializer instance2 = BooleanSerializer.INSTANCE;
        // An entry's position in the array is its element index. Entries 20, 21 and 43 are ints,
        // and 29, 36, 40, 42, 44 and 49 are booleans.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, serializers[5], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, serializers[12], stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, instance, instance, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, instance2, serializers[30], stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, instance2, stringSerializer, stringSerializer, stringSerializer, instance2, stringSerializer, instance2, instance, instance2, stringSerializer, serializers[46], stringSerializer, stringSerializer, instance2 };
    }
    
    /**
     * Reads one ErrorLog. Elements may arrive in any order and any may be absent. Each local
     * starts at null, 0 or false and keeps that value if the input never names the element.
     * Reading stops when decodeElementIndex returns -1, and endStructure runs before the record is
     * built.
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = ErrorLogSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final KSerializer[] serializers = ErrorLog.serializers;
        // Bits of the elements that were present: indices 0..31 and 32..49
        int mask0 = 0;
        // Element i sets bit i of mask0 when i is below 32 and bit i - 32 of mask1 otherwise, so
        // mask1 never goes past bit 17 (element 49).
        int mask1 = 0;
        // Nullable locals start at null and stay null whether their element is absent or read as
        // null. Only the mask bit tells the two cases apart.
        String adRequest = null;
        String adResponse = null;
        String environment = null;
        String level = null;
        String message = null;
        // Collection locals are passed back into decodeSerializableElement as the previous value
        // for their element.
        ArrayList stackTrace = null;
        String placementCode = null;
        Integer timeoutValue = null;
        String requestUrl = null;
        String cause = null;
        String sdkName = null;
        String sdkVersion = null;
        ArrayList viewNames = null;
        String cuid = null;
        String country = null;
        String language = null;
        String screen = null;
        String deviceOrientation = null;
        String deviceBrand = null;
        String deviceModel = null;
        int screenHeight = 0;
        int screenWidth = 0;
        String network = null;
        String os = null;
        String osVersion = null;
        String apiLevel = null;
        String buildId = null;
        String buildName = null;
        String buildVersion = null;
        boolean inForeground = false;
        Map permissions = null;
        String startTime = null;
        String locale = null;
        String timezone = null;
        String batteryLevel = null;
        String bootTime = null;
        boolean charging = false;
        String deviceFamily = null;
        String freeMemory = null;
        String freeStorage = null;
        boolean lowMemory = false;
        String memorySize = null;
        boolean online = false;
        int screenDpi = 0;
        boolean simulator = false;
        String storageSize = null;
        ArrayList archs = null;
        String batteryTemperature = null;
        String kernelVersion = null;
        boolean rooted = false;
        // Loop flag that stays 1 until the decoder reports the end of the structure with -1.
        int running = 1;
        while (running != 0) {
            // Gives the index the descriptor assigns to the next element, or -1 when no elements
            // remain. Any other value falls to the default branch.
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // Any index other than -1 and 0..49 is passed to throwUnknownField, and no record
                // is built.
                default: {
                    DecodingErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // -1 marks the end of the elements. The loop exits and the collected values are
                // used as they stand.
                case -1: {
                    running = 0;
                    continue;
                }
                // Nullable elements use decodeNullableSerializableElement and pass in the value
                // read so far, so a repeated index reaches the decoder with the earlier result.
                // The bit is ORed in, so a repeat leaves the mask unchanged.
                case 0: {
                    adRequest = (String)beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, adRequest);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    adResponse = (String)beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, adResponse);
                    mask0 |= 2;
                    continue;
                }
                // Non-null strings are read directly with decodeStringElement, and a repeated
                // index just overwrites the local.
                case 2: {
                    environment = beginStructure.decodeStringElement(descriptor, 2);
                    mask0 |= 4;
                    continue;
                }
                case 3: {
                    level = beginStructure.decodeStringElement(descriptor, 3);
                    mask0 |= 8;
                    continue;
                }
                case 4: {
                    message = beginStructure.decodeStringElement(descriptor, 4);
                    mask0 |= 0x10;
                    continue;
                }
                // stackTrace is not nullable, so it goes through decodeSerializableElement with
                // the serializer ErrorLog.serializers holds at index 5, the same slot
                // childSerializers uses.
                case 5: {
                    stackTrace = (ArrayList)beginStructure.decodeSerializableElement(descriptor, 5, serializers[5], stackTrace);
                    mask0 |= 0x20;
                    continue;
                }
                case 6: {
                    placementCode = (String)beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, placementCode);
                    mask0 |= 0x40;
                    continue;
                }
                // timeoutValue is the only nullable Integer. Absent input and an explicit null
                // both leave it null, and its bit is set only when the element was actually read.
                case 7: {
                    timeoutValue = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, timeoutValue);
                    mask0 |= 0x80;
                    continue;
                }
                case 8: {
                    requestUrl = (String)beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, requestUrl);
                    mask0 |= 0x100;
                    continue;
                }
                case 9: {
                    cause = (String)beginStructure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, cause);
                    mask0 |= 0x200;
                    continue;
                }
                case 10: {
                    sdkName = beginStructure.decodeStringElement(descriptor, 10);
                    mask0 |= 0x400;
                    continue;
                }
                case 11: {
                    sdkVersion = beginStructure.decodeStringElement(descriptor, 11);
                    mask0 |= 0x800;
                    continue;
                }
                case 12: {
                    viewNames = (ArrayList)beginStructure.decodeSerializableElement(descriptor, 12,
                    serializers[12], viewNames);
                    mask0 |= 0x1000;
                    continue;
                }
                case 13: {
                    cuid = beginStructure.decodeStringElement(descriptor, 13);
                    mask0 |= 0x2000;
                    continue;
                }
                case 14: {
                    country = beginStructure.decodeStringElement(descriptor, 14);
                    mask0 |= 0x4000;
                    continue;
                }
                case 15: {
                    language = beginStructure.decodeStringElement(descriptor, 15);
                    mask0 |= 0x8000;
                    continue;
                }
                case 16: {
                    screen = beginStructure.decodeStringElement(descriptor, 16);
                    mask0 |= 0x10000;
                    continue;
                }
                case 17: {
                    deviceOrientation = beginStructure.decodeStringElement(descriptor, 17);
                    mask0 |= 0x20000;
                    continue;
                }
                case 18: {
                    deviceBrand = beginStructure.decodeStringElement(descriptor, 18);
                    // From bit 18 on the masks are written in decimal: 262144 is 1 << 18, matching
                    // the element index.
                    mask0 |= 262144;
                    continue;
                }
                case 19: {
                    deviceModel = beginStructure.decodeStringElement(descriptor, 19);
                    mask0 |= 524288;
                    continue;
                }
                // screenHeight, screenWidth and screenDpi are plain ints, so an absent element
                // stays 0 rather than null. Only the mask bit shows whether a 0 was read.
                case 20: {
                    screenHeight = beginStructure.decodeIntElement(descriptor, 20);
                    mask0 |= 1048576;
                    continue;
                }
                case 21: {
                    screenWidth = beginStructure.decodeIntElement(descriptor, 21);
                    mask0 |= 2097152;
                    continue;
                }
                case 22: {
                    network = beginStructure.decodeStringElement(descriptor, 22);
                    mask0 |= 4194304;
                    continue;
                }
                case 23: {
                    os = beginStructure.decodeStringElement(descriptor, 23);
                    mask0 |= 8388608;
                    continue;
                }
                case 24: {
                    osVersion = beginStructure.decodeStringElement(descriptor, 24);
                    mask0 |= 0x1000000;
                    continue;
                }
                case 25: {
                    apiLevel = beginStructure.decodeStringElement(descriptor, 25);
                    mask0 |= 0x2000000;
                    continue;
                }
                case 26: {
                    buildId = beginStructure.decodeStringElement(descriptor, 26);
                    mask0 |= 0x4000000;
                    continue;
                }
                case 27: {
                    buildName = beginStructure.decodeStringElement(descriptor, 27);
                    mask0 |= 0x8000000;
                    continue;
                }
                case 28: {
                    buildVersion = beginStructure.decodeStringElement(descriptor, 28);
                    mask0 |= 0x10000000;
                    continue;
                }
                // Booleans likewise stay false when their element is absent.
                case 29: {
                    inForeground = beginStructure.decodeBooleanElement(descriptor, 29);
                    mask0 |= 0x20000000;
                    continue;
                }
                case 30: {
                    permissions = (Map)beginStructure.decodeSerializableElement(descriptor, 30, serializers[30], permissions);
                    mask0 |= 0x40000000;
                    continue;
                }
                // Element 31 takes the sign bit: Integer.MIN_VALUE is 1 << 31, so a mask0 with all
                // 32 elements present reads as -1.
                case 31: {
                    startTime = beginStructure.decodeStringElement(descriptor, 31);
                    mask0 |= Integer.MIN_VALUE;
                    continue;
                }
                // From index 32 the bits restart at 1 in mask1, because an int holds only 32
                // flags.
                case 32: {
                    locale = beginStructure.decodeStringElement(descriptor, 32);
                    mask1 |= 1;
                    continue;
                }
                case 33: {
                    timezone = beginStructure.decodeStringElement(descriptor, 33);
                    mask1 |= 2;
                    continue;
                }
                case 34: {
                    batteryLevel = beginStructure.decodeStringElement(descriptor, 34);
                    mask1 |= 4;
                    continue;
                }
                case 35: {
                    bootTime = beginStructure.decodeStringElement(descriptor, 35);
                    mask1 |= 8;
                    continue;
                }
                case 36: {
                    charging = beginStructure.decodeBooleanElement(descriptor, 36);
                    mask1 |= 0x10;
                    continue;
                }
                case 37: {
                    deviceFamily = beginStructure.decodeStringElement(descriptor, 37);
                    mask1 |= 0x20;
                    continue;
                }
                case 38: {
                    freeMemory = beginStructure.decodeStringElement(descriptor, 38);
                    mask1 |= 0x40;
                    continue;
                }
                case 39: {
                    freeStorage = beginStructure.decodeStringElement(descriptor, 39);
                    mask1 |= 0x80;
                    continue;
                }
                case 40: {
                    lowMemory = beginStructure.decodeBooleanElement(descriptor, 40);
                    mask1 |= 0x100;
                    continue;
                }
                case 41: {
                    memorySize = beginStructure.decodeStringElement(descriptor, 41);
                    mask1 |= 0x200;
                    continue;
                }
                case 42: {
                    online = beginStructure.decodeBooleanElement(descriptor, 42);
                    mask1 |= 0x400;
                    continue;
                }
                case 43: {
                    screenDpi = beginStructure.decodeIntElement(descriptor, 43);
                    mask1 |= 0x800;
                    continue;
                }
                case 44: {
                    simulator = beginStructure.decodeBooleanElement(descriptor, 44);
                    mask1 |= 0x1000;
                    continue;
                }
                case 45: {
                    storageSize = beginStructure.decodeStringElement(descriptor, 45);
                    mask1 |= 0x2000;
                    continue;
                }
                case 46: {
                    archs = (ArrayList)beginStructure.decodeSerializableElement(descriptor, 46, serializers[46], archs);
                    mask1 |= 0x4000;
                    continue;
                }
                case 47: {
                    batteryTemperature = beginStructure.decodeStringElement(descriptor, 47);
                    mask1 |= 0x8000;
                    continue;
                }
                case 48: {
                    kernelVersion = beginStructure.decodeStringElement(descriptor, 48);
                    mask1 |= 0x10000;
                    continue;
                }
                // Element 49 sets bit 17 of mask1 (0x20000). With all of 32..49 present, mask1 is
                // 0x3FFFF.
                case 49: {
                    rooted = beginStructure.decodeBooleanElement(descriptor, 49);
                    mask1 |= 0x20000;
                    continue;
                }
            }
        }
        // Runs only after the loop has seen -1, so every element has been consumed before the
        // structure is closed.
        beginStructure.endStructure(descriptor);
        // After the two masks, the arguments follow descriptor order. The constructor gets both
        // masks along with every value, including the starting values of elements that never
        // appeared.
        return new ErrorLog(mask0, mask1, adRequest, adResponse, environment, level, message, stackTrace, placementCode, timeoutValue, requestUrl, cause, sdkName, sdkVersion, viewNames, cuid, country, language, screen, deviceOrientation, deviceBrand, deviceModel, screenHeight, screenWidth, network, os, osVersion, apiLevel, buildId, buildName, buildVersion, inForeground, permissions, startTime, locale, timezone, batteryLevel, bootTime, charging, deviceFamily, freeMemory, freeStorage, lowMemory, memorySize, online, screenDpi, simulator, storageSize, archs, batteryTemperature, kernelVersion, rooted);
    }
    
    /**
     * Returns the single descriptor built in the static block, shared by every call.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return ErrorLogSerializer.descriptor;
    }
    
    /**
     * Writes every element of an ErrorLog in index order 0..49, without skipping nulls or
     * defaults. Null nullable fields go through encodeNullableSerializableElement, which lets the
     * format write a null. The argument is cast to ErrorLog, so any other type fails with
     * ClassCastException.
     */
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ErrorLog errorLog = (ErrorLog)o;
        final PluginGeneratedSerialDescriptor descriptor = ErrorLogSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // This is the same array childSerializers reads, and only indices 5, 12, 30 and 46 are
        // used here.
        final KSerializer[] serializers = ErrorLog.serializers;
        beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, errorLog.adRequest);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorLog.adResponse);
        beginStructure.encodeStringElement(descriptor, 2, errorLog.environment);
        beginStructure.encodeStringElement(descriptor, 3, errorLog.level);
        beginStructure.encodeStringElement(descriptor, 4, errorLog.message);
        // List and map elements use the serializer that ErrorLog.serializers keeps at the
        // element's own index.
        beginStructure.encodeSerializableElement(descriptor, 5, serializers[5], 
        errorLog.stackTrace);
        beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, 
        errorLog.placementCode);
        beginStructure.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, errorLog.timeoutValue);
        beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, 
        errorLog.requestUrl);
        beginStructure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, errorLog.cause);
        beginStructure.encodeStringElement(descriptor, 10, errorLog.sdkName);
        beginStructure.encodeStringElement(descriptor, 11, errorLog.sdkVersion);
        beginStructure.encodeSerializableElement(descriptor, 12, serializers[12], 
        errorLog.viewNames);
        beginStructure.encodeStringElement(descriptor, 13, errorLog.cuid);
        beginStructure.encodeStringElement(descriptor, 14, errorLog.country);
        beginStructure.encodeStringElement(descriptor, 15, errorLog.language);
        beginStructure.encodeStringElement(descriptor, 16, errorLog.screen);
        beginStructure.encodeStringElement(descriptor, 17, errorLog.deviceOrientation);
        beginStructure.encodeStringElement(descriptor, 18, errorLog.deviceBrand);
        beginStructure.encodeStringElement(descriptor, 19, errorLog.deviceModel);
        // Elements 20, 21 and 43 go through z, which takes the index first and the descriptor
        // last, unlike the other encode calls. deserialize reads these three with
        // decodeIntElement.
        beginStructure.z(20, errorLog.screenHeight, descriptor);
        beginStructure.z(21, errorLog.screenWidth, descriptor);
        beginStructure.encodeStringElement(descriptor, 22, errorLog.network);
        beginStructure.encodeStringElement(descriptor, 23, errorLog.os);
        beginStructure.encodeStringElement(descriptor, 24, errorLog.osVersion);
        beginStructure.encodeStringElement(descriptor, 25, errorLog.apiLevel);
        beginStructure.encodeStringElement(descriptor, 26, errorLog.buildId);
        beginStructure.encodeStringElement(descriptor, 27, errorLog.buildName);
        beginStructure.encodeStringElement(descriptor, 28, errorLog.buildVersion);
        beginStructure.encodeBooleanElement(descriptor, 29, errorLog.inForeground);
        beginStructure.encodeSerializableElement(descriptor, 30, serializers[30], errorLog.permissions);
        beginStructure.encodeStringElement(descriptor, 31, errorLog.startTime);
        // Index 32 continues in the same structure. The split into two masks exists only on the
        // decode side.
        beginStructure.encodeStringElement(descriptor, 32, errorLog.locale);
        beginStructure.encodeStringElement(descriptor, 33, errorLog.timezone);
        beginStructure.encodeStringElement(descriptor, 34, errorLog.batteryLevel);
        beginStructure.encodeStringElement(descriptor, 35, errorLog.bootTime);
        beginStructure.encodeBooleanElement(descriptor, 36, errorLog.charging);
        beginStructure.encodeStringElement(descriptor, 37, errorLog.deviceFamily);
        beginStructure.encodeStringElement(descriptor, 38, errorLog.freeMemory);
        beginStructure.encodeStringElement(descriptor, 39, errorLog.freeStorage);
        beginStructure.encodeBooleanElement(descriptor, 40, errorLog.lowMemory);
        beginStructure.encodeStringElement(descriptor, 41, errorLog.memorySize);
        beginStructure.encodeBooleanElement(descriptor, 42, errorLog.online);
        beginStructure.z(43, errorLog.screenDpi, descriptor);
        beginStructure.encodeBooleanElement(descriptor, 44, errorLog.simulator);
        beginStructure.encodeStringElement(descriptor, 45, errorLog.storageSize);
        beginStructure.encodeSerializableElement(descriptor, 46, serializers[46], errorLog.archs);
        beginStructure.encodeStringElement(descriptor, 47, errorLog.batteryTemperature);
        beginStructure.encodeStringElement(descriptor, 48, errorLog.kernelVersion);
        beginStructure.encodeBooleanElement(descriptor, 49, errorLog.rooted);
        beginStructure.endStructure(descriptor);
    }
    
    /**
     * Returns the shared empty serializer array, so no type-parameter serializers are supplied.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    static {
        // INSTANCE must exist before the descriptor, which is built with it as its generated
        // serializer.
        INSTANCE = new ErrorLogSerializer();
        // 50 is the element count and must equal the number of addElement calls below. The first
        // argument is the serial name that formats may write or compare.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obleria.sdk.model.ErrorLog", INSTANCE, 50);
        // Call order assigns the indices, so adRequest is 0 and rooted is 49. The false argument
        // marks each element as not optional.
        serialDescriptor.addElement("adRequest", false);
        serialDescriptor.addElement("adResponse", false);
        serialDescriptor.addElement("environment", false);
        serialDescriptor.addElement("level", false);
        serialDescriptor.addElement("message", false);
        serialDescriptor.addElement("stackTrace", false);
        serialDescriptor.addElement("placementCode", false);
        serialDescriptor.addElement("timeoutValue", false);
        serialDescriptor.addElement("requestUrl", false);
        serialDescriptor.addElement("cause", false);
        serialDescriptor.addElement("sdkName", false);
        serialDescriptor.addElement("sdkVersion", false);
        serialDescriptor.addElement("viewNames", false);
        serialDescriptor.addElement("cuid", false);
        serialDescriptor.addElement("country", false);
        serialDescriptor.addElement("language", false);
        serialDescriptor.addElement("screen", false);
        serialDescriptor.addElement("deviceOrientation", false);
        serialDescriptor.addElement("deviceBrand", false);
        serialDescriptor.addElement("deviceModel", false);
        serialDescriptor.addElement("screenHeight", false);
        serialDescriptor.addElement("screenWidth", false);
        serialDescriptor.addElement("network", false);
        serialDescriptor.addElement("os", false);
        serialDescriptor.addElement("osVersion", false);
        serialDescriptor.addElement("apiLevel", false);
        serialDescriptor.addElement("buildId", false);
        serialDescriptor.addElement("buildName", false);
        serialDescriptor.addElement("buildVersion", false);
        serialDescriptor.addElement("inForeground", false);
        serialDescriptor.addElement("permissions", false);
        serialDescriptor.addElement("startTime", false);
        serialDescriptor.addElement("locale", false);
        serialDescriptor.addElement("timezone", false);
        serialDescriptor.addElement("batteryLevel", false);
        serialDescriptor.addElement("bootTime", false);
        serialDescriptor.addElement("charging", false);
        serialDescriptor.addElement("deviceFamily", false);
        serialDescriptor.addElement("freeMemory", false);
        serialDescriptor.addElement("freeStorage", false);
        serialDescriptor.addElement("lowMemory", false);
        serialDescriptor.addElement("memorySize", false);
        serialDescriptor.addElement("online", false);
        serialDescriptor.addElement("screenDpi", false);
        serialDescriptor.addElement("simulator", false);
        serialDescriptor.addElement("storageSize", false);
        serialDescriptor.addElement("archs", false);
        serialDescriptor.addElement("batteryTemperature", false);
        serialDescriptor.addElement("kernelVersion", false);
        serialDescriptor.addElement("rooted", false);
        // Assigned only after all 50 elements have been added.
        descriptor = serialDescriptor;
    }
}
