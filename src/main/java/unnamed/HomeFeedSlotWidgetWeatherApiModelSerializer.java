/*
 * Converts HomeFeedSlotWidgetWeatherApiModel to and from kotlinx.serialization form with four
 * optional elements: name, code, uiType, and a weather value stored under the element name
 * FEED_SLOT_WIDGET_WEATHER. The single static descriptor fixes the element indices 0 to 3.
 * childSerializers, deserialize and serialize all rely on that order. deserialize records which
 * elements it read in a bit mask that is passed to the model. serialize leaves out elements that
 * hold their default unless the encoder asks for defaults.
 */
package unnamed;

public final class HomeFeedSlotWidgetWeatherApiModelSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotWidgetWeatherApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotWidgetWeatherApiModelSerializer serializer = new HomeFeedSlotWidgetWeatherApiModelSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetWeatherApiModel", serializer, 4);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("uiType", true);
        // The true flag marks each element optional in PluginGeneratedSerialDescriptor, so input
        // may omit any of them.
        serialDescriptor.addElement("FEED_SLOT_WIDGET_WEATHER", true);
        descriptor = serialDescriptor;
    }


    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Positions must match the element indices: name and code are nullable strings, uiType a
        // non-null string, and the weather value nullable.
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(SerializerImpls.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str = null;
        SerialDescriptor descriptor = HomeFeedSlotWidgetWeatherApiModelSerializer.descriptor;
        CompositeDecoder composite = decoder.c(descriptor);
        WeatherWidget weather = null;
        boolean continueLoop = true;
        int bitMask = 0;
        String str2 = null;
        String str3 = null;
        // The loop ends only when the index read is -1.
        while (continueLoop) {
            int elementIndex = composite.v(descriptor);
            switch (elementIndex) {
                case -1:
                    continueLoop = false;
                    break;
                case 0:
                    str = (String) composite.m(descriptor, 0, StringSerializer.a, str);
                    // Each element sets its own bit: 1, 2, 4 or 8. If only cases 0 and 2 run, the
                    // mask is 5, telling the model that code and the weather value were absent.
                    bitMask |= 1;
                    break;
                case 1:
                    str2 = (String) composite.m(descriptor, 1, StringSerializer.a, str2);
                    bitMask |= 2;
                    break;
                case 2:
                    str3 = composite.h(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    weather = (WeatherWidget) composite.m(descriptor, 3, SerializerImpls.INSTANCE, weather);
                    bitMask |= 8;
                    break;
                default:
                    // An index above 3 or below -1 goes to mj7.b, and the method returns null
                    // without finishing the structure.
                    mj7.b(elementIndex);
                    return null;
            }
        }
        composite.b(descriptor);
        return new HomeFeedSlotWidgetWeatherApiModel(bitMask, str, str2, str3, weather);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotWidgetWeatherApiModel model = (HomeFeedSlotWidgetWeatherApiModel) obj;
        model.getClass();
        WeatherWidget weather = model.weather;
        // The locals are named out of order: str holds uiType and str3 holds name.
        String str = model.uiType;
        String str2 = model.code;
        String str3 = model.name;
        SerialDescriptor serialdescriptor = HomeFeedSlotWidgetWeatherApiModelSerializer.descriptor;
        ElementWriter beginElementClb = encoder.c(serialdescriptor);
        boolean z = beginElementClb.shouldWriteDefault(serialdescriptor);
        // Each element is written either when defaults must be written or when it differs from its
        // default, which is null for elements 0, 1 and 3.
        if (z) {
            beginElementClb.writeNullableSerializable(serialdescriptor, 0, StringSerializer.a, str3);
        } else if (str3 != null) {
            beginElementClb.writeNullableSerializable(serialdescriptor, 0, StringSerializer.a, str3);
        }
        boolean shouldWriteDefault = beginElementClb.shouldWriteDefault(serialdescriptor);
        if (shouldWriteDefault) {
            beginElementClb.writeNullableSerializable(serialdescriptor, 1, StringSerializer.a, str2);
        } else if (str2 != null) {
            beginElementClb.writeNullableSerializable(serialdescriptor, 1, StringSerializer.a, str2);
        }
        boolean shouldWriteDefault2 = beginElementClb.shouldWriteDefault(serialdescriptor);
        if (shouldWriteDefault2) {
            beginElementClb.writeString(serialdescriptor, 2, str);
        } else if (!UiComposablesKt.areEqual(str, "FEED_SLOT_WIDGET_WEATHER")) {
            beginElementClb.writeString(serialdescriptor, 2, str);
        }
        boolean shouldWriteDefault3 = beginElementClb.shouldWriteDefault(serialdescriptor);
        if (shouldWriteDefault3) {
            beginElementClb.writeNullableSerializable(serialdescriptor, 3, SerializerImpls.INSTANCE, weather);
        } else if (weather != null) {
            beginElementClb.writeNullableSerializable(serialdescriptor, 3, SerializerImpls.INSTANCE, weather);
        }
        // endStructure must come after all four elements to close the structure that encoder.c
        // opened.
        beginElementClb.endStructure(serialdescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
