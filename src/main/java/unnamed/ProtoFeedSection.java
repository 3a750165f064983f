package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class ProtoFeedSection extends GeneratedMessageLite<ProtoFeedSection, ProtoFeedSection.Builder> implements ProtoFeedSectionOrBuilder {
    public static final int ALLOWED_WEB_URLS_FIELD_NUMBER = 6;
    private Internal.ProtobufList<AllowedUrl> allowedWebUrls_;
    private static final ProtoFeedSection DEFAULT_INSTANCE = new ProtoFeedSection();
    public static final int FOCUS_AGE_MINUTES_FIELD_NUMBER = 4;
    private long focusAgeMinutes_;
    public static final int ICON_URL_FIELD_NUMBER = 3;
    private String iconUrl_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    public static final int IS_HEADER_FIXED_FIELD_NUMBER = 7;
    private boolean isHeaderFixed_;
    private static volatile Parser<ProtoFeedSection> PARSER;
    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    public static final int URL_FIELD_NUMBER = 5;
    private String url_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoFeedSection.class, DEFAULT_INSTANCE);
    }

    public ProtoFeedSection() {
        this.id_ = "";
        this.title_ = "";
        this.iconUrl_ = "";
        this.url_ = "";
        this.allowedWebUrls_ = emptyProtobufList();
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

    public final java.util.List<AllowedUrl> getAllowedWebUrlsList() {
        return this.allowedWebUrls_;
    }

    public static void addAllAllowedWebUrls(ProtoFeedSection section, Iterable iterable) {
        Internal.ProtobufList<AllowedUrl> protoList = section.allowedWebUrls_;
        // Copy an immutable list before appending.
        if (!protoList.isModifiable()) {
            section.allowedWebUrls_ = GeneratedMessageLite.mutableCopy(protoList);
        }
        AbstractMessageLite.addAll(iterable, section.allowedWebUrls_);
    }

    public final boolean getIsHeaderFixed() {
        return this.isHeaderFixed_;
    }

    public static void setIsHeaderFixed(ProtoFeedSection section, boolean z) {
        section.isHeaderFixed_ = z;
    }

    @Override
    public final ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public final ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    @Override
    public final ByteString getIconUrlBytes() {
        return ByteString.copyFromUtf8(this.iconUrl_);
    }

    @Override
    public final long getFocusAgeMinutes() {
        return this.focusAgeMinutes_;
    }

    @Override
    public final ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    @Override
    public final AllowedUrl getAllowedWebUrls(int index) {
        return this.allowedWebUrls_.get(index);
    }

    @Override
    public final int getAllowedWebUrlsCount() {
        return this.allowedWebUrls_.size();
    }

    /** The message's builder (protoc's nested Builder). */
    public static final class Builder extends GeneratedMessageLite.Builder<ProtoFeedSection, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal();
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 1) {
            return null;
        }
        if (method == 2) {
            // The message info string is protobuf-lite's encoding of the fields (as protoc 3.25.5 writes it for feed_section.proto).
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0208\u0006\u001b\u0007\u0007", new Object[]{"id_", "title_", "iconUrl_", "focusAgeMinutes_", "url_", "allowedWebUrls_", AllowedUrl.class, "isHeaderFixed_"});
        }
        if (method == 3) {
            return new ProtoFeedSection();
        }
        if (method == 4) {
            return new Builder();
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method != 6) {
            throw new UnsupportedOperationException();
        }
        Parser<ProtoFeedSection> protoParser = PARSER;
        if (protoParser == null) {
            synchronized (ProtoFeedSection.class) {
                protoParser = PARSER;
                if (protoParser == null) {
                    protoParser = new DefaultInstanceBasedParser<ProtoFeedSection>(DEFAULT_INSTANCE);
                    PARSER = protoParser;
                }
            }
        }
        return protoParser;
    }
}
