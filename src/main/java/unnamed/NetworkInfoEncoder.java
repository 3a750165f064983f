/*
 * Writes a NetworkInfo into an ObjectEncoderContext as two named fields, networkType and
 * mobileSubtype. One shared INSTANCE and two FieldDescriptors, created once, are reused for every
 * call.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_DESCRIPTOR = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_DESCRIPTOR = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkInfo networkInfo = (NetworkInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Casts to NetworkInfoImpl to read the fields, so any other NetworkInfo implementation
        // fails with ClassCastException.
        NetworkType networkType = ((NetworkInfoImpl) networkInfo).networkType;
        objectEncoderContext.add(NetworkInfoEncoder.NETWORK_TYPE_DESCRIPTOR, networkType);
        MobileSubtype mobileSubtype = ((NetworkInfoImpl) networkInfo).mobileSubtype;
        objectEncoderContext.add(NetworkInfoEncoder.MOBILE_SUBTYPE_DESCRIPTOR, mobileSubtype);
    }
}
