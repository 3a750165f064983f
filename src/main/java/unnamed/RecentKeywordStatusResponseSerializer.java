/*
 * Singleton serializer for `RecentKeywordStatusResponse`, which has three elements. `requestId` is
 * a string, `responseValue` goes through `RecentSearchQueryValueSerializer`, and `responseType`
 * uses the serializer at index 2 of `RecentKeywordStatusResponse.childSerializers`. `deserialize`
 * asks the decoder for element indexes until it gets -1 and records each element it reads in a
 * bitmask passed to the constructor. `serialize` writes the elements in index order and can leave
 * out `responseType`. The descriptor is built once in the static block and shared by all methods.
 */
package unnamed;

public final class RecentKeywordStatusResponseSerializer implements zc7 {
    public static final RecentKeywordStatusResponseSerializer INSTANCE;
    private static final jhf descriptor;

    static {
        RecentKeywordStatusResponseSerializer recentKeywordStatusResponseSerializer = new RecentKeywordStatusResponseSerializer();
        INSTANCE = recentKeywordStatusResponseSerializer;
        // The descriptor has three element slots. The flag is true only for `responseType`, the
        // one element `serialize` may omit.
        zed generatedDescriptor = new zed("RecentKeywordStatusResponse", recentKeywordStatusResponseSerializer, 3);
        generatedDescriptor.j("requestId", false);
        generatedDescriptor.j("responseValue", false);
        generatedDescriptor.j("responseType", true);
        generatedDescriptor.l(new ServiceAnnotation(5));
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Index 2 is a lazy entry, so `getValue()` resolves the `ResponseStatus` serializer on
        // first use.
        zva[] lazySerializers = RecentKeywordStatusResponse.childSerializers;
        return new Serializer[]{keg.a, RecentSearchQueryValueSerializer.INSTANCE, (Serializer) lazySerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        t84 compositeDecoder = decoder.c(descriptor);
        zva[] lazySerializers = RecentKeywordStatusResponse.childSerializers;
        String requestId = null;
        RecentSearchQueryValue recentSearchQueryValue = null;
        ResponseStatus responseStatus = null;
        boolean reading = true;
        // Bit 1 is `requestId`, bit 2 is `responseValue`, and bit 4 is `responseType`. For
        // example, input that omits `responseType` yields 3, letting the constructor tell which
        // fields arrived.
        int readMask = 0;
        while (reading) {
            // The decoder reports elements in any order. -1 means no more elements.
            int index = compositeDecoder.v(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                requestId = compositeDecoder.h(descriptor, 0);
                readMask |= 1;
            } else if (index == 1) {
                // The value read so far is passed back to the decoder along with the serializer.
                recentSearchQueryValue = (RecentSearchQueryValue) compositeDecoder.x(descriptor, 1, RecentSearchQueryValueSerializer.INSTANCE, recentSearchQueryValue);
                readMask |= 2;
            } else {
                if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 goes to `FieldIndexErrors.fail`.
                    FieldIndexErrors.fail(index);
                    return null;
                }
                responseStatus = (ResponseStatus) compositeDecoder.x(descriptor, 2, (Serializer) lazySerializers[2].getValue(), responseStatus);
                readMask |= 4;
            }
        }
        // The structure is closed only after the loop has consumed every element.
        compositeDecoder.b(descriptor);
        return new RecentKeywordStatusResponse(readMask, requestId, recentSearchQueryValue, responseStatus);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        RecentKeywordStatusResponse recentKeywordStatusResponse = (RecentKeywordStatusResponse) obj;
        recentKeywordStatusResponse.getClass();
        u84 compositeEncoder = encoder.c(descriptor);
        zva[] lazySerializers = RecentKeywordStatusResponse.childSerializers;
        String str = recentKeywordStatusResponse.requestId;
        ResponseStatus responseStatus = recentKeywordStatusResponse.status;
        // `requestId` and `responseValue` are always written, at indexes 0 and 1.
        compositeEncoder.o(descriptor, 0, str);
        compositeEncoder.j(descriptor, 1, RecentSearchQueryValueSerializer.INSTANCE, recentKeywordStatusResponse.value);
        // responseType is only written when defaults are encoded or it differs from SUCCESS
        if (compositeEncoder.d(descriptor) || responseStatus != ResponseStatus.SUCCESS) {
            compositeEncoder.j(descriptor, 2, (Serializer) lazySerializers[2].getValue(), responseStatus);
        }
        compositeEncoder.b(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return gbm.a;
    }
}
