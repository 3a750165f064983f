/*
 * Converts HomeFeedArticleModel to and from a structured encoding of eight elements, indexed 0 to
 * 7: id, title, url, displayType, imageUrl, sourceName, playTime and tiara. deserialize loops over
 * the indices the decoder reports, keeps a bitmask of which elements appeared, and builds the
 * model from the values plus the mask. serialize writes an element only when it differs from its
 * default or the encoder asks for defaults, so the output can hold fewer than eight elements. The
 * static descriptor supplies the names and optional flags that both directions share.
 */
package unnamed;

public final class HomeFeedSlotIssueContentArticleApiModelSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    /**
     * Created before the static block runs, so the descriptor gets this instance as its owner.
     */
    public static final HomeFeedSlotIssueContentArticleApiModelSerializer INSTANCE = new HomeFeedSlotIssueContentArticleApiModelSerializer();

    @Override
    public final Serializer[] childSerializers() {
        // The order must match the descriptor indices: title and url are non-null strings,
        // playTime is a nullable Integer, and every other element accepts null.
        return new Serializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE), 
			StringSerializer.INSTANCE, 
			StringSerializer.INSTANCE, 
			BuiltinSerializers.nullable(StringSerializer.INSTANCE), 
			BuiltinSerializers.nullable(StringSerializer.INSTANCE), 
			BuiltinSerializers.nullable(StringSerializer.INSTANCE), 
			BuiltinSerializers.nullable(IntegerSerializer.INSTANCE), 
			BuiltinSerializers.nullable(TiaraSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = HomeFeedSlotIssueContentArticleApiModelSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
		String str2 = null;
		String str3 = null;
		String str4 = null;
		String str5 = null;
		String str6 = null;
		Integer num = null;
		Tiara tiara = null;
        // Bit 1<<index is set for each decoded element. A payload with only id, title and url
        // yields 1|2|4 = 7 and leaves the other five bits unset.
        int i = 0;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // No more elements, so the loop stops.
                case -1:
                    z = false;
                    break;
                case 0:
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    // Unlike id and the other nullable elements, title and url are read with
                    // decodeStringElement, with no nullable wrapper.
                    str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str6);
                    i |= 32;
                    break;
                case 6:
                    num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntegerSerializer.INSTANCE, num);
                    i |= 64;
                    break;
                case 7:
                    tiara = (Tiara) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, TiaraSerializer.INSTANCE, tiara);
                    i |= 128;
                    break;
                // An index beyond 7 is reported as an unknown field instead of being skipped.
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Values never decoded stay null here; the mask lets the constructor tell them apart from
        // elements decoded as null.
        return new HomeFeedArticleModel(i, str, str2, str3, str4, str5, str6, num, tiara);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedArticleModel homeFeedArticleModel = (HomeFeedArticleModel) obj;
        SerialDescriptor serialDescriptor = HomeFeedSlotIssueContentArticleApiModelSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Fields are read up front in reverse index order; the reading order has no effect,
        // because encoding below goes by index.
        Tiara tiara = homeFeedArticleModel.tiara;
		Integer num = homeFeedArticleModel.playTime;
		String str = homeFeedArticleModel.sourceName;
		String str2 = homeFeedArticleModel.imageUrl;
		String str3 = homeFeedArticleModel.displayType;
		String str4 = homeFeedArticleModel.url;
		String str5 = homeFeedArticleModel.title;
		String str6 = homeFeedArticleModel.id;
        // id and the other nullable elements are written only when non-null, unless the encoder
        // wants defaults, so a null id is absent from the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || str6 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str6);
        }
        // title and url are compared with the empty string instead of null, since they are
        // non-null strings; an empty title is left out unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !UiComposablesKt.areEqual(str5, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, str5);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !UiComposablesKt.areEqual(str4, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, str4);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || str3 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || str2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || str != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str);
        }
        // playTime follows the same null test, so 0 is a real value and is still written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || num != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntegerSerializer.INSTANCE, num);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || tiara != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, TiaraSerializer.INSTANCE, tiara);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }

    static {
        // All eight elements are marked optional, which matches serialize being able to skip each
        // of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.issue.HomeFeedSlotIssueContentArticleApiModel", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("displayType", true);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
        pluginGeneratedSerialDescriptor.addElement("sourceName", true);
        pluginGeneratedSerialDescriptor.addElement("playTime", true);
        pluginGeneratedSerialDescriptor.addElement("tiara", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
