/*
 * Two-argument function that captures ten values. When invoked, it calls s4n.a with them, the
 * composer passed as its first argument, and change flags from i2n.j(1), then returns aih.a.
 */
package unnamed;

public final class WalkThroughContentLambda extends uta implements da7 {
    public final wa0 typography;
    public final zwa state;
    public final ya0 colors;
    public final cp7 dataSource;
    public final tt6 scope;
    public final boolean enabled;
    public final bs callbacks;
    public final e72 density;
    public final g2c modifier;
    public final z1d layoutDirection;

    public WalkThroughContentLambda(cp7 dataSource, g2c modifier, zwa state, z1d layoutDirection, ya0 colors, wa0 typography, tt6 scope, boolean enabled, bs callbacks, e72 density, int i) {
        // Arity 2 matches invoke's two arguments. The first argument must be a j84 and the second
        // a Number, or the casts throw.
        super(2);
        this.dataSource = dataSource;
        this.modifier = modifier;
        this.state = state;
        this.layoutDirection = layoutDirection;
        this.colors = colors;
        this.typography = typography;
        this.scope = scope;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        ((Number) obj2).intValue();
        int changed = i2n.j(1);
        s4n.a(this.dataSource, this.modifier, this.state, this.layoutDirection, this.colors, this.typography, this.scope, this.enabled, this.callbacks, this.density, composer, changed);
        return aih.a;
    }
}
