/*
 * Builds ItemListResponse messages in protobuf-lite builder style. mergeFromMessage and both
 * mergeFrom overloads gather a sequence number and an item list, and buildPartial hands them to a
 * new message. Bit 1 of bitField records that count was set. Bit 2 records that items is a private
 * ArrayList this builder may append to. buildPartial freezes that list and clears bit 2, so a
 * later merge copies the list before appending and does not change a list a built message holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoBuilder extends LiteMessageBuilder {
    public int bitField;
    public int count;
    public List items;

    @Override
    public final Object clone() {
        ProtoBuilder copy = new ProtoBuilder();
        // mergeFromMessage calls isEmpty on items, so the copy needs a non-null start. The empty
        // list makes the first non-empty merge adopt the source list by reference.
        copy.items = Collections.EMPTY_LIST;
        copy.mergeFromMessage(buildPartial());
        return copy;
    }

    @Override
    public final ProtoMessage build() {
        ItemListResponse buildPartial = buildPartial();
        // Only build checks initialization, throwing UnknownDirectionException(15); buildPartial
        // returns whatever state it has.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UnknownDirectionException(15);
    }

    public final ItemListResponse buildPartial() {
        ItemListResponse itemListResponse = new ItemListResponse(this);
        int i = this.bitField;
        int i2 = 1;
        // The message's bitField0 gets 1 only when bit 1 is set here: bitField 3 yields 1,
        // bitField 2 yields 0. count is copied either way.
        if ((i & 1) != 1) {
            i2 = 0;
        }
        itemListResponse.sequence = this.count;
        if ((i & 2) == 2) {
            // & -3 clears only bit 2. After this step the builder and the message share one
            // read-only list, so the next merge that brings items must copy it first.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -3;
        }
        itemListResponse.items = this.items;
        itemListResponse.bitField0 = i2;
        return itemListResponse;
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedInput input, ExtensionLookup extensions) {
        try {
            ItemListResponse partial = null;
            ItemListResponse parsed;
            try {
                try {
                    // Keeps the catch clause below legal for the checked parse exception.
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    // getClass fails fast if PARSER is null; the message itself is parsed by its
                    // own constructor.
                    ItemListResponse.PARSER.getClass();
                    parsed = new ItemListResponse(input, extensions);
                } catch (ProtoParseException e) {
                    // On a parse failure the partly read message is kept, so its fields still
                    // merge into this builder before the exception goes up.
                    partial = (ItemListResponse) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw e;
            }
            mergeFromMessage(parsed);
            return this;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as ProtoParseException unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final void mergeFromMessage(ItemListResponse itemListResponse) {
        // Merging the default instance does nothing, not even for unknown fields.
        if (itemListResponse != ItemListResponse.DEFAULT_INSTANCE) {
            // Only a sequence that is set overwrites count; an unset one keeps the builder's
            // value.
            if ((itemListResponse.bitField0 & 1) == 1) {
                int i = itemListResponse.sequence;
                this.bitField |= 1;
                this.count = i;
            }
            if (!itemListResponse.items.isEmpty()) {
                // An empty builder list adopts the source list by reference and clears bit 2,
                // marking it shared. Otherwise the list is copied once into an ArrayList (bit 2
                // set) and the source items are added at the end, so [a] merged with [b, c] gives
                // [a, b, c].
                if (this.items.isEmpty()) {
                    this.items = itemListResponse.items;
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) != 2) {
                        this.items = new ArrayList(this.items);
                        this.bitField |= 2;
                    }
                    this.items.addAll(itemListResponse.items);
                }
            }
            mergeExtensionFields(itemListResponse);
            // Unknown fields build up by concatenation, so repeated merges keep all of them in
            // merge order.
            this.unknownFields = this.unknownFields.concat(itemListResponse.unknownFields);
        }
    }

    @Override
    public final AbstractBuilder mergeFrom(LiteMessage message) {
        // The cast is unchecked: a message of any other type fails with ClassCastException.
        mergeFromMessage((ItemListResponse) message);
        return this;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
