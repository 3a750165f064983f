/*
 * Converts a page-info model with five nullable Integer fields to and from an encoded form. The
 * static descriptor fixes element indices 0 to 4 as skipCount, currentPage, sizePerPage,
 * totalItemCount and totalPageCount. Both deserialize and serialize address the elements by these
 * indices, so the orders must stay in step. Decoding records which elements arrived in a bitmask
 * passed to the model's constructor, and encoding skips null fields unless the encoder asks for
 * defaults.
 */
package unnamed;

public final class ZzimPageInfoSerializer implements zc7 {

    public static final ZzimPageInfoSerializer INSTANCE = new ZzimPageInfoSerializer();
    /**
     * Built once in the static block from the model's full class name and INSTANCE, with five
     * elements each marked true. getDescriptor and both directions share this one object.
     */
    private static final jhf descriptor;

    static {
        zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.zzim.ZzimPageInfoApiModel", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.j("skipCount", true);
        pluginGeneratedSerialDescriptor.j("currentPage", true);
        pluginGeneratedSerialDescriptor.j("sizePerPage", true);
        pluginGeneratedSerialDescriptor.j("totalItemCount", true);
        pluginGeneratedSerialDescriptor.j("totalPageCount", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element, in index order, each made by irl.d from the same z0a.a.
     */
    @Override
    public final iia[] childSerializers() {
        z0a intSerializer = z0a.a;
        return new iia[]{irl.d(intSerializer), irl.d(intSerializer), irl.d(intSerializer), irl.d(intSerializer), irl.d(intSerializer)};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf serialDescriptor = descriptor;
        t84 c2 = decoder.c(serialDescriptor);
        boolean z3 = true;
        int i3 = 0;
        Integer skipCount = null;
        Integer currentPage = null;
        Integer sizePerPage = null;
        Integer totalItemCount = null;
        Integer totalPageCount = null;
        // v is the index of the next element the decoder reports, and -1 ends the loop. Each known
        // index decodes into its field, passing the previous value, and sets bit 1 << index in i3.
        // Example: input with only currentPage and totalPageCount gives i3 = 2 | 16 = 18, and the
        // other three fields stay null.
        while (z3) {
            int v = c2.v(serialDescriptor);
            if (v == -1) {
                z3 = false;
            } else if (v == 0) {
                skipCount = (Integer) c2.m(serialDescriptor, 0, z0a.a, skipCount);
                i3 |= 1;
            } else if (v == 1) {
                currentPage = (Integer) c2.m(serialDescriptor, 1, z0a.a, currentPage);
                i3 |= 2;
            } else if (v == 2) {
                sizePerPage = (Integer) c2.m(serialDescriptor, 2, z0a.a, sizePerPage);
                i3 |= 4;
            } else if (v == 3) {
                totalItemCount = (Integer) c2.m(serialDescriptor, 3, z0a.a, totalItemCount);
                i3 |= 8;
            } else if (v == 4) {
                totalPageCount = (Integer) c2.m(serialDescriptor, 4, z0a.a, totalPageCount);
                i3 |= 16;
            } else {
                mj7.b(v);
                return null;
            }
        }
        // Once the loop ends on -1, the structure is closed before the model is built.
        c2.b(serialDescriptor);
        // The mask tells the constructor which fields were present in the input.
        return new PageInfoApiModel(i3, skipCount, currentPage, sizePerPage, totalItemCount, totalPageCount);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return EmptyArray.EMPTY_SERIALIZERS;
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        // The model is null-checked, and all five fields are read before encoding begins.
        PageInfoApiModel value = (PageInfoApiModel) obj;
        value.getClass();
        Integer totalPageCount = value.totalPageCount;
        Integer totalItemCount = value.totalItemCount;
        Integer sizePerPage = value.sizePerPage;
        Integer currentPage = value.currentPage;
        Integer skipCount = value.skipCount;
        jhf serialDescriptor = descriptor;
        ElementWriter c2 = encoder.c(serialDescriptor);
        // Null fields are written only when defaults are to be encoded
        if (c2.shouldEncodeDefaults(serialDescriptor) || skipCount != null) {
            // Example: with defaults not requested and only currentPage set to 3, element 1 is
            // written and the other four are left out.
            c2.encodeNullableElement(serialDescriptor, 0, z0a.a, skipCount);
        }
        if (c2.shouldEncodeDefaults(serialDescriptor) || currentPage != null) {
            c2.encodeNullableElement(serialDescriptor, 1, z0a.a, currentPage);
        }
        if (c2.shouldEncodeDefaults(serialDescriptor) || sizePerPage != null) {
            c2.encodeNullableElement(serialDescriptor, 2, z0a.a, sizePerPage);
        }
        if (c2.shouldEncodeDefaults(serialDescriptor) || totalItemCount != null) {
            c2.encodeNullableElement(serialDescriptor, 3, z0a.a, totalItemCount);
        }
        if (c2.shouldEncodeDefaults(serialDescriptor) || totalPageCount != null) {
            c2.encodeNullableElement(serialDescriptor, 4, z0a.a, totalPageCount);
        }
        // finish closes the structure that encoder.c opened for the same descriptor.
        c2.finish(serialDescriptor);
    }
}
