/*
 * Writes an operating system record through an encoder context as four named fields: platform as
 * an int, version and build version as objects, and the jailbroken flag as a boolean.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder implements ObjectEncoder {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldDescriptor PLATFORM_KEY, VERSION_KEY, BUILD_VERSION_KEY, JAILBROKEN_KEY;

    static {
        PLATFORM_KEY = FieldDescriptor.of("platform");
        VERSION_KEY = FieldDescriptor.of("version");
        BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
        JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be an OperatingSystemData at runtime; any other OperatingSystemInfo throws
        // ClassCastException on the casts below.
        OperatingSystemInfo info = (OperatingSystemInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.addInt(PLATFORM_KEY, ((OperatingSystemData) info).platform);
        objectEncoderContext.add(VERSION_KEY, ((OperatingSystemData) info).version);
        objectEncoderContext.add(BUILD_VERSION_KEY, ((OperatingSystemData) info).buildVersion);
        objectEncoderContext.addBoolean(JAILBROKEN_KEY, ((OperatingSystemData) info).jailbroken);
    }
}
