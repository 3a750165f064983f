/*
 * Accumulates message state through mergeFrom, which merges another ProtoMessage or parses one
 * from a CodedInput, then produces a ProtoMessage with buildPartial or the checked build.
 * bitField0_ records which scalar and sub-message fields have been set, and which repeated lists
 * are mutable copies owned by this builder. Lists start as the shared empty list and are copied
 * into an ArrayList only when a merge must append to a non-empty one. buildPartial then wraps
 * owned lists as unmodifiable, clears their bits and hands them to the message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessageBuilder extends ExtendableBuilder {
    public int bitField0_;
    public int count_;
    public List entry_;
    public ProtoSubMessage footer_;
    public int flags_;
    public ProtoSubMessage header_;
    public int mode_;
    public List record_;
    public int total_;
    public List tag_;
    public List extra_;

    public static ProtoMessageBuilder create() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        // mode_ starts at 6 but its has-bit stays clear, so a built message reports mode as unset
        // unless a merge sets it.
        builder.mode_ = 6;
        List list = Collections.EMPTY_LIST;
        builder.record_ = list;
        // Both sub-messages start as the shared DEFAULT_INSTANCE, which mergeMessage replaces
        // outright instead of merging into.
        builder.footer_ = builder.header_ = ProtoSubMessage.DEFAULT_INSTANCE;
        builder.entry_ = list;
        builder.extra_ = list;
        builder.tag_ = list;
        return builder;
    }

    @Override
    public final BuiltMessage build() {
        ProtoMessage result = buildPartial();
        // A message that fails isInitialized throws UninitializedException instead of being
        // returned.
        if (!result.isInitialized()) {
            throw new UninitializedException(15);
        }
        return result;
    }

    public final ProtoMessage buildPartial() {
        ProtoMessage result = new ProtoMessage(this);
        // Builder has-bits are remapped to the message layout, which has no list-ownership bits
        // (4, 128, 256, 512). For example, builder bits 8|16 (header, flags) become message bits
        // 4|8 = 12.
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 1;
        if ((from_bitField0_ & 1) != 1) {
            to_bitField0_ = 0;
        }
        // Values are copied even when unset; only the has-bits tell the message which ones were
        // set.
        result.mode = this.mode_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.count = this.count_;
        // This reads the live bitField0_, not the snapshot, because it changes here. Once wrapped,
        // the list is shared with the message, so a later merge must copy before appending.
        if ((this.bitField0_ & 4) == 4) {
            this.record_ = Collections.unmodifiableList(this.record_);
            this.bitField0_ &= -5;
        }
        result.records = this.record_;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 4;
        }
        result.header = this.header_;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 8;
        }
        result.flags = this.flags_;
        if ((from_bitField0_ & 32) == 32) {
            to_bitField0_ |= 16;
        }
        result.footer = this.footer_;
        if ((from_bitField0_ & 64) == 64) {
            to_bitField0_ |= 32;
        }
        result.total = this.total_;
        if ((this.bitField0_ & 128) == 128) {
            this.entry_ = Collections.unmodifiableList(this.entry_);
            this.bitField0_ &= -129;
        }
        result.entries = this.entry_;
        if ((this.bitField0_ & 256) == 256) {
            this.extra_ = Collections.unmodifiableList(this.extra_);
            this.bitField0_ &= -257;
        }
        result.extras = this.extra_;
        if ((this.bitField0_ & 512) == 512) {
            this.tag_ = Collections.unmodifiableList(this.tag_);
            this.bitField0_ &= -513;
        }
        result.tags = this.tag_;
        result.bitField0_ = to_bitField0_;
        return result;
    }

    @Override
    public final MessageBuilder mergeFrom(BaseMessage other) {
        mergeMessage((ProtoMessage) other);
        return this;
    }

    public final void mergeMessage(ProtoMessage other) {
        // Merging the default instance does nothing, including for extensions and unknown fields.
        if (other == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        int other_bitField0_ = other.bitField0_;

        // Scalars present in other overwrite this builder's values and set the matching builder
        // has-bit.
        if ((other_bitField0_ & 1) == 1) {
            int i = other.mode;
            this.bitField0_ |= 1;
            this.mode_ = i;
        }
        if ((other_bitField0_ & 2) == 2) {
            int i2 = other.count;
            this.bitField0_ |= 2;
            this.count_ = i2;
        }
        if (!other.records.isEmpty()) {
            // An empty list is replaced by other's list without copying, and the ownership bit is
            // cleared. For example, merging [a] into [] shares other's list, and merging [b]
            // afterwards copies it into a new list [a, b].
            if (this.record_.isEmpty()) {
                this.record_ = other.records;
                this.bitField0_ &= -5;
            } else {
                if ((this.bitField0_ & 4) != 4) {
                    this.record_ = new ArrayList(this.record_);
                    this.bitField0_ |= 4;
                }
                this.record_.addAll(other.records);
            }
        }
        // other's has-bits use the message layout, so message bit 4 (header) maps to builder bit 8
        // and footer's 16 maps to 32.
        if ((other.bitField0_ & 4) == 4) {
            ProtoSubMessage otherHeader = other.header;
            // A header that is unset or still the default is replaced; otherwise it is combined
            // through a sub-builder seeded with the current header.
            if ((this.bitField0_ & 8) != 8 || this.header_ == ProtoSubMessage.DEFAULT_INSTANCE) {
                this.header_ = otherHeader;
            } else {
                ProtoSubMessageBuilder builder = ProtoSubMessage.newBuilder(this.header_);
                builder.mergeMessage(otherHeader);
                this.header_ = builder.buildPartial();
            }

            this.bitField0_ |= 8;
        }
        if ((other_bitField0_ & 8) == 8) {
            int i3 = other.flags;
            this.bitField0_ |= 16;
            this.flags_ = i3;
        }
        if ((other_bitField0_ & 16) == 16) {
            ProtoSubMessage otherFooter = other.footer;
            if ((this.bitField0_ & 32) != 32 || this.footer_ == ProtoSubMessage.DEFAULT_INSTANCE) {
                this.footer_ = otherFooter;
            } else {
                ProtoSubMessageBuilder builder2 = ProtoSubMessage.newBuilder(this.footer_);
                builder2.mergeMessage(otherFooter);
                this.footer_ = builder2.buildPartial();
            }

            this.bitField0_ |= 32;
        }
        if ((other.bitField0_ & 32) == 32) {
            int i4 = other.total;
            this.bitField0_ |= 64;
            this.total_ = i4;
        }
        if (!other.entries.isEmpty()) {
            if (this.entry_.isEmpty()) {
                this.entry_ = other.entries;
                this.bitField0_ &= -129;
            } else {
                if ((this.bitField0_ & 128) != 128) {
                    this.entry_ = new ArrayList(this.entry_);
                    this.bitField0_ |= 128;
                }
                this.entry_.addAll(other.entries);
            }
        }
        if (!other.extras.isEmpty()) {
            if (this.extra_.isEmpty()) {
                this.extra_ = other.extras;
                this.bitField0_ &= -257;
            } else {
                if ((this.bitField0_ & 256) != 256) {
                    this.extra_ = new ArrayList(this.extra_);
                    this.bitField0_ |= 256;
                }
                this.extra_.addAll(other.extras);
            }
        }
        if (!other.tags.isEmpty()) {
            if (this.tag_.isEmpty()) {
                this.tag_ = other.tags;
                this.bitField0_ &= -513;
            } else {
                if ((this.bitField0_ & 512) != 512) {
                    this.tag_ = new ArrayList(this.tag_);
                    this.bitField0_ |= 512;
                }
                this.tag_.addAll(other.tags);
            }
        }

        // Extensions and unknown fields are merged last, with other's unknown fields appended
        // after this builder's.
        mergeExtensionFields(other);
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInput input, LazyValue extensionRegistry) {
        // On a ParseException, the partly parsed message carried by the exception, when present,
        // is merged in the finally block before the exception propagates through rethrow.
        try {
            ProtoMessage parsedMessage = null;
            try {
                if (false) {
                    throw (ParseException) null;
                }
                ProtoMessage.PARSER.getClass();
                parsedMessage = new ProtoMessage(input, extensionRegistry);
            } catch (ParseException e) {
                parsedMessage = (ProtoMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeMessage(parsedMessage);
                }
            }

            return this;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object clone() {
        // buildPartial also wraps this builder's owned lists, so afterwards both builders share
        // them read-only and each copies before appending.
        ProtoMessageBuilder result = create();
        result.mergeMessage(buildPartial());
        return result;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
