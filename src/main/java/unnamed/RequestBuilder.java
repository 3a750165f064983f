/*
 * Builds Request messages field by field, tracking which fields are set through bits in bitField.
 * create starts with default sections, an empty item list and default extras. parseFrom decodes a
 * Request and merges it in. mergeFrom copies set scalars, merges set sub-messages field by field,
 * and appends items. buildPartial copies every field into a new Request and converts builder bits
 * to message bits; build also rejects a result that is not initialized. Builder bit 64 marks that
 * items is a private mutable list, so from that bit upward the builder and message bit layouts
 * differ.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestBuilder
        extends ExtendableBuilder {
    public static RequestBuilder create() {
        RequestBuilder builder = new RequestBuilder();
        builder.body = Section.DEFAULT_INSTANCE;
        builder.header = Section.DEFAULT_INSTANCE;
        builder.items = Collections.EMPTY_LIST;
        builder.extras = Extras.DEFAULT_INSTANCE;
        return builder;
    }

    /**
     * Builder bits: 1 count, 2 limit, 4 header, 8 size, 16 body, 32 status, 64 items is an owned
     * mutable list, 128 extras.
     */
    public int bitField;

    public int count;

    public int limit;

    public Section header;

    public int size;

    public Section body;

    public int status;

    public List items;

    public Extras extras;

    @Override
    public final ProtoBuilder parseFrom(CodedInput input, ExtensionLookup extensionLookup) {
        try {
            Request request = null;
            try {
                if (false) throw (ProtoParseException) null;
                Request.PARSER.getClass();
                // If parsing fails, the finally block still merges the partly read message from
                // the exception before it propagates, so fields read before the error are kept.
                request = new Request(input, extensionLookup);
            } catch (ProtoParseException e) {
                request = (Request) e.unfinishedMessage;
                throw e;
            } finally {
                if (request != null) {
                    mergeFrom(request);
                }
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoBuilder mergeFrom(LiteMessage message) {
        mergeFrom((Request) message);
        return this;
    }

    @Override
    public final Object clone() {
        // Uses buildPartial rather than build, so a builder missing required fields can still be
        // cloned.
        RequestBuilder builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final ProtoMessage build() {
        Request result = buildPartial();
        if (!result.isInitialized())
            throw new UnknownDirectionException(15);
        return result;
    }

    public final Request buildPartial() {
        Request result = new Request(this);
        int from_bitField = bitField;
        // Bits 1 through 32 map one-to-one; the field values are copied whether or not their bit
        // is set.
        int to_bitField = 0;
        if ((from_bitField & 1) == 1)
            to_bitField |= 1;
        result.count = count;
        if (((from_bitField & 2) == 2))
            to_bitField |= 2;
        result.limit = limit;
        if (((from_bitField & 4) == 4))
            to_bitField |= 4;
        result.header = header;
        if (((from_bitField & 8) == 8))
            to_bitField |= 8;
        result.size = size;
        if (((from_bitField & 16) == 16))
            to_bitField |= 16;
        result.body = body;
        if (((from_bitField & 32) == 32))
            to_bitField |= 32;
        result.status = status;
        // Wraps the owned list as unmodifiable and clears bit 64, so the message and builder share
        // it and the next mergeFrom copies it before appending.
        if (((bitField & 64) == 64)) {
            items = Collections.unmodifiableList(items);
            bitField &= -65;
        }
        result.items = items;
        // Builder bit 128 becomes message bit 64, since the message has no item-ownership bit.
        if (((from_bitField & 128) == 128))
            to_bitField |= 64;
        result.extras = extras;
        result.bitField = to_bitField;
        return result;
    }

    public final void mergeFrom(Request other) {
        // Merging the default instance returns at once, skipping the extension and unknown-field
        // merge as well.
        if (other == Request.DEFAULT_INSTANCE) {
            return;
        }
        int other_bitField = other.bitField;
        if ((other_bitField & 1) == 1) {
            int value = other.count;
            bitField |= 1;
            count = value;
        }
        if ((other_bitField & 2) == 2) {
            int value = other.limit;
            bitField |= 2;
            limit = value;
        }
        if ((other_bitField & 4) == 4) {
            Section other_header = other.header;
            // Merges field by field only when this builder already holds a non-default header;
            // otherwise it takes the other header's reference as is.
            if (((bitField & 4) == 4) &&
                    (header != Section.DEFAULT_INSTANCE)) {
                SectionBuilder headerBuilder = Section.newBuilder(header);
                headerBuilder.mergeFrom(other_header);
                this.header = headerBuilder.buildPartial();
            } else {
                this.header = other_header;
            }
            bitField |= 4;
        }
        other_bitField = other.bitField;
        if ((other_bitField & 8) == 8) {
            int value = other.size;
            bitField |= 8;
            size = value;
        }
        if ((other_bitField & 16) == 16) {
            Section other_body = other.body;
            if (((bitField & 16) == 16) &&
                    (body != Section.DEFAULT_INSTANCE)) {
                SectionBuilder bodyBuilder = Section.newBuilder(body);
                bodyBuilder.mergeFrom(other_body);
                this.body = bodyBuilder.buildPartial();
            } else {
                this.body = other_body;
            }
            bitField |= 16;
        }
        if ((other.bitField & 32) == 32) {
            int value = other.status;
            bitField |= 32;
            status = value;
        }
        // An empty list here adopts the other list and clears bit 64; otherwise, e.g. [a] plus [b,
        // c], the list is first copied into a new ArrayList and then becomes [a, b, c].
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                bitField &= -65;
            } else {
                if (((bitField & 64) != 64)) {
                    items = new ArrayList<>(items);
                    bitField |= 64;
                }
                items.addAll(other.items);
            }
        }
        // Message bit 64 is extras, which this builder tracks as bit 128.
        if ((other.bitField & 64) == 64) {
            Extras other_extras = other.extras;
            if (((bitField & 128) == 128) &&
                    (extras != Extras.DEFAULT_INSTANCE)) {
                ExtrasBuilder extrasBuilder = Extras.newBuilder(extras);
                extrasBuilder.mergeFrom(other_extras);
                this.extras = extrasBuilder.buildPartial();
            } else {
                this.extras = other_extras;
            }
            bitField |= 128;
        }
        // Extension fields and unknown fields are merged last, with the other message's unknown
        // fields appended after this builder's.
        mergeExtensionFields(other);
        this.unknownFields =
                this.unknownFields.concat(other.unknownFields);
    }

    // Rethrows parse failures without declaring them as checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
