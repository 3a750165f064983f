/*
 * Immutable model of a section's metadata. The constructor takes a presence bitmask and keeps each
 * optional value only when its bit is set, nulling the rest. A static table holds lazily created
 * serializers for the list-valued elements, indexed by element position. equals, hashCode and
 * toString each walk all sixteen fields in declaration order, so a new field has to be added to
 * the constructor, the table and all three methods together.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@SuppressLint("UnsafeOptInUsageError")
@WithSerializer
public final class CommunityFeedMetadataApiModel {

    /**
     * Bit n of seen (value 1 << n) marks the element at index n as present, in parameter order:
     * type is 1, defaultHtmlMessage 2, darkModeHtmlMessage 4, and so on up to landingUrl at 32768.
     */
    public CommunityFeedMetadataApiModel(
            int seen,
            String type,
            String defaultHtmlMessage,
            String darkModeHtmlMessage,
            List topics,
            List contents,
            List partners,
            Integer columns,
            Integer displayCount,
            String poolCode,
            List tabs,
            CommunityReplyScrollApiModel page,
            String label,
            String text,
            String imageUrl,
            String altText,
            String landingUrl) {

        // type is required. When bit 1 is clear, the helper gets the mask, the required mask 1 and
        // the section descriptor, and the constructor then throws, so no instance is created.
        if (1 != (seen & 1)) {
            PluginExceptions.throwUnknownFieldsByDescriptor(seen, 1, SectionMetadataSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.type = type;

        // The bitmask decides, not the argument: an absent element becomes null even if a non-null
        // value was passed. For seen 4099 (1 + 2 + 4096), only type, defaultHtmlMessage and text
        // keep their arguments and every other field is null.
        if ((seen & 2) == 0) {
            this.defaultHtmlMessage = null;
        } else {
            this.defaultHtmlMessage = defaultHtmlMessage;
        }

        if ((seen & 4) == 0) {
            this.darkModeHtmlMessage = null;
        } else {
            this.darkModeHtmlMessage = darkModeHtmlMessage;
        }

        if ((seen & 8) == 0) {
            this.topics = null;
        } else {
            this.topics = topics;
        }

        if ((seen & 16) == 0) {
            this.contents = null;
        } else {
            this.contents = contents;
        }

        if ((seen & 32) == 0) {
            this.partners = null;
        } else {
            this.partners = partners;
        }

        if ((seen & 64) == 0) {
            this.columns = null;
        } else {
            this.columns = columns;
        }

        if ((seen & 128) == 0) {
            this.displayCount = null;
        } else {
            this.displayCount = displayCount;
        }

        if ((seen & 256) == 0) {
            this.poolCode = null;
        } else {
            this.poolCode = poolCode;
        }

        if ((seen & 512) == 0) {
            this.tabs = null;
        } else {
            this.tabs = tabs;
        }

        if ((seen & 1024) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }

        if ((seen & 2048) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

        if ((seen & 4096) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }

        if ((seen & 8192) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }

        if ((seen & 16384) == 0) {
            this.altText = null;
        } else {
            this.altText = altText;
        }

        if ((seen & 32768) == 0) {
            this.landingUrl = null;
        } else {
            this.landingUrl = landingUrl;
        }
    }

    public static final SerializerHolder27 Companion = new SerializerHolder27();

    /**
     * There is one slot per element index, in constructor order. Only indices 3, 4, 5 and 9
     * (topics, contents, partners, tabs) hold a serializer; the other twelve are null.
     */
    public static final KSerializerLazy[] childSerializers;
    /**
     * type is the only element the constructor insists on; each of the remaining fields is null
     * whenever its presence bit was clear.
     */
    public final String type;
    public final String defaultHtmlMessage;
    public final String darkModeHtmlMessage;
    public final List topics;
    public final List contents;
    public final List partners;
    public final Integer columns;
    public final Integer displayCount;
    public final String poolCode;
    public final List tabs;
    public final CommunityReplyScrollApiModel page;
    public final String label;
    public final String text;
    public final String imageUrl;
    public final String altText;
    public final String landingUrl;

    static {
        // Each provider is wrapped lazily in publication mode. A child serializer is built only on
        // first use, and concurrent first uses may each run the provider but all see one published
        // value.
        SerializerProvider topicsProvider = new SerializerProvider(4);
        ThreadSafetyMode mode = ThreadSafetyMode.PUBLICATION;
        childSerializers = new KSerializerLazy[]{
                null,
                null,
                null,
                LazyFactory.create(mode, topicsProvider),
                LazyFactory.create(mode, new SerializerProvider(5)),
                LazyFactory.create(mode, new SerializerProvider(6)),
                null,
                null,
                null,
                LazyFactory.create(mode, new SerializerProvider(7)),
                null,
                null,
                null,
                null,
                null,
                null
        };
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The instanceof check also rejects null. The class is final, so no subclass can make the
        // comparison asymmetric.
        if (!(other instanceof CommunityFeedMetadataApiModel)) {
            return false;
        }

        CommunityFeedMetadataApiModel o = (CommunityFeedMetadataApiModel) other;

        // Fields are compared one by one in declaration order, and the method returns false at the
        // first mismatch; landingUrl, the last field, decides the result when all earlier fields
        // match.
        if (!UiComposablesKt.areEqual(this.type, o.type)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.defaultHtmlMessage, o.defaultHtmlMessage)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.darkModeHtmlMessage, o.darkModeHtmlMessage)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.topics, o.topics)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.contents, o.contents)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.partners, o.partners)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.columns, o.columns)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.displayCount, o.displayCount)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.poolCode, o.poolCode)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.tabs, o.tabs)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.page, o.page)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.label, o.label)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.text, o.text)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.imageUrl, o.imageUrl)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.altText, o.altText)) {
            return false;
        }

        return UiComposablesKt.areEqual(this.landingUrl, o.landingUrl);
    }

    @Override
    public final int hashCode() {
        // type is hashed without a null check, unlike every other field. Each optional field adds
        // 0 when null, and the running value is multiplied by 31 before each addition, so swapping
        // the values of two fields usually changes the hash.
        int result = this.type.hashCode();
        String defaultHtmlMessage = this.defaultHtmlMessage;
        result = result * 31 + (defaultHtmlMessage == null ? 0 : defaultHtmlMessage.hashCode());
        String darkModeHtmlMessage = this.darkModeHtmlMessage;
        result = result * 31 + (darkModeHtmlMessage == null ? 0 : darkModeHtmlMessage.hashCode());
        List topics = this.topics;
        result = result * 31 + (topics == null ? 0 : topics.hashCode());
        List contents = this.contents;
        result = result * 31 + (contents == null ? 0 : contents.hashCode());
        List partners = this.partners;
        result = result * 31 + (partners == null ? 0 : partners.hashCode());
        Integer columns = this.columns;
        result = result * 31 + (columns == null ? 0 : columns.hashCode());
        Integer displayCount = this.displayCount;
        result = result * 31 + (displayCount == null ? 0 : displayCount.hashCode());
        String poolCode = this.poolCode;
        result = result * 31 + (poolCode == null ? 0 : poolCode.hashCode());
        List tabs = this.tabs;
        result = result * 31 + (tabs == null ? 0 : tabs.hashCode());
        CommunityReplyScrollApiModel page = this.page;
        result = result * 31 + (page == null ? 0 : page.hashCode());
        String label = this.label;
        result = result * 31 + (label == null ? 0 : label.hashCode());
        String text = this.text;
        result = result * 31 + (text == null ? 0 : text.hashCode());
        String imageUrl = this.imageUrl;
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        String alt = this.altText;
        result = result * 31 + (alt == null ? 0 : alt.hashCode());
        String landing = this.landingUrl;
        return result * 31 + (landing == null ? 0 : landing.hashCode());
    }

    @Override
    public final String toString() {
        // The output has the form CommunityFeedMetadataApiModel(type=..., ..., landingUrl=...)
        // with all fields in declaration order. StringBuilder.append prints null fields as the
        // text null.
        StringBuilder sb = new StringBuilder("CommunityFeedMetadataApiModel(");
        sb.append("type=");
        sb.append(this.type);
        sb.append(", defaultHtmlMessage=");
        sb.append(this.defaultHtmlMessage);
        sb.append(", darkModeHtmlMessage=");
        sb.append(this.darkModeHtmlMessage);
        sb.append(", topics=");
        sb.append(this.topics);
        sb.append(", contents=");
        sb.append(this.contents);
        sb.append(", partners=");
        sb.append(this.partners);
        sb.append(", columns=");
        sb.append(this.columns);
        sb.append(", displayCount=");
        sb.append(this.displayCount);
        sb.append(", poolCode=");
        sb.append(this.poolCode);
        sb.append(", tabs=");
        sb.append(this.tabs);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", altText=");
        sb.append(this.altText);
        sb.append(", landingUrl=");
        sb.append(this.landingUrl);
        sb.append(')');

        return sb.toString();
    }
}
