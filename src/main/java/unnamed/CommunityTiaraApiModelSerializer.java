/*
 * Converts the CommunityTiara model to and from a structured encoding with five nullable elements:
 * event meta, click meta, event custom properties, view contents and view custom properties. The
 * static descriptor names these elements in index order, and childSerializers, deserialize and
 * serialize all rely on that order. Decoding records which indices were seen in a bit mask, which
 * the model constructor receives. Encoding skips null fields unless the writer asks for defaults.
 * The two map elements take their serializers from slots 2 and 4 of CommunityTiara's lazily
 * created childSerializers.
 */
package unnamed;

import java.util.Map;

public final class CommunityTiaraApiModelSerializer implements ModelSerializer {
    public static final CommunityTiaraApiModelSerializer INSTANCE;
    private static final ModelDescriptor descriptor;

    static {
        final CommunityTiaraApiModelSerializer serializer = new CommunityTiaraApiModelSerializer();
        final int size = 5;
        // The element count of 5 must equal the number of addElement calls below; each element is
        // added with the flag set to true.
        final ModelDescriptorBuilder descriptorBuilder = new ModelDescriptorBuilder( "net.daum.android.daum.core.network.model.community.CommunityTiaraApiModel", serializer, size);
        descriptorBuilder.addElement("eventMeta", true);
        descriptorBuilder.addElement("eventClickMeta", true);
        descriptorBuilder.addElement("eventCustomProps", true);
        descriptorBuilder.addElement("tiaraViewContents", true);
        descriptorBuilder.addElement("viewCustomProps", true);
        descriptor = (ModelDescriptor) descriptorBuilder;
        INSTANCE = serializer;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Only slots 2 and 4 of the lazy array are read. The other three elements use fixed
        // serializers, and every entry is wrapped as nullable.
        final KSerializerLazy[] lazySerializers = CommunityTiara.childSerializers;
        return new ValueSerializer[] { BuiltinSerializers.nullable( EventMetaSerializer.INSTANCE),
                BuiltinSerializers.nullable( EventClickMetaSerializer.INSTANCE),
                BuiltinSerializers.nullable(
                        (ValueSerializer) lazySerializers[2].getValue()),
                BuiltinSerializers.nullable( TiaraViewContentsSerializer.INSTANCE),
                BuiltinSerializers.nullable(
                        (ValueSerializer) lazySerializers[4].getValue()) };
    }

    @Override
    public final Object deserialize(final ModelDecoder decoder) {
        final ModelDescriptor descriptor = (ModelDescriptor) CommunityTiaraApiModelSerializer.descriptor;
        final StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
        final int n = 0;
        Object o = null;
        Object o2 = null;
        Object o3 = null;
        Object o4 = null;
        Object o5 = null;
        // m keeps the loop running, and n2 collects one bit for each element index that was
        // decoded.
        int m =true ? 1 : 0;
        int n2 =0;
        final KSerializerLazy[] lazySerializers = CommunityTiara.childSerializers;
        while (m != 0) {
            final int v;
            Label_0263:
            {
                int n3;
                // Elements may arrive in any order; readElementIndex returns -1 once the structure
                // has no more elements.
                switch (v = structureDecoder.readElementIndex(descriptor)) {
                    default: {
                        // Any index outside 0 to 4 goes to UnknownFields.fail; the null after it
                        // is returned only if that call comes back.
                        UnknownFields.fail(v);
                        return null;
                    }
                    case 0: {
                        o = structureDecoder.readNullableElement(descriptor, 0, EventMetaSerializer.INSTANCE, o);
                        n3 = 1;
                        break;
                    }
                    case 1: {
                        o2 = structureDecoder.readNullableElement(descriptor, 1, EventClickMetaSerializer.INSTANCE, o2);
                        n3 = 2;
                        break;
                    }
                    case 2: {
                        o3 = structureDecoder.readNullableElement(descriptor, 2,
                                (ValueSerializer) lazySerializers[2].getValue(), o3);
                        n3 = 4;
                        break;
                    }
                    case 3: {
                        o4 = structureDecoder.readNullableElement(descriptor, 3, TiaraViewContentsSerializer.INSTANCE, o4);
                        n3 = 8;
                        break;
                    }
                    case 4: {
                        o5 = structureDecoder.readNullableElement(descriptor, 4,
                                (ValueSerializer) lazySerializers[4].getValue(), o5);
                        n3 = 16;
                        break;
                    }
                    case -1: {
                        // n is always 0, so reaching the end of the structure clears m and ends
                        // the loop. The labelled break skips the mask update, because n3 holds no
                        // value on this path.
                        m = (n != 0 ? 1 : 0);
                    }
                    break Label_0263;
                }
                // Bit k marks element k as present. Decoding only elements 0 and 3 gives 1 | 8 =
                // 9, and the other three stay absent.
                n2 |= n3;
            }
        }
        structureDecoder.endStructure(descriptor);
        // The casts follow element order: o3 and o5 are the map elements read with the lazy
        // serializers, and n2 tells the constructor which values were actually present.
        return new CommunityTiara( n2, (EventMeta) o, (EventClickMeta) o2, (Map) o3,
                (TiaraViewContents) o4,
                (Map) o5);
    }

    @Override
    public final ModelDescriptor getDescriptor() {
        return CommunityTiaraApiModelSerializer.descriptor;
    }

    @Override
    public final void serialize(final ModelEncoder encoder, final Object o) {
        final CommunityTiara community = (CommunityTiara) o;
        final Map viewCustomProps = community.viewCustomProps;
        final TiaraViewContents tiaraViewContents = community.tiaraViewContents;
        final Map eventCustomProps = community.eventCustomProps;
        final EventClickMeta eventClickMeta = community.eventClickMeta;
        final EventMeta eventMeta = community.eventMeta;
        final ModelDescriptor descriptor = CommunityTiaraApiModelSerializer.descriptor;
        final ElementWriter elementWriter = encoder.beginStructure(
                descriptor);
        final KSerializerLazy[] lazySerializers = CommunityTiara.childSerializers;
        // Each element is written when it is non-null or when the writer asks for defaults.
        // Otherwise a null field leaves its index out of the output.
        if (elementWriter.shouldWriteDefault(descriptor) || eventMeta != null) {
            elementWriter.writeNullableElement(descriptor, 0, EventMetaSerializer.INSTANCE, eventMeta);
        }
        if (elementWriter.shouldWriteDefault(descriptor) || eventClickMeta != null) {
            elementWriter.writeNullableElement(descriptor, 1, EventClickMetaSerializer.INSTANCE, eventClickMeta);
        }
        if (elementWriter.shouldWriteDefault(descriptor) || eventCustomProps != null) {
            elementWriter.writeNullableElement(descriptor, 2,
                    (ValueSerializer) lazySerializers[2].getValue(), eventCustomProps);
        }
        if (elementWriter.shouldWriteDefault(descriptor) || tiaraViewContents != null) {
            elementWriter.writeNullableElement(descriptor, 3, TiaraViewContentsSerializer.INSTANCE, tiaraViewContents);
        }
        if (elementWriter.shouldWriteDefault(descriptor) || viewCustomProps != null) {
            elementWriter.writeNullableElement(descriptor, 4,
                    (ValueSerializer) lazySerializers[4].getValue(), viewCustomProps);
        }
        elementWriter.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so no serializers are returned.
        return EmptyArray.EMPTY;
    }
}
