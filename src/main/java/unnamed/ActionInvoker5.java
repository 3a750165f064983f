/*
 * Holds one set of arguments for UiHelpers.render and replays them when invoked with a composer
 * scope and an Integer. It always returns KotlinUnit.INSTANCE.
 */
package unnamed;

public final class ActionInvoker5 implements BinaryInvoker {
    public final String title;
    public final String subtitle;
    public final Modifier2 modifier;
    public final int leadingValue;
    public final int trailingValue;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ActionInvoker5(String title, String subtitle, Modifier2 modifier, int leadingValue, int trailingValue, boolean enabled, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.leadingValue = leadingValue;
        this.trailingValue = trailingValue;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored changed flags get their lowest bit set before going through
        // updateChangedFlags. The first argument must be a ComposerScope or the cast fails.
        UiHelpers.render(this.title, this.subtitle, this.modifier, this.leadingValue, this.trailingValue, this.enabled, (ComposerScope) obj, ChangedFlagsUtil.updateChangedFlags(this.changed | 1), this.defaults);
        return KotlinUnit.INSTANCE;
    }
}
