/*
 * Accumulates the items and tags lists of a BookmarkList from a parsed stream or from other
 * BookmarkList messages, then builds the message. A list is shared with its source until an append
 * is needed. At that point it is copied into an ArrayList, and bitField records ownership (bit 1
 * for items, bit 2 for tags). buildPartial freezes owned lists and clears those bits, and build
 * then calls checkInitialized on the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookmarkListBuilder extends AbstractBuilder implements ListOrBuilder {
    public int bitField;
    public List items;
    public List tags;

    @Override
    public AbstractBuilder mergeFrom(InputStream inputStream, LazyValue lazyValue) {
        try {
            BookmarkList unfinished = null;
            BookmarkList parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    BookmarkList.PARSER.getClass();
                    parsed = new BookmarkList(inputStream, lazyValue);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the partially parsed message carried by the exception, so the outer
                    // handler can merge it before rethrowing.
                    unfinished = (BookmarkList) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                // Keep whatever was parsed before the failure
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw e;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable t) {
            // Any failure, checked or unchecked, escapes unwrapped through sneakyThrow, so callers
            // see the original exception type.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Message build() {
        BookmarkList buildPartial = buildPartial();
        buildPartial.checkInitialized();
        return buildPartial;
    }

    @Override
    public Object clone() {
        BookmarkListBuilder bookmarkListBuilder = new BookmarkListBuilder();
        // The fresh builder needs non-null lists before mergeFrom calls isEmpty on them; these
        // empty lists are replaced on the first non-empty merge.
        bookmarkListBuilder.items = Collections.EMPTY_LIST;
        bookmarkListBuilder.tags = Collections.EMPTY_LIST;
        bookmarkListBuilder.mergeFrom(buildPartial());
        return bookmarkListBuilder;
    }

    @Override
    public AbstractBuilder mergeFrom(MessageLite messageLite) {
        mergeFrom((BookmarkList) messageLite);
        return this;
    }

    public BookmarkList buildPartial() {
        BookmarkList bookmarkList = new BookmarkList(this);
        // Freezing here means a later merge into this builder sees bit 1 clear and copies the
        // list, instead of mutating the list the built message now holds.
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        bookmarkList.items = this.items;
        if ((this.bitField & 2) == 2) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bitField &= -3;
        }
        bookmarkList.tags = this.tags;
        return bookmarkList;
    }

    public void mergeFrom(BookmarkList bookmarkList) {
        if (bookmarkList == BookmarkList.DEFAULT_INSTANCE) {
            return;
        }
        if (!bookmarkList.items.isEmpty()) {
            // When this builder has nothing yet, it adopts the incoming list without copying and
            // marks it as not owned. For example, merging [a] into an empty builder leaves items
            // pointing at the source's list with bit 1 cleared.
            if (this.items.isEmpty()) {
                this.items = bookmarkList.items;
                this.bitField &= -2;
            } else {
                // A shared list is copied before addAll, so the source message's list is left
                // untouched.
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(bookmarkList.items);
            }
        }
        if (!bookmarkList.tags.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = bookmarkList.tags;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.tags = new ArrayList(this.tags);
                    this.bitField |= 2;
                }
                this.tags.addAll(bookmarkList.tags);
            }
        }
        this.unknownFields = this.unknownFields.merge(bookmarkList.unknownFields);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
