/*
 * Holds the arguments for one showTitleWithIcon call and replays them with whatever composer
 * invoke receives.
 */
package unnamed;

public final class ContentLambda2 implements da7 {

    public final Resource $iconView;

    public final g2c $modifier;

    public final LocalizedText $title;

    public final float $iconSize;

    public final boolean $showIcon;

    public final boolean $showBadge;

    public final fa7 $contentDescription;

    public final int $changed;

    public final int $changedDefault;

    public ContentLambda2(Resource resource, g2c modifier, LocalizedText localizedText, float f, boolean z, boolean z2, fa7 function3, int i2, int i3) {
        this.$iconView = resource;
        this.$modifier = modifier;
        this.$title = localizedText;
        this.$iconSize = f;
        this.$showIcon = z;
        this.$showBadge = z2;
        this.$contentDescription = function3;
        this.$changed = i2;
        this.$changedDefault = i3;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p2 must be an Integer, because the cast throws for any other type, but its value is not
        // used.
        j84 composer = (j84) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set before i2n.j, so a stored $changed of 6 is passed as 7 and 7 stays 7.
        // $changedDefault goes through as stored.
        int flags = i2n.j(this.$changed | 1);
        ScreenComponentsKt.showTitleWithIcon(this.$iconView, this.$modifier, this.$title, this.$iconSize, this.$showIcon, this.$showBadge, this.$contentDescription, composer, flags, this.$changedDefault);
        return aih.a;
    }
}
