/*
 * Holds the arguments of one of two slot composables so they can be invoked later with a composer.
 * The constructor chosen fixes $id, 0 for the SDK slot and 1 for the home feed slot. invoke then
 * casts the shared untyped fields back to that variant's types and calls the matching composable
 * with the saved arguments and updated change flags.
 */
package unnamed;

import java.util.List;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class SlotContentLambda implements SuspendFunction2 {
    public final int $id;
    public final Modifier2 $parent;
    public final Object $key;
    public final long $value;
    public final Object $items;
    public final Object $actions;
    public final String $contentDescription;
    public final int $$changed;
    public final int $$default;

    /**
     * The SDK-slot constructor, where key, items and actions hold a SlotKey, a Function3 and a
     * Function0.
     */
    public SlotContentLambda(Modifier2 modifier2, SlotKey slotKey, long value, Function3 function3, Function0 function0, String string, int changed, int default_) {
        this.$id = 0;
        this.$parent = modifier2;
        this.$key = slotKey;
        this.$value = value;
        this.$items = function3;
        this.$actions = function0;
        this.$contentDescription = string;
        this.$$changed = changed;
        this.$$default = default_;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int id = this.$id;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        int changed = this.$$changed;
        Object actions = this.$actions;
        Object items = this.$items;
        Object key = this.$key;
        switch (id) {
            case 0: {
                SlotKey slotKey = (SlotKey) key;
                Function3 function3 = (Function3) items;
                Function0 function0 = (Function0) actions;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Bit 0 is forced on in the saved flags before updateChangedFlags, so saved flags
                // of 4 become 5 first; the second invoke argument is unboxed but not used.
                int flags = ModifierCompanion.updateChangedFlags(changed | 1);
                Assertions.SDKSlot(this.$parent, slotKey, this.$value, function3, function0, this.$contentDescription, composer, flags, this.$$default);
                return unit;
            }
            // Reached only with $id 1, since the two constructors set only 0 or 1; here the same
            // fields must hold a feed slot model, a List and a FeedItemHandler.
            default: {
                HomeFeedSlotKeyUiModel model = (HomeFeedSlotKeyUiModel) key;
                List list = (List) items;
                FeedItemHandler feedItemHandler = (FeedItemHandler) actions;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int flags = ModifierCompanion.updateChangedFlags(changed | 1);
                FeedSlotComposables.renderFeedSlot(model, this.$parent, list, feedItemHandler, this.$value, this.$contentDescription, composer, flags, this.$$default);
                return unit;
            }
        }
    }

    public SlotContentLambda(HomeFeedSlotKeyUiModel slotKey, Modifier2 modifier, List items, FeedItemHandler actions, long value, String contentDescription, int changed, int default_) {
        this.$id = 1;
        this.$key = slotKey;
        this.$parent = modifier;
        this.$items = items;
        this.$actions = actions;
        this.$value = value;
        this.$contentDescription = contentDescription;
        this.$$changed = changed;
        this.$$default = default_;
    }
}
