/*
 * Singleton built with 14 that, when the class loads, builds six button events for the
 * simple_search widget from its own config. The config must be a ConfigurableHolder whose primary
 * is a String and whose secondary is an EventSource, or the casts in the static block fail.
 */
package unnamed;

public final class SimpleSearchWidget extends MemoryAccessor {
    public static final SimpleSearchWidget instance = new SimpleSearchWidget(14);
    public static final ButtonEvent logoButton;
    public static final ButtonEvent textButton;
    public static final ButtonEvent voiceButton;
    public static final ButtonEvent musicButton;
    public static final ButtonEvent flowerButton;
    public static final ButtonEvent codeButton;

    static {
        // Static fields run in source order, so instance already exists when this block reads its
        // config; moving the block above the instance field would make it read null.
        ConfigurableHolder configurableHolder = (ConfigurableHolder) instance.config;
        ServiceHub serviceHub = new ServiceHub("simple_search", (String) configurableHolder.primary, (EventSource) configurableHolder.secondary);
        // All six events share the widget and simple_search arguments and 48, and differ by the
        // last label; only the logo event passes a non-empty first label.
        logoButton = new ButtonEvent(ServiceHub.buildEvent(serviceHub, "위젯_간편검색_예시로고", "widget", "simple_search", "logo", null, null, 48));
        textButton = new ButtonEvent(ServiceHub.buildEvent(serviceHub, "", "widget", "simple_search", "text", null, null, 48));
        voiceButton = new ButtonEvent(ServiceHub.buildEvent(serviceHub, "", "widget", "simple_search", "voice", null, null, 48));
        musicButton = new ButtonEvent(ServiceHub.buildEvent(serviceHub, "", "widget", "simple_search", "music", null, null, 48));
        flowerButton = new ButtonEvent(ServiceHub.buildEvent(serviceHub, "", "widget", "simple_search", "flower", null, null, 48));
        codeButton = new ButtonEvent(ServiceHub.buildEvent(serviceHub, "", "widget", "simple_search", "code", null, null, 48));
    }

    public SimpleSearchWidget(int i) {
        super(i);
    }
}
