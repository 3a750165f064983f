/*
 * Holds one int constant that the static initializer sets to 0; the initializer also reads the
 * device manufacturer and device fields.
 */
package unnamed;

public abstract class BuildConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        if ("Amazon".equals(DeviceInfo.manufacturer)) {
            String device = DeviceInfo.device;
            if (!"".equals(device)) {
                "".equals(device);
            }
        }
    }
}
