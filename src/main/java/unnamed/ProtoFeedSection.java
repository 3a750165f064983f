package unnamed;

public final class ProtoFeedSection extends GeneratedMessage2 {
    public static final int ALLOWED_WEB_URLS_FIELD_NUMBER = 6;
    private ProtoList allowedWebUrls_;
    private static final ProtoFeedSection DEFAULT_INSTANCE = new ProtoFeedSection();
    public static final int FOCUS_AGE_MINUTES_FIELD_NUMBER = 4;
    private long focusAgeMinutes_;
    public static final int ICON_URL_FIELD_NUMBER = 3;
    private String iconUrl_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    public static final int IS_HEADER_FIXED_FIELD_NUMBER = 7;
    private boolean isHeaderFixed_;
    private static volatile ProtoParser PARSER;
    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    public static final int URL_FIELD_NUMBER = 5;
    private String url_;

    static {
        GeneratedMessage2.u(ProtoFeedSection.class, DEFAULT_INSTANCE);
    }

    public ProtoFeedSection() {
        this.id_ = "";
        this.title_ = "";
        this.iconUrl_ = "";
        this.url_ = "";
        this.allowedWebUrls_ = EmptyProtoList.EMPTY;
    }

    public final String getId() {
        return this.id_;
    }

    public static void setId(ProtoFeedSection section, String str) {
        section.getClass();
        str.getClass();
        section.id_ = str;
    }

    public final String getTitle() {
        return this.title_;
    }

    public static void setTitle(ProtoFeedSection section, String str) {
        section.getClass();
        str.getClass();
        section.title_ = str;
    }

    public final String getIconUrl() {
        return this.iconUrl_;
    }

    public static void setIconUrl(ProtoFeedSection section, String str) {
        section.getClass();
        section.iconUrl_ = str;
    }

    public final String getUrl() {
        return this.url_;
    }

    public static void setUrl(ProtoFeedSection section, String str) {
        section.getClass();
        str.getClass();
        section.url_ = str;
    }

    public final ProtoList getAllowedWebUrlsList() {
        return this.allowedWebUrls_;
    }

    public static void addAllAllowedWebUrls(ProtoFeedSection section, Iterable iterable) {
        ProtoList protoList = section.allowedWebUrls_;
        // Copy an immutable list before appending.
        if (!((AbstractImmutableList) protoList).mutable) {
            section.allowedWebUrls_ = GeneratedMessage2.r(protoList);
        }
        ListHelpers.g(iterable, section.allowedWebUrls_);
    }

    public final boolean getIsHeaderFixed() {
        return this.isHeaderFixed_;
    }

    public static void setIsHeaderFixed(ProtoFeedSection section, boolean z) {
        section.isHeaderFixed_ = z;
    }

    public static ProtoFeedSectionBuilder newBuilder() {
        return (ProtoFeedSectionBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    public final Object l(int i) {
        int method = Hashing.ordinalOf(i);
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 1) {
            return null;
        }
        if (method == 2) {
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "title_", "iconUrl_", "focusAgeMinutes_", "url_", "allowedWebUrls_", ProtoListFactory.class, "isHeaderFixed_"});
        }
        if (method == 3) {
            return new ProtoFeedSection();
        }
        if (method == 4) {
            return new ProtoFeedSectionBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method != 6) {
            ErrorLogger.unsupportedOperation();
            return null;
        }
        ProtoParser protoParser = PARSER;
        if (protoParser == null) {
            synchronized (ProtoFeedSection.class) {
                protoParser = PARSER;
                if (protoParser == null) {
                    protoParser = new GeneratedMessageParser();
                    PARSER = protoParser;
                }
            }
        }
        return protoParser;
    }
}
