/*
 * Holds fixed endpoint addresses, host names, identifiers, a retry count and several time limits
 * as public final fields, so callers read them directly. Nothing is passed in: every value comes
 * from a field initializer or from the no-argument constructor, and the only built member is the
 * lazy holder.
 */
package unnamed;

public final class AppConfig {
    public final String adsApiUrl;
    public final String agoraxStorageUrl;
    public final String cafeUrl;
    public final String danAppIdPrimary;
    public final String danAppIdSecondary;
    public final boolean featureFlag;
    public final ScreenOrientation orientation;
    public final String payBarcodeUrl;
    public final String payWebUrl;
    /**
     * The factory receives this instance while field initializers are still running, which is
     * before the constructor body assigns adsApiUrl, cafeUrl, orientation and the other
     * constructor-set fields; anything it reads from that instance must be read after construction
     * finishes.
     */
    public final KSerializerLazy lazyHolder = LazyFactory.lazy(ThreadSafetyMode.NONE, new CameraQuirksFactory(this, 29));
    public final String scrapUrl = "https://scrap.company.example";
    public final String mainUrl = "https://m.portal.example";
    public final String noticeUrl = "https://m.portal.example/channel/new/notice";
    public final String mailUrl = "https://mail.portal.example";
    public final String appsUrl = "https://apps.portal.example/";
    public final String searchHost = "search.portal.example";
    public final String suggestApiUrl = "https://suggest-api.company.example";
    public final String personaUrl = "https://persona.portal.example";
    public final String notificationStorageUrl = "https://app.portal.example/notification/storage";
    public final String notificationSettingUrl = "https://app.portal.example/notification/setting";
    public final String rosebankHost = "assets.portal.example";
    public final String searchUrl = "https://search.portal.example";
    public final String rosebankUrl = "https://assets.portal.example/";
    public final String homeUrl = "https://m.portal.example";
    public final String trackingId = "YOUR_TRACKING_ID";
    public final String secondaryTrackingId = "YOUR_SECONDARY_TRACKING_ID";
    public final int retryCount = 10;
    /**
     * In milliseconds: 1800000 ms is 30 minutes.
     */
    public final long sessionTimeoutMs = 1800000;
    /**
     * 600 seconds is 10 minutes; secondaryLimit (5 * 60) and tertiaryLimit both equal 300 seconds,
     * and extendedLimit is 3300 seconds, or 55 minutes.
     */
    public final Seconds primaryLimit = new Seconds(600);
    public final Seconds secondaryLimit = new Seconds(5 * 60);
    public final Seconds tertiaryLimit = new Seconds(300);
    public final Seconds extendedLimit = new Seconds(3300);

    public AppConfig() {
        // Apart from the strings, the constructor sets only two values: featureFlag is always true
        // and orientation is always LANDSCAPE.
        ScreenOrientation screenOrientation = ScreenOrientation.LANDSCAPE;
        this.agoraxStorageUrl = "https://app.portal.example/notification/storage/board";
        this.adsApiUrl = "https://ads-api.portal.example";
        this.cafeUrl = "https://cafe.portal.example/_top";
        this.payWebUrl = "https://link.pay.example/t/payweb";
        this.payBarcodeUrl = "https://fest.company.example/paybill/barcode";
        this.danAppIdPrimary = "YOUR_DAN_APP_ID_1";
        this.danAppIdSecondary = "YOUR_DAN_APP_ID_2";
        this.featureFlag = true;
        this.orientation = screenOrientation;
    }
}
