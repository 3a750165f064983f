/*
 * Callable that turns its argument into a String through renderer.P, in one of two modes chosen by
 * kind.
 */
package unnamed;

public final class TypeRenderer implements s97 {
    public final int kind;
    public final tl5 renderer;

    public TypeRenderer(tl5 descriptorRenderer, int kind) {
        this.kind = kind;
        this.renderer = descriptorRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        String invoke;
        // Kind 0 takes a projection and gives "*" when c() is true. It gives the bare type string
        // when a() is INVARIANT, and otherwise a() and the type string joined by a space. Any
        // other kind passes the argument straight to P.
        switch (this.kind) {
            case 0: {
                dfh typeProjection = (dfh) obj;
                if (typeProjection.c()) {
                    invoke = "*";
                } else {
                    gta type = typeProjection.b();
                    String renderType = this.renderer.P(type);
                    if (typeProjection.a() == huh.INVARIANT) {
                        invoke = renderType;
                    } else {
                        invoke = typeProjection.a() + " " + renderType;
                    }
                }
                return invoke;
            }
            default: {
                gta type = (gta) obj;
                return this.renderer.P(type);
            }
        }
    }
}
