/*
 * Adapts a LabelSource to TextLabelProvider. label returns the simple class name, a colon and a
 * space, then the string form of the source.
 */
package unnamed;

public final class LabelSourceWrapper implements TextLabelProvider {
    public final LabelSource value;

    public LabelSourceWrapper(LabelSource labelSource) {
        this.value = labelSource;
    }

    @Override
    public final String label() {
        return LabelSourceWrapper.class.getSimpleName() + ": " + this.value;
    }
}
