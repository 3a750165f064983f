/*
 * Declares five static flag entries, each built from a string key: one numeric session sample rate
 * with a default of 0.03, and four boolean switches that default to true.
 */
package unnamed;

public abstract class CuiMonitoringFlags {
    public static final ItemList sessionSampleRate = new ItemList("gads:cui_monitoring_session_sample_rate", Double.valueOf(0.03d), 3, 28 /*0x1c*/);
    public static final ItemList monitoringEnabled = ItemList.ofBoolean("gads:cui_monitoring_enabled", true);
    public static final ItemList monitoringV2Enabled = ItemList.ofBoolean("gads:cui_monitoring_v2_enabled", true);
    public static final ItemList monitoringV3Enabled = ItemList.ofBoolean("gads:cui_monitoring_v3_enabled", true);
    public static final ItemList monitoringV4Enabled = ItemList.ofBoolean("gads:cui_monitoring_v4_enabled", true);
}
