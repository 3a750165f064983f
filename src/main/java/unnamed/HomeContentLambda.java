/*
 * Two-argument lambda that replays a vk.c call. It stores the twelve argument values plus the
 * changed and default masks. On invoke it passes these with the composer it receives and always
 * returns aih.a.
 */
package unnamed;

public final class HomeContentLambda extends uta implements da7 {
    public final long $backgroundColor;
    public final long $border;
    public final p97 $content;
    public final long $contentColor;
    public final g2c $modifier;
    public final da7 $paddingValues;
    public final o64 $shape;
    public final long $shadowElevation;
    public final nqf $tonalElevation;
    public final da7 $trailingIcon;
    public final da7 $trailingText;
    public final eo5 $properties;
    public final int $$changed;
    public final int $$default;

    public HomeContentLambda(p97 content, o64 shape, g2c modifier, da7 paddingValues, da7 trailingIcon, da7 trailingText, nqf tonalElevation, long contentColor, long shadowElevation, long backgroundColor,
            long border, eo5 properties, int changed, int defaults) {
        this.$content = content;
        this.$shape = shape;
        this.$modifier = modifier;
        this.$paddingValues = paddingValues;
        this.$trailingIcon = trailingIcon;
        this.$trailingText = trailingText;
        this.$tonalElevation = tonalElevation;
        this.$contentColor = contentColor;
        this.$shadowElevation = shadowElevation;
        this.$backgroundColor = backgroundColor;
        this.$border = border;
        this.$properties = properties;
        this.$$changed = changed;
        this.$$default = defaults;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j84 composer = (j84) composerArg;
        ((Number) changedArg).intValue();
        // $$changed is ORed with 1 before i2n.j, so bit 0 is always set on the replayed call.
        // $$default goes through i2n.j unaltered, so the first call's default mask carries over.
        vk.c(this.$content, this.$shape, this.$modifier, this.$paddingValues, this.$trailingIcon, this.$trailingText, this.$tonalElevation,
                this.$contentColor, this.$shadowElevation, this.$backgroundColor, this.$border, this.$properties, composer, i2n.j(this.$$changed | 1), i2n.j(this.$$default));
        return aih.a;
    }
}
