/*
 * No-argument factory whose kind, fixed at construction, selects what invoke returns. Most kinds
 * return list serializers over an element serializer, some wrapped as nullable. Other kinds return
 * a string resource wrapper, MiscUtils.randomUuid() results, Boolean.FALSE, a new QuirkList, a
 * default scope, singleton empty config and state, 0.0f, or Unit. Some kinds give the same value:
 * 17 and 18, 14 and 15, 27 and 28.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import net.daum.android.daum.R;

public final class StateFactory implements NullaryInvoker
{
    public final int kind;
    public StateFactory(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Any kind outside 0–28 ends up here and gets the same serializer as kind 25.
                return new ListSerializer(BotCardSerializer.INSTANCE, 0);
            }
            case 28: {
                return new ListSerializer(BuiltinSerializers.nullable(BotButtonSerializer.INSTANCE), 0);
            }
            case 27: {
                return new ListSerializer(BuiltinSerializers.nullable(BotButtonSerializer.INSTANCE), 0);
            }
            case 26: {
                return new ListSerializer(BuiltinSerializers.nullable(BotActionSerializer.INSTANCE), 0);
            }
            case 25: {
                return new ListSerializer(BotCardSerializer.INSTANCE, 0);
            }
            case 24: {
                return new ListSerializer(BotLinkDbModelSerializer.INSTANCE, 0);
            }
            case 23: {
                return new ListSerializer(BotMenuSerializer.INSTANCE, 0);
            }
            case 22: {
                return new ListSerializer(BuiltinSerializers.nullable(BotItemSerializer.INSTANCE), 0);
            }
            case 21: {
                // Returns a new Resource wrapper for the bot string each time, not a resolved
                // string.
                return new Resource(R.string.bot);
            }
            case 20: {
                return new ListSerializer(BuiltinSerializers.nullable(SerializerHolder1Impl.INSTANCE), 0);
            }
            case 19: {
                return new ListSerializer(MessageModel.Companion.serializer(), 0);
            }
            case 18: {
                return new ListSerializer(BuiltinSerializers.nullable(PanelSerializer.INSTANCE), 0);
            }
            case 17: {
                return new ListSerializer(BuiltinSerializers.nullable(PanelSerializer.INSTANCE), 0);
            }
            case 16: {
                return new ListSerializer(SectionSerializer.INSTANCE, 0);
            }
            case 15: {
                // Reading the static companion field starts class initialization of IdentifiedItem
                // before the id is generated; the value read is unused.
                final IdentifiedItemCompanion companion = IdentifiedItem.Companion;
                return MiscUtils.randomUuid();
            }
            case 14: {
                final IdentifiedItemCompanion companion = IdentifiedItem.Companion;
                return MiscUtils.randomUuid();
            }
            case 13: {
                // Reading the companion initializes IdentifiedEntity; the value returned is always
                // Boolean.FALSE.
                final IdentifiedEntityCompanion companion = IdentifiedEntity.Companion;
                return Boolean.FALSE;
            }
            case 12: {
                final IdentifiedEntityCompanion companion = IdentifiedEntity.Companion;
                return MiscUtils.randomUuid();
            }
            case 11: {
                // Reading BackportedFixQuirk.a initializes that class; a new empty QuirkList is
                // returned each call.
                final QuirkKey quirkKey = BackportedFixQuirk.a;
                return new QuirkList();
            }
            case 10: {
                return ScopeDefaults.createDefaultScope();
            }
            case 9: {
                return EmptyConfig.INSTANCE;
            }
            case 8: {
                return EmptyState.INSTANCE;
            }
            case 7: {
                // Autoboxed to a Float zero.
                return 0.0f;
            }
            case 6: {
                return new ListSerializer(CommunityUserInfoSerializer.INSTANCE, 0);
            }
            case 5: {
                return new ListSerializer(AgoraRelatedKeywordTopicSerializer.INSTANCE, 0);
            }
            case 4: {
                // Reading StartupHook.state initializes StartupHook; the caller only gets Unit.
                final HookState state = StartupHook.state;
                return UnitValue.INSTANCE;
            }
            case 3: {
                return new ListSerializer(BuiltinSerializers.nullable(TextSerializer.INSTANCE), 0);
            }
            case 2: {
                return new ListSerializer(TextSerializer.INSTANCE, 0);
            }
            case 1: {
                return new ListSerializer(RecordSerializer.INSTANCE, 0);
            }
            case 0: {
                return new ListSerializer(EntrySerializer.INSTANCE, 0);
            }
        }
    }
}
