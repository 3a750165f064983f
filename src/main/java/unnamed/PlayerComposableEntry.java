/*
 * Holds every argument of one PlayerComposables.PlayerContent call. Each invoke replays that call
 * with the composer it is given and returns aih.a.
 */
package unnamed;

public final class PlayerComposableEntry implements da7 {
    public final PlayerItem item;
    public final s97 onAction;
    public final da7 content;
    public final ShareActionHandler shareActionHandler;
    public final ActionParams actionParams;
    /**
     * The three option flags are forwarded by position as PlayerContent's sixth to eighth
     * arguments.
     */
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final g2c modifier;
    /**
     * Change flags captured along with the arguments. invoke passes changed | 1 through i2n.j, so
     * the lowest bit is set before the call; for example, a changed value of 6 becomes 7 before
     * i2n.j.
     */
    public final int changed;

    public PlayerComposableEntry(PlayerItem item, s97 onAction, da7 content, ShareActionHandler shareActionHandler, ActionParams actionParams, boolean firstOption, boolean secondOption, boolean thirdOption, g2c modifier, int changed) {
        this.item = item;
        this.onAction = onAction;
        this.content = content;
        this.shareActionHandler = shareActionHandler;
        this.actionParams = actionParams;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        int updatedChanged = i2n.j(this.changed | 1);
        PlayerComposables.PlayerContent(this.item, this.onAction, this.content, this.shareActionHandler, this.actionParams, this.firstOption, this.secondOption, this.thirdOption, this.modifier, composer, updatedChanged);
        return aih.a;
    }
}
