/*
 * Writes an address into an encoder context as the name, code and address fields, in that order,
 * using descriptors built once in the static block; the shared INSTANCE keeps no state between
 * calls.
 */
package unnamed;

import java.io.IOException;

public final class AddressWriter implements ObjectEncoder {

    public static final AddressWriter INSTANCE = new AddressWriter();

    public static final FieldDescriptor NAME_FIELD;

    public static final FieldDescriptor CODE_FIELD;

    public static final FieldDescriptor ADDRESS_FIELD;

    static {
        NAME_FIELD = FieldDescriptor.of("name");
        CODE_FIELD = FieldDescriptor.of("code");
        ADDRESS_FIELD = FieldDescriptor.of("address");
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // Both casts are unchecked, so arguments of any other type throw ClassCastException.
        Address address = (Address) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;

        context.add(NAME_FIELD, ((PostalAddress) address).name);
        context.add(CODE_FIELD, ((PostalAddress) address).code);
        context.g(ADDRESS_FIELD, ((PostalAddress) address).address);
    }
}
