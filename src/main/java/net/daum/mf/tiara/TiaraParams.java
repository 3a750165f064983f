package net.daum.mf.tiara;

/**
 * The per-event parts of a Tiara request: the page url it reports and, when set, the service name
 * that replaces the app name for this event.
 */
public class TiaraParams {

    private String url;
    private String serviceName;

    public static TiaraParams getDefaultTiaraParams() {
        return new TiaraParams();
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.length() == 0;
    }

    public String getUrl() {
        return url;
    }

    public TiaraParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getServiceName() {
        return serviceName;
    }

    public TiaraParams setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }
}
