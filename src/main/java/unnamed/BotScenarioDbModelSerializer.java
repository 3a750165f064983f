/*
 * Reads and writes the bot scenario database model as a two-element structure: element 0 is the
 * string id and element 1 is the extra map. The static descriptor, childSerializers, deserialize
 * and serialize all rely on the same element indices, so these four must change together. The
 * map's serializer comes lazily from slot 1 of the model's own $childSerializers table.
 */
package unnamed;

import java.util.Map;

public final class BotScenarioDbModelSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;
    public static final BotScenarioDbModelSerializer INSTANCE;


    static {
        BotScenarioDbModelSerializer serializer = new BotScenarioDbModelSerializer();
        INSTANCE = serializer;
        // The descriptor is built around this serializer with room for 2 elements. Both addElement
        // calls pass false, so neither id nor extra is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.database.bot.model.BotScenarioDbModel", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("extra", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {

        Lazy[] childSerializers = BotScenarioDbModel.$childSerializers;
        // The array order must match the descriptor indices: slot 0 is the plain string serializer
        // and slot 1 is the map serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = BotScenarioDbModel.$childSerializers;
        boolean reading = true;

        String str = null;

        Map map = null;

        int seenMask = 0;
        while (reading) {
            // This returns -1 when the structure is finished. Elements are accepted in whatever
            // order the decoder reports them.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str = composite.decodeStringElement(serialDescriptor, 0);
                // seenMask records which elements were actually read: bit 1 for id and bit 2 for
                // extra. For example, input holding only id yields 1, and input holding both
                // yields 3. A field that is absent stays null, and the mask goes to the model
                // constructor with the values.
                seenMask |= 1;
            } else if (index == 1) {
                // The current map is passed in as the previous value, so the decoder can build on
                // it if extra occurs more than once.
                map = (Map) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), map);

                seenMask |= 2;
            } else {
                SerializerErrors.unknownField(index);

                return null;
            }
        }

        composite.endStructure(serialDescriptor);


        return new BotScenarioDbModel(str, seenMask, map);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        BotScenarioDbModel botScenarioDbModel = (BotScenarioDbModel) obj;

        // getClass() serves as a null check, so a null obj throws before any structure is begun.
        botScenarioDbModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = BotScenarioDbModel.$childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, botScenarioDbModel.id);
        // Both fields are always written, in index order, with no skipping of defaults.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), botScenarioDbModel.extra);

        beginStructure.endStructure(serialDescriptor);


    }

    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
