/*
 * Captures the arguments of a PlayButtonContent call so the call can be run again later with a
 * composer. invoke reads no value from its second argument. It sets bit 0 of changed before
 * passing it through updateFlags, and it returns the Kotlin Unit instance.
 */
package unnamed;

public final class PayloadInvoker implements BinaryInvoker {
    public final String text;
    public final int primary;
    public final int secondary;
    public final PayloadSpec spec;
    public final int style;
    public final Modifier2 modifier;
    public final int changed;

    public PayloadInvoker(String text, int primary, int secondary, PayloadSpec spec, int style, Modifier2 modifier, int changed) {
        this.text = text;
        this.primary = primary;
        this.secondary = secondary;
        this.spec = spec;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a j84 and the second an Integer, or these casts throw
        // ClassCastException.
        j84 composer = (j84) p1;
        ((Integer) p2).intValue();
        int flags = ChangedFlagsUtil.updateFlags(this.changed | 1);
        String text = this.text;
        MediaUtils3.PlayButtonContent(text, this.primary, this.secondary, this.spec, this.style, this.modifier, composer, flags);
        return KotlinUnit.INSTANCE;
    }
}
