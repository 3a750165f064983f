/*
 * Keeps one builder type for two message layouts, each holding an item list and an int value. The
 * kind field, fixed at construction, routes every operation to the First or Second helpers.
 * Merging adopts an incoming list by reference and copies it into a private ArrayList only before
 * its first append, tracked by an ownership bit. Building freezes the list and clears that bit, so
 * builder and message share one list and the next append copies it first. In bitField0_, kind 0
 * uses bit 1 for value set and bit 2 for list owned; kind 1 uses the reverse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link ValueListMessage} 또는 {@link ListValueMessage} 를 만드는 빌더.
 * {@code kind} 가 0 이면 {@link ValueListMessage}, 그 외에는 {@link ListValueMessage} 를 다룹니다.
 */
public final class DualMessageBuilder extends BaseMessageBuilder implements MessageBuilderApi {
    /** 다룰 메시지 종류. */
    public final int kind;

    /** 원소 목록. */
    public List items;

    /** 정수 값. */
    public int value;

    /** 설정 여부 비트필드. 값과 목록의 비트 위치는 메시지 종류에 따라 다릅니다. */
    public int bitField0_;

    /** 빈 목록과 값 -1 로 {@link ListValueMessage} 빌더를 만듭니다. */
    public static DualMessageBuilder create() {
        DualMessageBuilder builder = new DualMessageBuilder(1);
        builder.items = Collections.emptyList();
        builder.value = -1;
        return builder;
    }

    /**
     * Building freezes the builder's list even when the built message is then rejected.
     */
    @Override
    public final BuiltMessage build() {
        switch (this.kind) {
            case 0 -> {
                ValueListMessage message = buildFirst();
                if (message.isInitialized()) return message;
                throw new UnknownDirectionException(15);
            }
            default -> {
                ListValueMessage message = buildSecond();
                if (message.isInitialized()) return message;
                throw new UnknownDirectionException(15);
            }
        }
    }

    /** 입력에서 메시지를 읽어 병합합니다. 읽기에 실패하면 읽힌 부분까지 병합한 뒤 예외를 다시 던집니다. */
    @Override
    public final BaseMessageBuilder mergeFrom(MessageInput readerStream, LazyValue extensionRegistry) {
        switch (this.kind) {
            case 0 -> { return parseAndMergeFirst(readerStream, extensionRegistry); }
            default -> { return parseAndMergeSecond(readerStream, extensionRegistry); }
        }
    }

    /**
     * Cloning merges a message built from this builder, so this builder's list becomes frozen and
     * shared by both. The kind 0 clone starts from value 0 rather than -1, and takes the value
     * only if the value bit is set.
     */
    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0 -> {
                DualMessageBuilder builder = new DualMessageBuilder(0);
                builder.items = Collections.emptyList();
                builder.mergeFirst(buildFirst());
                return builder;
            }
            default -> {
                DualMessageBuilder builder = create();
                builder.mergeSecond(buildSecond());
                return builder;
            }
        }
    }

    /** 주어진 메시지를 병합하고 빌더 자신을 반환합니다. */
    @Override
    public final BaseMessageBuilder mergeFromGeneric(MessageBase message) {
        switch (this.kind) {
            case 0 -> { mergeFirst((ValueListMessage) message); return this; }
            default -> { mergeSecond((ListValueMessage) message); return this; }
        }
    }

    /**
     * The message is constructed straight from the stream here, while the kind 0 path uses PARSER.
     * The outer catch also receives the rethrow after the partial merge and passes it through
     * rethrowUnchecked, so checked exceptions escape undeclared.
     */
    private BaseMessageBuilder parseAndMergeSecond(MessageInput readerStream, LazyValue extensionRegistry) {
        try {
            ListValueMessage partial = null;
            ListValueMessage parsed;
            try {
                parsed = new ListValueMessage(readerStream, extensionRegistry);
            } catch (Throwable error) {
                if (error instanceof RangeTextBox) {
                    partial = (ListValueMessage) ((RangeTextBox) error).partialMessage;
                }
                if (partial != null) {
                    this.mergeSecond(partial);
                }

                throw error;
            }

            this.mergeSecond(parsed);
            return this;
        } catch (Throwable thrown) {
            throw DualMessageBuilder.rethrowUnchecked(thrown);
        }
    }

    private BaseMessageBuilder parseAndMergeFirst(MessageInput readerStream, LazyValue extensionRegistry) {
        try {
            ValueListMessage partial = null;
            ValueListMessage parsed;
            try {
                parsed = (ValueListMessage) ValueListMessage.PARSER.parse(readerStream, extensionRegistry);
            } catch (Throwable error) {
                if (error instanceof RangeTextBox) {
                    partial = (ValueListMessage) ((RangeTextBox) error).partialMessage;
                }
                if (partial != null) {
                    this.mergeFirst(partial);
                }

                throw error;
            }

            this.mergeFirst(parsed);
            return this;
        } catch (Throwable thrown) {
            throw DualMessageBuilder.rethrowUnchecked(thrown);
        }
    }

    /**
     * Value bit 1 becomes the message's has-value bit. An owned list (bit 2) is wrapped
     * unmodifiable and bit 2 is cleared by the mask -3. For example, bitField0_ 3 becomes 1, and
     * the message gets 1.
     */
    public ValueListMessage buildFirst() {
        ValueListMessage message = new ValueListMessage(this);
        int hasValueBit = this.bitField0_ & 1;
        int hasValue = hasValueBit == 1 ? 1 : 0;
        message.value = this.value;
        if ((this.bitField0_ & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0_ &= -3;
        }

        message.items = this.items;
        message.bitField0_ = hasValue;
        return message;
    }

    /**
     * bits is read before the ownership bit is cleared, so has-value comes from the original bit
     * 2. With bitField0_ 3 the list is wrapped, the builder keeps 2 after the -2 mask, and the
     * message gets 1.
     */
    public ListValueMessage buildSecond() {
        ListValueMessage message = new ListValueMessage(this);
        int bits = this.bitField0_;
        int itemsBit = bits & 1;
        if (itemsBit == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0_ &= -2;
        }

        message.items = this.items;
        int hasValue = 1;
        if ((bits & 2) != 2) {
            hasValue = 0;
        }

        message.value = this.value;
        message.bitField0_ = hasValue;
        return message;
    }

    /**
     * The default instance is skipped by identity, and the value is copied only when the other
     * message has it set. An empty builder list adopts the other list by reference and drops
     * ownership. Otherwise the list is copied once into an ArrayList, marked owned and extended,
     * so [a] merged with [b, c] gives [a, b, c] without changing the other message's list.
     */
    public void mergeFirst(ValueListMessage other) {
        if (other == ValueListMessage.DEFAULT_INSTANCE) {
            return;
        }

        if ((other.bitField0_ & 1) == 1) {
            int otherValue = other.value;
            this.bitField0_ |= 1;
            this.value = otherValue;
        }

        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0_ &= -3;
            }
            else {
                if ((this.bitField0_ & 2) != 2) {
                    this.items = new ArrayList<Object>(this.items);
                    this.bitField0_ |= 2;
                }

                this.items.addAll(other.items);
            }
        }

        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    /**
     * Mirrors mergeFirst with the bits swapped: list ownership is bit 1 and value presence is bit
     * 2. Here the list is merged before the value.
     */
    public void mergeSecond(ListValueMessage other) {
        if (other == ListValueMessage.DEFAULT_INSTANCE) {
            return;
        }

        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0_ &= -2;
            }
            else {
                if ((this.bitField0_ & 1) != 1) {
                    this.items = new ArrayList<Object>(this.items);
                    this.bitField0_ |= 1;
                }

                this.items.addAll(other.items);
            }
        }

        if ((other.bitField0_ & 1) == 1) {
            int otherValue = other.value;
            this.bitField0_ |= 2;
            this.value = otherValue;
        }

        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * items starts null, and the merge methods call items.isEmpty(), so a list must be assigned
     * before merging, as create and clone do.
     */
    public DualMessageBuilder(int kind) {
        this.kind = kind;
    }
}
