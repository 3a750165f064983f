/*
 * Converts a book search result model to and from a serialized form with four fields, in this
 * order: thumbnail, authors, publisher and publishDate. The static block builds a single
 * descriptor that registers these four names. Every method uses that descriptor. On decoding, the
 * fields come back from an indexed read loop and go into the model constructor together with a
 * bitmask of which ones arrived. On encoding, each field is written only when the writer asks for
 * it or when the value is non-null.
 */
package unnamed;

import java.util.List;

public final class CodeSearchBookApiModelSerializer implements zc7 {
    public static final CodeSearchBookApiModelSerializer INSTANCE;
    private static final jhf descriptor;

    static {
        CodeSearchBookApiModelSerializer serializer = new CodeSearchBookApiModelSerializer();
        INSTANCE = serializer;
        zed generatedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.codesearch.CodeSearchBookApiModel", serializer, 4);
        generatedSerialDescriptor.j("thumbnail", true);
        generatedSerialDescriptor.j("authors", true);
        generatedSerialDescriptor.j("publisher", true);
        generatedSerialDescriptor.j("publishDate", true);
        descriptor = generatedSerialDescriptor;
    }

    /**
     * Returns the element serializers in descriptor index order. The authors list uses the lazily
     * created serializer in slot 1 of the model's childSerializers, and the other three share
     * keg.a. Each one is wrapped by irl.d.
     */
    @Override
    public final iia[] childSerializers() {
        zva[] lazySerializers = CodeSearchBookApiModel.childSerializers;
        keg stringSerializer = keg.a;
        return new iia[]{irl.d(stringSerializer), irl.d((iia) lazySerializers[1].getValue()), irl.d(stringSerializer), irl.d(stringSerializer)};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf serialDescriptor = descriptor;
        t84 reader = decoder.c(serialDescriptor);
        zva[] lazySerializers = CodeSearchBookApiModel.childSerializers;
        String str = null;
        boolean reading = true;
        int i = 0;
        String str2 = null;
        String str3 = null;
        List list = null;
        // Reads element indices until -1. Each known index stores its value and sets its own bit
        // in i. For example, input holding only authors and publisher gives i = 2 | 4 = 6.
        while (reading) {
            int index = reader.v(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str3 = (String) reader.m(serialDescriptor, 0, keg.a, str3);
                i |= 1;
            } else if (index == 1) {
                list = (List) reader.m(serialDescriptor, 1, (iia) lazySerializers[1].getValue(), list);
                i |= 2;
            } else if (index == 2) {
                str2 = (String) reader.m(serialDescriptor, 2, keg.a, str2);
                i |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 goes to mj7.b, and the method returns null.
                    mj7.b(index);
                    return null;
                }
                str = (String) reader.m(serialDescriptor, 3, keg.a, str);
                i |= 8;
            }
        }
        reader.b(serialDescriptor);
        // The constructor takes its arguments in the order mask, thumbnail, publisher,
        // publishDate, authors, which differs from the index order.
        return new CodeSearchBookApiModel(i, str3, str2, str, list);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        CodeSearchBookApiModel value = (CodeSearchBookApiModel) obj;
        value.getClass();
        u84 writer = encoder.c(descriptor);
        zva[] lazySerializers = CodeSearchBookApiModel.childSerializers;
        jhf serialDescriptor = descriptor;
        String str = value.thumbnail;
        // Writes the field when writer.d reports true or when the value is non-null; otherwise a
        // null field is left out. The same test guards all four fields.
        if (writer.d(serialDescriptor) || str != null) {
            writer.p(serialDescriptor, 0, keg.a, str);
        }
        List list = value.authors;
        if (writer.d(serialDescriptor) || list != null) {
            writer.p(serialDescriptor, 1, (iia) lazySerializers[1].getValue(), list);
        }
        String str2 = value.publisher;
        if (writer.d(serialDescriptor) || str2 != null) {
            writer.p(serialDescriptor, 2, keg.a, str2);
        }
        String str3 = value.publishDate;
        if (writer.d(serialDescriptor) || str3 != null) {
            writer.p(serialDescriptor, 3, keg.a, str3);
        }
        writer.b(serialDescriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
