/*
 * Serializer for the side-menu response model, which has eight nullable fields registered in one
 * descriptor built once in the static initializer. deserialize accepts fields in whatever order
 * the decoder reports their indices. It records each field it sees as a bit in a mask that goes to
 * the model constructor. serialize writes a field only when the writer asks for defaults or the
 * value is non-null. The element indices 0 to 7 must line up across the descriptor,
 * childSerializers, deserialize and serialize.
 */
package unnamed;

public final class SideMenuResultV2ApiModelSerializer implements ModelSerializer {
    public static final SideMenuResultV2ApiModelSerializer INSTANCE;

    static {
        SideMenuResultV2ApiModelSerializer serializer = new SideMenuResultV2ApiModelSerializer();
        INSTANCE = serializer;
        // The order of the addElement calls fixes the indices 0 to 7 used in every method below.
        // The 8 given here equals the number of elements added.
        GeneratedDescriptor generated = new GeneratedDescriptor("net.daum.android.daum.core.network.model.home.sidev2.SideMenuResultV2ApiModel", serializer, 8);
        generated.addElement("nickname", true);
        generated.addElement("profileImageUrl", true);
        generated.addElement("mailStatus", true);
        generated.addElement("serviceBadgeCount", true);
        generated.addElement("recommendedServices", true);
        generated.addElement("notice", true);
        generated.addElement("mailServiceUrl", true);
        generated.addElement("cafeServiceUrl", true);
        descriptor = generated;
    }

    @Override
    public ElementSerializer[] childSerializers() {
        // One nullable serializer per element, in index order: strings for 0 to 2 and for 6 and 7,
        // and the badge, recommended-services and notice serializers for 3 to 5.
        TextSerializer stringSerializer = TextSerializer.INSTANCE;
        ElementSerializer nullable = BuiltinSerializers.nullable(stringSerializer);
        ElementSerializer nullable2 = BuiltinSerializers.nullable(stringSerializer);
        ElementSerializer nullable3 = BuiltinSerializers.nullable(stringSerializer);
        ElementSerializer nullable4 = BuiltinSerializers.nullable(ServiceBadgeApiModelSerializer.INSTANCE);
        ElementSerializer nullable5 = BuiltinSerializers.nullable(RecommendedServicesResultApiModelSerializer.INSTANCE);
        ElementSerializer nullable6 = BuiltinSerializers.nullable(NoticeApiModelSerializer.INSTANCE);
        ElementSerializer nullable7 = BuiltinSerializers.nullable(stringSerializer);
        ElementSerializer nullable8 = BuiltinSerializers.nullable(stringSerializer);
        return new ElementSerializer[]{nullable, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        FieldDescriptor desc = descriptor;
        StructureDecoder dec = decoder.beginStructure(desc);

        String nickname = null;
        String profileImageUrl = null;
        String mailStatus = null;
        ServiceBadgeApiModel serviceBadgeCount = null;
        RecommendedServicesResultApiModel recommendedServices = null;
        NoticeApiModel notice = null;
        String mailServiceUrl = null;
        String cafeServiceUrl = null;

        boolean loop = true;
        // Bit n is set when element n is decoded. For example, a payload with only nickname and
        // notice gives 1 | 0x20 = 0x21.
        int mask = 0;
        while (loop) {
            // An index of -1 ends the loop. Any index outside -1 to 7 goes to
            // UnknownFieldErrors.raise, and null is returned without ending the structure.
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case 0:
                    nickname = (String) dec.decodeNullableElement(desc, 0, TextSerializer.INSTANCE, nickname);
                    mask |= 1;
                    break;
                case 1:
                    profileImageUrl = (String) dec.decodeNullableElement(desc, 1, TextSerializer.INSTANCE, profileImageUrl);
                    mask |= 2;
                    break;
                case 2:
                    mailStatus = (String) dec.decodeNullableElement(desc, 2, TextSerializer.INSTANCE, mailStatus);
                    mask |= 4;
                    break;
                case 3:
                    serviceBadgeCount = (ServiceBadgeApiModel) dec.decodeNullableElement(desc, 3, ServiceBadgeApiModelSerializer.INSTANCE, serviceBadgeCount);
                    mask |= 8;
                    break;
                case 4:
                    recommendedServices = (RecommendedServicesResultApiModel) dec.decodeNullableElement(desc, 4, RecommendedServicesResultApiModelSerializer.INSTANCE, recommendedServices);
                    mask |= 0x10;
                    break;
                case 5:
                    notice = (NoticeApiModel) dec.decodeNullableElement(desc, 5, NoticeApiModelSerializer.INSTANCE, notice);
                    mask |= 0x20;
                    break;
                case 6:
                    mailServiceUrl = (String) dec.decodeNullableElement(desc, 6, TextSerializer.INSTANCE, mailServiceUrl);
                    mask |= 0x40;
                    break;
                case 7:
                    cafeServiceUrl = (String) dec.decodeNullableElement(desc, 7, TextSerializer.INSTANCE, cafeServiceUrl);
                    mask |= 0x80;
                    break;
                case -1:
                    loop = false;
                    break;
                default:
                    UnknownFieldErrors.raise(idx);
                    return null;
            }
        }

        // Reached only after the decoder reports -1, so the structure is closed once every field
        // present has been read.
        dec.endStructure(desc);

        return new SideMenuResultV2ApiModel(
                mask,
                nickname,
                profileImageUrl,
                mailStatus,
                serviceBadgeCount,
                recommendedServices,
                notice,
                mailServiceUrl,
                cafeServiceUrl
        );
    }

    @Override
    public FieldDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        SideMenuResultV2ApiModel self = (SideMenuResultV2ApiModel) value;
        FieldDescriptor desc = descriptor;
        ElementWriter writer = encoder.beginStructure(desc);

        // Each null field is skipped unless shouldWriteDefault says defaults must be written. For
        // example, with only nickname set and no default writing, just element 0 is emitted.
        if (writer.shouldWriteDefault(desc) || self.nickname != null) {
            writer.writeNullableSerializable(desc, 0, TextSerializer.INSTANCE, self.nickname);
        }
        if (writer.shouldWriteDefault(desc) || self.profileImageUrl != null) {
            writer.writeNullableSerializable(desc, 1, TextSerializer.INSTANCE, self.profileImageUrl);
        }
        if (writer.shouldWriteDefault(desc) || self.mailStatus != null) {
            writer.writeNullableSerializable(desc, 2, TextSerializer.INSTANCE, self.mailStatus);
        }
        if (writer.shouldWriteDefault(desc) || self.serviceBadgeCount != null) {
            writer.writeNullableSerializable(desc, 3, ServiceBadgeApiModelSerializer.INSTANCE, self.serviceBadgeCount);
        }
        if (writer.shouldWriteDefault(desc) || self.recommendedServices != null) {
            writer.writeNullableSerializable(desc, 4, RecommendedServicesResultApiModelSerializer.INSTANCE, self.recommendedServices);
        }
        if (writer.shouldWriteDefault(desc) || self.notice != null) {
            writer.writeNullableSerializable(desc, 5, NoticeApiModelSerializer.INSTANCE, self.notice);
        }
        if (writer.shouldWriteDefault(desc) || self.mailServiceUrl != null) {
            writer.writeNullableSerializable(desc, 6, TextSerializer.INSTANCE, self.mailServiceUrl);
        }
        if (writer.shouldWriteDefault(desc) || self.cafeServiceUrl != null) {
            writer.writeNullableSerializable(desc, 7, TextSerializer.INSTANCE, self.cafeServiceUrl);
        }

        writer.endStructure(desc);
    }

    @Override
    public ElementSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are needed, so the shared empty array is returned.
        return EmptyArray.EMPTY;
    }

    private static final FieldDescriptor descriptor;
}
