/*
 * Singleton kotlinx.serialization serializer for a web page's url, title and meta, all optional.
 * Decoding loops over element indices, tracking which arrived in a bitmask (1 url, 2 title, 4
 * meta) that goes to the model constructor. Encoding skips null strings and a meta equal to a
 * freshly built PageMetadata, unless the encoder asks for every element.
 */
package unnamed;

public final class WebPageMetaSerializer implements GeneratedSerializer {

    public static final WebPageMetaSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        WebPageMetaSerializer serializer = new WebPageMetaSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.ui.webkit.javascript.WebPageMeta", serializer, 3);
        generatedDescriptor.addElement("url", true);
        generatedDescriptor.addElement("title", true);
        // All three elements are marked optional, so an empty object decodes with seen 0.
        generatedDescriptor.addElement("meta", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // url and title accept JSON null; meta does not, and uses its own serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), MetaSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seen = 0;
        String url = null;
        String title = null;
        PageMetadata meta = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // The nested checks send index 0 to url, 1 to title and 2 to meta; any other index
                // ends with an error, and -1 ends the loop.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            meta = (PageMetadata) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, MetaSerializer.INSTANCE, meta);
                            seen |= 4;
                        } else {
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                    }
                } else {
                    url = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, url);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The seen mask shows which fields were read; for example only a title gives 2.
        return new WebPageMeta(seen, url, title, meta);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WebPageMeta pageMeta = (WebPageMeta) obj;
        PageMetadata meta = pageMeta.meta;
        String title = pageMeta.title;
        String url = pageMeta.url;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null url or title is not written unless d on the encoder returns true.
        if (compositeEncoder.d(serialDescriptor) || url != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, url);
        }

        if (compositeEncoder.d(serialDescriptor) || title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
        }

        // meta is written only when it differs from a new PageMetadata. For example, url null,
        // title "x" and a default meta write only the title, unless d returns true.
        if (compositeEncoder.d(serialDescriptor) || !Intrinsics.areEqual(meta, new PageMetadata())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, MetaSerializer.INSTANCE, meta);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
