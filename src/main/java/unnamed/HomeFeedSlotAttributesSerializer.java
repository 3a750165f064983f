/*
 * Converts the attributes of a live home-feed slot to and from a serial format, using a
 * six-element descriptor built once in the static block. Elements 0 to 4 are nullable strings, and
 * element 5 is a nullable more-button model with its own serializer. deserialize takes elements in
 * whatever order the decoder reports them and records each one seen in a bitmask passed to
 * Attributes3. serialize writes them in index order and can leave out the first four when they
 * match their default strings.
 */
package unnamed;

public final class HomeFeedSlotAttributesSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor's
     * constructor receives it.
     */
    public static final HomeFeedSlotAttributesSerializer INSTANCE = new HomeFeedSlotAttributesSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        IoDispatcherHolder ioDispatcherHolder = IoDispatcherHolder.DEFAULT;
        return new Serializer[]{
                BuiltinSerializers.nullable(ioDispatcherHolder),
                BuiltinSerializers.nullable(ioDispatcherHolder),
                BuiltinSerializers.nullable(ioDispatcherHolder),
                BuiltinSerializers.nullable(ioDispatcherHolder),
                BuiltinSerializers.nullable(ioDispatcherHolder),
                BuiltinSerializers.nullable(HomeFeedSlotMoreButtonModelSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HomeFeedSlotAttributesSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Each decoded element overwrites its local variable, and propertyCount gains the bit 1 <<
        // index.
        boolean shouldContinue = true;
        int propertyCount = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        MoreButton moreButton = null;
        while (shouldContinue) {
            // A value of -1 means no elements remain. Indices 0 to 5 fill the matching local, and
            // each decode call also receives that local's current value.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IoDispatcherHolder.DEFAULT, str);
                    // This is bit 0. For example, if only elements 0 and 5 arrive, propertyCount
                    // ends as 1 | 32 = 33 and the other locals stay null.
                    propertyCount |= 1;
                    break;
                case 1:
                    str2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IoDispatcherHolder.DEFAULT, str2);
                    propertyCount |= 2;
                    break;
                case 2:
                    str3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IoDispatcherHolder.DEFAULT, str3);
                    propertyCount |= 4;
                    break;
                case 3:
                    str4 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IoDispatcherHolder.DEFAULT, str4);
                    propertyCount |= 8;
                    break;
                case 4:
                    str5 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IoDispatcherHolder.DEFAULT, str5);
                    propertyCount |= 16;
                    break;
                case 5:
                    moreButton = (MoreButton) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, HomeFeedSlotMoreButtonModelSerializer.INSTANCE, moreButton);
                    propertyCount |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 is passed to throwUnknownIndex, and no Attributes3
                    // is built.
                    SerializerErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // The structure is closed only after the decoder reports the end, and before the result is
        // built.
        compositeDecoder.endStructure(descriptor);
        return new Attributes3(propertyCount, str, str2, str3, str4, str5, moreButton);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // There are no type parameters, so no serializers are supplied for them.
        return EmptyArray.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Attributes3 attributes = (Attributes3) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriterBeginStructure = encoder.beginStructure(serialDescriptor);
        // Each of the first four elements is skipped when it equals its default string, unless the
        // writer asks for defaults to be written.
        if (elementWriterBeginStructure.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(attributes.playTimeSec, "10")) {
            elementWriterBeginStructure.writeNullableSerializable(serialDescriptor, 0, IoDispatcherHolder.DEFAULT, attributes.playTimeSec);
        }
        if (elementWriterBeginStructure.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(attributes.wifiPlayTimeSec, "10")) {
            elementWriterBeginStructure.writeNullableSerializable(serialDescriptor, 1, IoDispatcherHolder.DEFAULT, attributes.wifiPlayTimeSec);
        }
        if (elementWriterBeginStructure.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(attributes.delayTimeMs, "1000")) {
            elementWriterBeginStructure.writeNullableSerializable(serialDescriptor, 2, IoDispatcherHolder.DEFAULT, attributes.delayTimeMs);
        }
        if (elementWriterBeginStructure.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(attributes.livePreferredProfile, "360p")) {
            elementWriterBeginStructure.writeNullableSerializable(serialDescriptor, 3, IoDispatcherHolder.DEFAULT, attributes.livePreferredProfile);
        }
        // settingsUrl and moreButton have no default check and are written on every call, even
        // when null.
        elementWriterBeginStructure.writeNullableSerializable(serialDescriptor, 4, IoDispatcherHolder.DEFAULT, attributes.settingsUrl);
        elementWriterBeginStructure.writeNullableSerializable(serialDescriptor, 5, HomeFeedSlotMoreButtonModelSerializer.INSTANCE, attributes.moreButton);
        elementWriterBeginStructure.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotLiveApiModel.Attributes", INSTANCE, 6);
        // The flag is true for exactly the four elements that serialize may omit, and false for
        // the two it always writes.
        pluginGeneratedSerialDescriptor.addElement("playTimeSec", true);
        pluginGeneratedSerialDescriptor.addElement("wifiPlayTimeSec", true);
        pluginGeneratedSerialDescriptor.addElement("delayTimeMs", true);
        pluginGeneratedSerialDescriptor.addElement("livePreferredProfile", true);
        pluginGeneratedSerialDescriptor.addElement("settingsUrl", false);
        pluginGeneratedSerialDescriptor.addElement("moreButton", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
