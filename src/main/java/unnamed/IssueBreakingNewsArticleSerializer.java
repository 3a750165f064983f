/*
 * Reads and writes the five-field breaking-news article model for the serialization library. The
 * static descriptor fixes the element names and indices, and childSerializers supplies one
 * serializer per index. deserialize decodes elements in whatever order the decoder reports them
 * and records which were seen in a bitmask. serialize skips fields still at their default unless
 * the format asks for defaults.
 */
package unnamed;

public final class IssueBreakingNewsArticleSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so it is already set when passed to the descriptor, since
     * static initializers run in textual order.
     */
    public static final IssueBreakingNewsArticleSerializer INSTANCE = new IssueBreakingNewsArticleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // All five elements are registered as optional, so input missing any of them still
        // decodes; the count 5 must match the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.issue.IssueBreakingNewsArticleApiModel", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("tiara", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position equals element index: id, source and tiara accept null, while title and
        // url are plain strings.
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(TiaraSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Tiara tiara = null;
        boolean z = true;
        // Bit n of i is set when element n was decoded. Example: input holding only title and url
        // yields i = 2 | 8 = 10, which is passed as the model's first constructor argument.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals that the decoder has no more elements.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            } else {
                if (decodeElementIndex != 4) {
                    // An index outside 0 to 4 aborts decoding; the null return runs only if
                    // throwUnknownField returns.
                    UnknownFieldException.throwUnknownField(decodeElementIndex);
                    return null;
                }
                tiara = (Tiara) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, TiaraSerializer.INSTANCE, tiara);
                i |= 16;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new IssueBreakingNewsArticleApiModel(i, str, str2, str3, str4, tiara);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IssueBreakingNewsArticleApiModel issueBreakingNewsArticleApiModel = (IssueBreakingNewsArticleApiModel) ((IssueBreakingNewsArticleApiModel) obj);
        // getClass here fails fast with a NullPointerException on a null model.
        issueBreakingNewsArticleApiModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(serialDescriptor);
        // Each field is written only when the format requests defaults or the field differs from
        // its default: null for id, source and tiara, and the empty string for title and url.
        // Example: a model with title "A" and everything else at defaults writes just index 1.
        if (beginStructure.shouldWriteDefault(serialDescriptor) || issueBreakingNewsArticleApiModel.id != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 0, StringSerializer.INSTANCE, issueBreakingNewsArticleApiModel.id);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(issueBreakingNewsArticleApiModel.title, "")) {
            beginStructure.writeString(serialDescriptor, 1, issueBreakingNewsArticleApiModel.title);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || issueBreakingNewsArticleApiModel.source != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 2, StringSerializer.INSTANCE, issueBreakingNewsArticleApiModel.source);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(issueBreakingNewsArticleApiModel.url, "")) {
            beginStructure.writeString(serialDescriptor, 3, issueBreakingNewsArticleApiModel.url);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || issueBreakingNewsArticleApiModel.tiara != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 4, TiaraSerializer.INSTANCE, issueBreakingNewsArticleApiModel.tiara);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The model has no type parameters, so there are no parameter serializers to return.
        return EmptyArray.INSTANCE;
    }
}
