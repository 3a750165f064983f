/*
 * Builder that serves two message shapes chosen by kind. Kind 0 builds ProtoMessage7 from a config
 * and four text slots. Any other kind builds EffectMessage from an effect type, an entry list, a
 * condition, a delivery guarantee and a condition kind. Both shapes share the five field slots and
 * bitField, whose bits mark which slots were set. build, clone, mergeFrom and mergeFromStream each
 * branch on kind and route to the matching build or merge method. Start from newDefault or
 * newAlternate so the slots hold that kind's defaults; mergeEffect, for one, reads field1 as a
 * list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder3 extends ProtoMessageBuilder implements ProtoBuilder {
    // 0 builds a ProtoMessage7, any other kind builds an EffectMessage.
    public final int kind;
    /**
     * Presence bits 1, 2, 4, 8 and 16, one per slot. For kind 1, bit 2 instead marks field1 as
     * this builder's own mutable copy of the entries.
     */
    public int bitField;
    public Serializable field0;
    public Object field1;
    public ProtoMessage field2;
    public Serializable field3;
    public Serializable field4;

    /**
     * Kind-0 builder with every slot at its type's default instance and no presence bits set.
     */
    public static MessageBuilder3 newDefault() {
        MessageBuilder3 builder = new MessageBuilder3(0);
        builder.field0 = ConfigMessage.DEFAULT_INSTANCE;
        TextMessage defaultText = TextMessage.DEFAULT_INSTANCE;
        builder.field1 = defaultText;
        builder.field2 = defaultText;
        builder.field3 = defaultText;
        builder.field4 = defaultText;
        return builder;
    }

    /**
     * Kind-1 builder with enum defaults, an empty entry list and a default condition; no presence
     * bits are set.
     */
    public static MessageBuilder3 newAlternate() {
        MessageBuilder3 builder = new MessageBuilder3(1);
        builder.field0 = EffectType.RETURNS_CONSTANT;
        builder.field1 = Collections.EMPTY_LIST;
        builder.field2 = ConditionMessage.DEFAULT_INSTANCE;
        builder.field3 = DeliveryGuarantee.AT_MOST_ONCE;
        builder.field4 = ConditionKind.CONCLUSION_CONDITION;
        return builder;
    }

    public MessageBuilder3(int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseMessage build() {
        switch (this.kind) {
            case 0: {
                ProtoMessage7 message = buildProtoMessage();
                // Kind 0 returns the message whatever isInitialized reports; only kind 1 throws
                // when the message is not initialized.
                message.isInitialized();
                return message;
            }
            default: {
                EffectMessage message = buildEffect();
                if (message.isInitialized()) {
                    return message;
                }
                throw new MessageNotInitializedException(15);
            }
        }
    }

    @Override
    public final ProtoMessageBuilder mergeFromStream(CodedInput input, ExtensionLookup extensions) {
        try {
            switch (this.kind) {
                case 0: {
                    // partial stays null unless the parser fails with a MessageParseException that
                    // carries the fields read so far.
                    ProtoMessage7 partial = null;
                    ProtoMessage7 parsed;
                    try {
                        try {
                            ProtoMessage7.PARSER.getClass();
                            parsed = new ProtoMessage7(input, extensions);
                        } catch (MessageParseException e) {
                            partial = (ProtoMessage7) e.unfinishedMessage;
                            throw e;
                        }
                    } catch (Throwable th) {
                        // Keep whatever was read before the failure.
                        if (partial != null) {
                            // The exception is rethrown after the merge, so callers still see the
                            // failure.
                            mergeProtoMessage(partial);
                        }
                        throw th;
                    }
                    mergeProtoMessage(parsed);
                    return this;
                }
                default: {
                    EffectMessage partial = null;
                    EffectMessage parsed;
                    try {
                        try {
                            EffectMessage.PARSER.getClass();
                            parsed = new EffectMessage(input, extensions);
                        } catch (MessageParseException e) {
                            partial = (EffectMessage) e.unfinishedMessage;
                            throw e;
                        }
                    } catch (Throwable th2) {
                        if (partial != null) {
                            mergeEffect(partial);
                        }
                        throw th2;
                    }
                    mergeEffect(parsed);
                    return this;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves this method unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object clone() {
        // clone builds a message from this builder and merges it into a fresh builder of the same
        // kind. For kind 1, buildEffect freezes this builder's entry list and the copy adopts that
        // same frozen list, so a later add on either side copies the list first instead of
        // touching the other.
        MessageBuilder3 copy;
        switch (this.kind) {
            case 0:
                copy = newDefault();
                ProtoMessage7 message = buildProtoMessage();
                copy.mergeProtoMessage(message);
                break;
            default:
                copy = newAlternate();
                EffectMessage effect = buildEffect();
                copy.mergeEffect(effect);
                break;
        }
        return copy;
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(ProtoMessage message) {
        switch (this.kind) {
            case 0:
                // The cast follows kind, so passing the other shape's message throws
                // ClassCastException.
                mergeProtoMessage((ProtoMessage7) message);
                break;
            default:
                mergeEffect((EffectMessage) message);
                break;
        }
        return this;
    }

    /**
     * Every slot is copied into the message whatever its bit, but only the set bits are passed on,
     * in the same positions for kind 0.
     */
    public ProtoMessage7 buildProtoMessage() {
        ProtoMessage7 message = new ProtoMessage7(this);
        int i = this.bitField;
        int i2 = (i & 1) == 1 ? 1 : 0;
        message.config = (ConfigMessage) this.field0;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        message.title = (TextMessage) this.field1;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        message.subtitle = (TextMessage) this.field2;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        message.footer = (TextMessage) this.field3;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        message.extra = (TextMessage) this.field4;
        message.bitField0_ = i2;
        return message;
    }

    /**
     * Builder bits 4, 8 and 16 become message bits 2, 4 and 8; bit 1 stays. With bitField 29
     * (1+4+8+16), the message bits are 15 (1+2+4+8).
     */
    public EffectMessage buildEffect() {
        EffectMessage message = new EffectMessage(this);
        int i = this.bitField;
        int i2 = (i & 1) == 1 ? 1 : 0;
        message.effectType = (EffectType) this.field0;
        // Bit 2 marks a mutable list copy; the message has no presence bit for it.
        if ((i & 2) == 2) {
            // Freezing the list and clearing bit 2 lets the built message and this builder share
            // the list; the next append in mergeEffect copies it again.
            this.field1 = Collections.unmodifiableList((List) this.field1);
            this.bitField &= -3;
        }
        message.entries = (List) this.field1;
        if ((i & 4) == 4) {
            i2 |= 2;
        }
        message.condition = (ConditionMessage) this.field2;
        if ((i & 8) == 8) {
            i2 |= 4;
        }
        message.deliveryGuarantee = (DeliveryGuarantee) this.field3;
        if ((i & 16) == 16) {
            i2 |= 8;
        }
        message.conditionKind = (ConditionKind) this.field4;
        message.bitField0_ = i2;
        return message;
    }

    public void mergeProtoMessage(ProtoMessage7 other) {
        // The default instance is skipped outright, its unknown fields included.
        if (other == ProtoMessage7.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0_ & 1) == 1) {
            ConfigMessage config = other.config;
            ConfigMessage current;
            // When a non-default config is already set, the two are combined through a
            // ConfigTextBuilder, current first and incoming second; otherwise the incoming config
            // replaces the slot.
            if ((this.bitField & 1) == 1 && (current = (ConfigMessage) this.field0) != ConfigMessage.DEFAULT_INSTANCE) {
                ConfigTextBuilder builder = new ConfigTextBuilder(0);
                builder.mergeConfig(current);
                builder.mergeConfig(config);
                config = builder.buildConfig();
            }
            this.field0 = config;
            this.bitField |= 1;
        }
        if ((other.bitField0_ & 2) == 2) {
            TextMessage title = other.title;
            TextMessage current;
            // The text slots follow the same rule: an existing non-default value is merged with
            // the incoming one, current first.
            if ((this.bitField & 2) == 2 && (current = (TextMessage) this.field1) != TextMessage.DEFAULT_INSTANCE) {
                ConfigTextBuilder builder = TextMessage.newBuilder(current);
                builder.mergeText(title);
                title = builder.buildText();
            }
            this.field1 = title;
            this.bitField |= 2;
        }
        if (other.hasSubtitle()) {
            TextMessage subtitle = other.subtitle;
            TextMessage current;
            if ((this.bitField & 4) == 4 && (current = (TextMessage) this.field2) != TextMessage.DEFAULT_INSTANCE) {
                ConfigTextBuilder builder = TextMessage.newBuilder(current);
                builder.mergeText(subtitle);
                subtitle = builder.buildText();
            }
            this.field2 = subtitle;
            this.bitField |= 4;
        }
        if ((other.bitField0_ & 8) == 8) {
            TextMessage footer = other.footer;
            TextMessage current;
            if ((this.bitField & 8) == 8 && (current = (TextMessage) this.field3) != TextMessage.DEFAULT_INSTANCE) {
                ConfigTextBuilder builder = TextMessage.newBuilder(current);
                builder.mergeText(footer);
                footer = builder.buildText();
            }
            this.field3 = footer;
            this.bitField |= 8;
        }
        if ((other.bitField0_ & 16) == 16) {
            TextMessage extra = other.extra;
            TextMessage current;
            if ((this.bitField & 16) == 16 && (current = (TextMessage) this.field4) != TextMessage.DEFAULT_INSTANCE) {
                ConfigTextBuilder builder = TextMessage.newBuilder(current);
                builder.mergeText(extra);
                extra = builder.buildText();
            }
            this.field4 = extra;
            this.bitField |= 16;
        }
        // Unknown fields accumulate, this builder's first, then the merged message's.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    public void mergeEffect(EffectMessage other) {
        if (other == EffectMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0_ & 1) == 1) {
            EffectType effectType = other.effectType;
            // Calling getClass on the value works as a null check: a null effect type throws
            // NullPointerException before any state changes.
            effectType.getClass();
            this.bitField |= 1;
            this.field0 = effectType;
        }
        // Entries are appended, never replaced. An empty builder list adopts the incoming list
        // with bit 2 clear, and a non-empty one is copied once into its own ArrayList, with bit 2
        // set, before the add.
        if (!other.entries.isEmpty()) {
            if (((List) this.field1).isEmpty()) {
                this.field1 = other.entries;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.field1 = new ArrayList((List) this.field1);
                    this.bitField |= 2;
                }
                ((List) this.field1).addAll(other.entries);
            }
        }
        if ((other.bitField0_ & 2) == 2) {
            ConditionMessage condition = other.condition;
            ConditionMessage current;
            // When a non-default condition is already present, it is merged through a
            // ConditionMessageBuilder, current first and incoming second.
            if ((this.bitField & 4) == 4 && (current = (ConditionMessage) this.field2) != ConditionMessage.DEFAULT_INSTANCE) {
                ConditionMessageBuilder builder = ConditionMessageBuilder.newBuilder();
                builder.mergeCondition(current);
                builder.mergeCondition(condition);
                condition = builder.buildCondition();
            }
            this.field2 = condition;
            this.bitField |= 4;
        }
        // Message bits 4 and 8 land on builder bits 8 and 16, the reverse of the shift in
        // buildEffect.
        if ((other.bitField0_ & 4) == 4) {
            DeliveryGuarantee deliveryGuarantee = other.deliveryGuarantee;
            deliveryGuarantee.getClass();
            this.bitField |= 8;
            this.field3 = deliveryGuarantee;
        }
        if ((other.bitField0_ & 8) == 8) {
            ConditionKind conditionKind = other.conditionKind;
            conditionKind.getClass();
            this.bitField |= 16;
            this.field4 = conditionKind;
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
