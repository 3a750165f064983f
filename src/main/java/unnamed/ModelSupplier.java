/*
 * Each time invoke runs, supplies the model wrapped by CollectionUtils.of.
 */
package unnamed;

public final class ModelSupplier implements p97
{
    public final ContentModel model;
    public final int mode;

    public ModelSupplier(final ContentModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final ContentModel model = this.model;
        // Mode 1 and every other mode return the same result, so mode changes nothing here.
        switch (mode) {
            default:
                return CollectionUtils.of(model);
            case 1:
                return CollectionUtils.of(model);
        }
    }
}
