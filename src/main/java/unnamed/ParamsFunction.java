/*
 * Composable lambda that calls PollUiUtils.PollItemCard with the captured type, poll, vote
 * modifier and delete callback. Both branches of the variant switch make the same call.
 */
package unnamed;

public final class ParamsFunction implements BinaryInvoker {
    public final int $$changed;
    public final Function1 $canDelete;
    public final int $highlightedChoiceIndex;
    public final Poll $pollItem;
    public final String $type;
    public final Modifier2 $vote;
    public final int variant;

    public ParamsFunction(String type, Poll pollItem, Modifier2 vote, Function1 canDelete, int highlightedChoiceIndex, int changed, int variant) {
        this.variant = variant;
        this.$type = type;
        this.$pollItem = pollItem;
        this.$vote = vote;
        this.$canDelete = canDelete;
        this.$highlightedChoiceIndex = highlightedChoiceIndex;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int choiceFlags = this.$highlightedChoiceIndex;
        switch (variant) {
            case 0:
                // The cast checks that the changed argument is an Integer; its value is not
                // otherwise used.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The flags passed on are $highlightedChoiceIndex with bit 1 forced on, run
                // through updateChangedFlags; $$changed is passed unchanged as the last argument.
                // Example: a stored 4 becomes 5 before updateChangedFlags.
                int flags = ChangedFlagsUtil.updateChangedFlags(choiceFlags | 1);
                String type = this.$type;
                Poll poll = this.$pollItem;
                Modifier2 modifier = this.$vote;
                Function1 canDelete = this.$canDelete;
                PollUiUtils.PollItemCard(type, poll, modifier, canDelete, composer, flags, this.$$changed);
                return unit;
            default:
                Composer otherComposer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int otherFlags = ChangedFlagsUtil.updateChangedFlags(choiceFlags | 1);
                String otherType = this.$type;
                Poll otherPoll = this.$pollItem;
                Modifier2 otherModifier = this.$vote;
                Function1 otherCanDelete = this.$canDelete;
                PollUiUtils.PollItemCard(otherType, otherPoll, otherModifier, otherCanDelete, otherComposer, otherFlags, this.$$changed);
                return unit;
        }
    }
}
