/*
 * Serializer for a 14-element news content record, which reads and writes NewsContent through a
 * fixed element table. The static descriptor, childSerializers, the decode switch and the write
 * calls all use the same indices 0 to 13, so each field's position must agree in all of them.
 * Decoding collects values in locals and a bitmask of seen elements, then hands both to the
 * NewsContent constructor. Encoding always writes required elements and writes nullable ones only
 * when set or when the encoder asks for defaults.
 */
package unnamed;

public final class NewsContentSerializer implements GeneratedSerializer {
    
    /**
     * Shared instance, created in the static initializer before the descriptor, which takes it as
     * its serializer.
     */
    public static final NewsContentSerializer instance;
    /**
     * Element table built once in the static initializer; every method reads this same object.
     */
    private static final SerialDescriptor descriptor;

    public NewsContentSerializer() {
        super();
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.instance;
        Serializer nullableTitle = BuiltinSerializers.nullable(stringSerializer);
        Serializer nullableUrl = BuiltinSerializers.nullable(stringSerializer);
        Serializer nullableThumbnailUrl = BuiltinSerializers.nullable(stringSerializer);
        Serializer nullableStatus = BuiltinSerializers.nullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.instance;
        Serializer nullableCreateDate = BuiltinSerializers.nullable(longSerializer);
        Serializer nullableLastModifiedDate = BuiltinSerializers.nullable(longSerializer);
        Serializer nullableContentId = BuiltinSerializers.nullable(stringSerializer);
        Serializer nullableTiara = BuiltinSerializers.nullable(TiaraSerializer.instance);
        
        // Array index equals element index: 0 to 2 and 11 are plain strings, 6 and 7 are booleans,
        // and the rest are nullable, with 9 and 10 holding longs.
        Serializer[] serializers = new Serializer[14];
        
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = nullableTitle;
        serializers[4] = nullableUrl;
        serializers[5] = nullableThumbnailUrl;
        serializers[6] = BooleanSerializer.instance;
        serializers[7] = BooleanSerializer.instance;
        serializers[8] = nullableStatus;
        serializers[9] = nullableCreateDate;
        serializers[10] = nullableLastModifiedDate;
        serializers[11] = stringSerializer;
        serializers[12] = nullableContentId;
        serializers[13] = nullableTiara;
        
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NewsContentSerializer.descriptor;

        CompositeDecoder compositeDecoder = decoder
            .beginStructure(descriptor);

        int index = 0;
        boolean loop = true;

        // Bit i records that element i was decoded, and the mask goes to the NewsContent
        // constructor with the values. Example: a record with only the six non-optional elements
        // sets bits 0, 1, 2, 6, 7 and 11, which is 1+2+4+64+128+2048 = 2247.
        int bitMask = 0;
        // When an element is absent, its boolean local stays false and every other local stays
        // null.
        boolean containsImage = false;
        boolean containsVideo = false;

        String docId = null;
        String cpContentId = null;
        String newsId = null;
        String title = null;
        String url = null;
        String thumbnailUrl = null;
        String status = null;
        String urlWithoutType = null;
        String contentId = null;

        Long createDate = null;
        Long lastModifiedDate = null;

        Tiara tiara = null;

        while (loop) {
            // Elements may arrive in any order; the loop runs until the decoder returns -1.
            index = compositeDecoder.decodeElementIndex(descriptor);

            switch (index) {
                case -1: {
                    loop = false;
                    break;
                }
                case 0: {
                    docId = compositeDecoder.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                }
                case 1: {
                    cpContentId = compositeDecoder.decodeStringElement(descriptor, 1);
                    bitMask |= 1 << 1;
                    break;
                }
                case 2: {
                    newsId = compositeDecoder.decodeStringElement(descriptor, 2);
                    bitMask |= 1 << 2;
                    break;
                }
                case 3: {
                    // The current local is passed as the previous value; a repeated index
                    // overwrites the local and leaves its bit set.
                    title = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.instance, title);
                    bitMask |= 1 << 3;
                    break;
                }
                case 4: {
                    url = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.instance, url);
                    bitMask |= 1 << 4;
                    break;
                }
                case 5: {
                    thumbnailUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.instance, thumbnailUrl);
                    bitMask |= 1 << 5;
                    break;
                }
                case 6: {
                    containsImage = compositeDecoder.decodeBooleanElement(descriptor, 6);
                    bitMask |= 1 << 6;
                    break;
                }
                case 7: {
                    containsVideo = compositeDecoder.decodeBooleanElement(descriptor, 7);
                    bitMask |= 1 << 7;
                    break;
                }
                case 8: {
                    status = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.instance, status);
                    bitMask |= 1 << 8;
                    break;
                }
                case 9: {
                    createDate = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, LongSerializer.instance, createDate);
                    bitMask |= 1 << 9;
                    break;
                }
                case 10: {
                    lastModifiedDate = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, LongSerializer.instance, lastModifiedDate);
                    bitMask |= 1 << 10;
                    break;
                }
                case 11: {
                    urlWithoutType = compositeDecoder.decodeStringElement(descriptor, 11);
                    bitMask |= 1 << 11;
                    break;
                }
                case 12: {
                    contentId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.instance, contentId);
                    bitMask |= 1 << 12;
                    break;
                }
                case 13: {
                    tiara = (Tiara) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, TiaraSerializer.instance, tiara);
                    bitMask |= 1 << 13;
                    break;
                }
                default: {
                    // An index outside 0 to 13 is reported as an unknown field; the return null
                    // ends the method only if that call returns.
                    UnknownFieldException.throwUnknownField(index);

                    return null;
                }
            }
        }

        // endStructure is reached only when the loop ends normally, never on the unknown-field
        // path.
        compositeDecoder.endStructure(descriptor);

        // The mask comes first, then the elements in index order; this order must track the
        // constructor's parameter list.
        return new NewsContent(
            bitMask,
            docId,
            cpContentId,
            newsId,
            title,
            url,
            thumbnailUrl,
            containsImage,
            containsVideo,
            status,
            createDate,
            lastModifiedDate,
            urlWithoutType,
            contentId,
            tiara
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NewsContent newsContent = (NewsContent) value;
        // A null value fails with NullPointerException before anything is written.
        newsContent.getClass();
        SerialDescriptor descriptor = NewsContentSerializer.descriptor;
        ElementWriter compositeEncoder = encoder.beginStructure(descriptor);
        String docId = newsContent.docId;
        Tiara tiara = newsContent.tiara;
        String contentId = newsContent.contentId;
        Long lastModifiedDate = newsContent.lastModifiedDate;
        Long createDate = newsContent.createDate;
        String status = newsContent.status;
        String thumbnailUrl = newsContent.thumbnailUrl;
        String url = newsContent.url;
        String title = newsContent.title;

        // Elements 0, 1, 2, 6, 7 and 11 are written unconditionally, matching their non-optional
        // entries in the descriptor.
        compositeEncoder.writeString(descriptor, 0, docId);

        compositeEncoder.writeString(descriptor, 1, newsContent.cpContentId);

        compositeEncoder.writeString(descriptor, 2, newsContent.newsId);

        // A nullable element is skipped only when it is null and shouldWriteDefault returns false.
        // For example, a null title is omitted by default but is written as null when
        // shouldWriteDefault returns true, and a non-null title is always written.
        if (!compositeEncoder.shouldWriteDefault(descriptor) && title == null) {
            
        } else {
            compositeEncoder.writeNullableSerializableElement(descriptor, 3, StringSerializer.instance, title);
        }

        if (!compositeEncoder.shouldWriteDefault(descriptor) && url == null) {
            
        } else {
            compositeEncoder.writeNullableSerializableElement(descriptor, 4, StringSerializer.instance, url);
        }

        if (!compositeEncoder.shouldWriteDefault(descriptor) && thumbnailUrl == null) {
            
        } else {
            compositeEncoder.writeNullableSerializableElement(descriptor, 5, StringSerializer.instance, thumbnailUrl);
        }

        compositeEncoder.writeBoolean(descriptor, 6, newsContent.containsImage);

        compositeEncoder.writeBoolean(descriptor, 7, newsContent.containsVideo);

        if (!compositeEncoder.shouldWriteDefault(descriptor) && status == null) {
            
        } else {
            compositeEncoder.writeNullableSerializableElement(descriptor, 8, StringSerializer.instance, status);
        }

        if (!compositeEncoder.shouldWriteDefault(descriptor) && createDate == null) {
            
        } else {
            compositeEncoder.writeNullableSerializableElement(descriptor, 9, LongSerializer.instance, createDate);
        }

        if (!compositeEncoder.shouldWriteDefault(descriptor) && lastModifiedDate == null) {
            
        } else {
            compositeEncoder.writeNullableSerializableElement(descriptor, 10, LongSerializer.instance, lastModifiedDate);
        }

        // Writes follow index order, so this required string comes after the two nullable dates
        // and before contentId.
        compositeEncoder.writeString(descriptor, 11, newsContent.urlWithoutType);

        if (!compositeEncoder.shouldWriteDefault(descriptor) && contentId == null) {
           
        } else {
            compositeEncoder.writeNullableSerializableElement(descriptor, 12, StringSerializer.instance, contentId);
        }

        if (!compositeEncoder.shouldWriteDefault(descriptor) && tiara == null) {
            
        } else {
            compositeEncoder.writeNullableSerializableElement(descriptor, 13, TiaraSerializer.instance, tiara);
        }

        // Closes the record; nothing more is written for this value after this call.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The record has no type parameters, so this array is empty.
        return EmptyArray.instance;
    }

    static {
        NewsContentSerializer serializer = new NewsContentSerializer();
        instance = serializer;
        // The element count given here is 14, the same as the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotNewsSubscriptionApiModel.NewsContent", serializer, 14);
        // Each call assigns the next index, starting at 0, so this order defines the indices used
        // everywhere else in the class; the boolean marks the element as optional.
        serialDescriptor.addElement("docId", false);
        serialDescriptor.addElement("cpContentId", false);
        serialDescriptor.addElement("newsId", false);
        // title is the first optional element; the optional elements are the nullable ones that
        // serialize may leave out.
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("url", true);
        serialDescriptor.addElement("thumbnailUrl", true);
        serialDescriptor.addElement("containsImage", false);
        serialDescriptor.addElement("containsVideo", false);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("createDate", true);
        serialDescriptor.addElement("lastModifiedDate", true);
        serialDescriptor.addElement("urlWithoutType", false);
        serialDescriptor.addElement("contentId", true);
        serialDescriptor.addElement("tiara", true);
        // Published last, after all 14 elements have been added.
        descriptor = serialDescriptor;
    }
}
