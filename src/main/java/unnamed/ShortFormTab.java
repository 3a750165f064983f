/*
 * Defines the single short-form tab instance, with the id "shortformtab" and the default event
 * source. getScreenName returns "shortform_main" for every instance, whatever id it was built
 * with.
 */
package unnamed;

public final class ShortFormTab extends TabTrackingBase {

    public static final ShortFormTab SHORT_FORM;

    public static final String MAIN_ID;

    static {
        DefaultSource defaultSource = DefaultSource.INSTANCE;
        SHORT_FORM = new ShortFormTab("shortformtab", "\uc20f\ud3fc", defaultSource);
        MAIN_ID = "shortform_main";
    }

    @Override
    public final String getScreenName() {
        return MAIN_ID;
    }

    public ShortFormTab(String str, String str2, EventSource eventSource) {
        super(str, str2, eventSource);
    }
}
