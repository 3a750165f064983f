/*
 * Singleton that holds three weather-widget tracking events, search, region setting and refresh,
 * each built once in the static initializer. Every event comes from ServiceHub.buildEvent on one
 * hub made from the "weather" name and the primary and secondary parts of INSTANCE's config,
 * sharing the widget and weather categories and differing only in label and action key.
 */
package unnamed;

public final class WeatherWidgetTracker extends MemoryAccessor {
    public static final WeatherWidgetTracker INSTANCE = new WeatherWidgetTracker(14);

    public static final TrackingEvent refreshEvent;


    public static final TrackingEvent searchEvent;

    public static final TrackingEvent regionSettingEvent;

    static {
        // Static initializers run in textual order, so INSTANCE and its config already exist when
        // this block runs.
        ConfigurableHolder config = (ConfigurableHolder) INSTANCE.config;
        ServiceHub serviceHub = new ServiceHub("weather", (String) config.primary, (EventSource) config.secondary);
        TrackingEvent3 build = ServiceHub.buildEvent(serviceHub, "위젯_날씨_통검이동영역", "widget", "weather", "search", null, null, 48);
        searchEvent = new TrackingEvent(build);
        TrackingEvent3 build2 = ServiceHub.buildEvent(serviceHub, "위젯_날씨_지역설정", "widget", "weather", "region_setting", null, null, 48);
        regionSettingEvent = new TrackingEvent(build2);
        TrackingEvent3 build3 = ServiceHub.buildEvent(serviceHub, "위젯_날씨_새로고침영역", "widget", "weather", "refresh", null, null, 48);
        refreshEvent = new TrackingEvent(build3);
    }

    public WeatherWidgetTracker(int size) {
        super(size);
    }
}
