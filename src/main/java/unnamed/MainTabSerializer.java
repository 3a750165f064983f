/*
 * Converts a main tab entry to and from kotlinx.serialization form using a five-element
 * descriptor: type, badge, noticeUrl, display and myShoppingUrl, at indices 0 to 4. The same
 * indices are used in the descriptor, childSerializers, deserialize and serialize. deserialize
 * accepts elements in any order the decoder yields them and passes TabEntry a bit mask of the
 * elements that arrived. serialize always writes type and writes the other elements only when they
 * are set or when the format asks for defaults. The type and badge serializers come from
 * TabEntry's lazy child serializer array.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MainTabSerializer implements GeneratedSerializer<TabEntry> {
    /**
     * The static block below passes INSTANCE into the descriptor, which works because static
     * initializers run in textual order and this field is assigned first.
     */
    public static final MainTabSerializer INSTANCE = new MainTabSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes indices 0 to 4 for every method below, so
        // reordering or inserting an element shifts them all. The flag marks each element
        // optional, and type is the only one that is not.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.model.main.configuration.maintabs.MainTabsConfigurationModel.Tab",
                INSTANCE, 5);
        descriptorBuilder.addElement("type", false);
        descriptorBuilder.addElement("badge", true);
        descriptorBuilder.addElement("noticeUrl", true);
        descriptorBuilder.addElement("display", true);
        descriptorBuilder.addElement("myShoppingUrl", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 and 1 are read through TabEntry's Lazy holders, so the type and badge
        // serializers are whatever TabEntry supplies rather than being named here.
        Lazy[] serializers = TabEntry.$childSerializers;
        // The array length of 5 must match the descriptor's element count; the slot order must
        // match the element indices.
        Object[] result = new KSerializer[5];
        result[0] = serializers[0].getValue();
        // Elements 1 to 4 are nullable, but type is not.
        result[1] = BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        result[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[3] = BuiltinSerializersKt.getNullable(RawExtras.Companion.serializer());
        result[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        return (KSerializer[]) result;
    }

    @Override
    public final TabEntry deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MainTabSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = TabEntry.$childSerializers;
        int reading = 1;
        // Bit set of the elements that were read.
        int mask = 0;
        MainTabType type = null;
        RawPayload badge = null;
        String noticeUrl = null;
        RawExtras display = null;
        String myShoppingUrl = null;
        // Reads until decodeElementIndex returns -1. Elements may arrive in any order, and each one sets its bit:
        // type 1, badge 2, noticeUrl 4, display 8, myShoppingUrl 0x10. A tab carrying only type
        // and noticeUrl ends with mask 5.
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // A repeated index is read again and its bit is set again, so the value read last
                // is kept and the mask is unchanged.
                type = (MainTabType) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), type);
                mask |= 1;
            } else if (index == 1) {
                badge = (RawPayload) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), badge);
                mask |= 2;
            } else if (index == 2) {
                noticeUrl = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, noticeUrl);
                mask |= 4;
            } else if (index == 3) {
                display = (RawExtras) input.decodeNullableSerializableElement(descriptor, 3, RawExtras.Companion.serializer(), display);
                mask |= 8;
            } else if (index == 4) {
                myShoppingUrl = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, myShoppingUrl);
                mask |= 0x10;
            } else {
                // An index outside 0 to 4 throws, and no TabEntry is built.
                throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure before the result is built.
        input.endStructure(descriptor);
        // Fields that never arrived stay null with their bits clear; input holding only type gives
        // mask 1 and four null fields. deserialize itself does not check that bit 1 is set before
        // building the entry.
        return new TabEntry(mask, type, badge, noticeUrl, display, myShoppingUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, TabEntry value) {
        TabEntry tab = (TabEntry) value;
        SerialDescriptor descriptor = MainTabSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = TabEntry.$childSerializers;
        // The type serializer is resolved once, outside the element writes, because index 0 is
        // always encoded.
        KSerializer typeSerializer = (KSerializer) serializers[0].getValue();
        MainTabType type = tab.type;
        String myShoppingUrl = tab.myShoppingUrl;
        RawExtras display = tab.display;
        String noticeUrl = tab.noticeUrl;
        RawPayload badge = tab.badge;
        // type is always written. Each later element is written only when it is non-null or when
        // shouldEncodeElementDefault returns true for it.
        output.encodeSerializableElement(descriptor, 0, typeSerializer, type);
        // With badge null and a format that does not encode defaults, index 1 is skipped, so the
        // output omits the key instead of writing null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || badge != null) {
            output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), badge);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || noticeUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, noticeUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || display != null) {
            output.encodeNullableSerializableElement(descriptor, 3, RawExtras.Companion.serializer(), display);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || myShoppingUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, myShoppingUrl);
        }
        // Closes the structure opened by beginStructure; until it runs, the encoder has no
        // complete output.
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied; the shared empty array from the plugin
        // helpers is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
