/*
 * Encodes and decodes the issue slot attributes, a BadgeAttributes holding an optional badge map
 * and an optional display config. One shared INSTANCE owns a descriptor naming both elements.
 * Decoding builds a presence mask as fields arrive and passes it to the BadgeAttributes
 * constructor. Encoding leaves out null fields unless d(desc) says otherwise.
 */
package unnamed;

import java.util.Map;

public final class HomeFeedSlotIssueAttributesSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotIssueAttributesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotIssueAttributesSerializer homeFeedSlotIssueAttributesSerializer = new HomeFeedSlotIssueAttributesSerializer();
        INSTANCE = homeFeedSlotIssueAttributesSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotIssueApiModel.Attributes", homeFeedSlotIssueAttributesSerializer, 2);
        // The true flag marks each element optional, so input may omit either one.
        pluginGeneratedSerialDescriptor.j("badge", true);
        pluginGeneratedSerialDescriptor.j("displayConfig", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both child serializers are wrapped by BuiltinSerializers.d; the badge one is the lazily
        // built first entry of BadgeAttributes.serializers.
        return new KSerializer[]{BuiltinSerializers.d((KSerializer) BadgeAttributes.serializers[0].getValue()), BuiltinSerializers.d(DisplayConfigSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.c(desc);
        KSerializerLazy[] serializers = BadgeAttributes.serializers;
        int reading = 1;
        Map map = null;
        DisplayConfig displayConfig = null;
        int seen = 0;
        // The loop reads fields in whatever order the input gives them and stops when v reports
        // -1. An index other than 0 or 1 goes to unknownField, and decoding yields null.
        while (reading != 0) {
            int index = composite.v(desc);
            if (index != -1) {
                if (index == 0) {
                    // The earlier value is passed back into m as well. The bits in seen record
                    // which fields appeared, so input with only displayConfig leaves seen at 2.
                    map = (Map) composite.m(desc, 0, (KSerializer) serializers[0].getValue(), map);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        SerializationFailures.unknownField(index);
                        return null;
                    }
                    displayConfig = (DisplayConfig) composite.m(desc, 1, DisplayConfigSerializer.INSTANCE, displayConfig);
                    seen |= 2;
                }
            } else {
                reading = 0;
            }
        }
        // b closes the composite read before the object is built from the collected values and
        // mask.
        composite.b(desc);
        return new BadgeAttributes(seen, map, displayConfig);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BadgeAttributes self = (BadgeAttributes) obj;
        self.getClass();
        DisplayConfig displayConfig = self.displayConfig;
        Map map = self.badge;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.c(desc);
        KSerializerLazy[] serializers = BadgeAttributes.serializers;
        // A null field is written only when d(desc) is true; otherwise it is left out, matching
        // the optional elements.
        if (composite.d(desc) || map != null) {
            composite.p(desc, 0, (KSerializer) serializers[0].getValue(), map);
        }
        if (composite.d(desc) || displayConfig != null) {
            composite.p(desc, 1, DisplayConfigSerializer.INSTANCE, displayConfig);
        }
        composite.b(desc);
    }
}
