/*
 * Responder whose convert never returns: getClass fails on a null list, and otherwise throw null
 * raises NullPointerException.
 */
package unnamed;

import java.util.List;

public final class ListToSerializerAdapter extends Responder {
    @Override
    public final Serializer convert(List input) {
        input.getClass();
        throw null;
    }
}
