/*
 * Recomposition callback that redraws one list row by calling ListFactory.render again with the
 * same captured icon, colours, title, count, modifier and click handler.
 */
package unnamed;

public final class RenderLambda implements da7 {
    public final int iconRes;
    public final long color;
    public final String title;
    public final int count;
    public final g2c modifier;
    public final long backgroundColor;
    public final p97 onClick;
    public final int changed;

    public RenderLambda(int iconRes, long color, String title, int count, g2c modifier, long backgroundColor, p97 onClick, int changed) {
        this.iconRes = iconRes;
        this.color = color;
        this.title = title;
        this.count = count;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        ((Integer) obj2).getClass();
        // The stored change flags get their lowest bit set before going through i2n.j; the integer
        // argument is only null-checked.
        int j2 = i2n.j(this.changed | 1);
        ListFactory.render(this.iconRes, this.color, this.title, this.count, this.modifier, this.backgroundColor, this.onClick, composer, j2);
        return aih.a;
    }
}
