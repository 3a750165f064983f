/*
 * Titled item whose title is read from the resource's label once, at construction.
 */
package unnamed;

public final class ResourceTitleItem extends TitledItem {
    public final PairKey resource;
    public final String title;

    public ResourceTitleItem(PairKey resource) {
        this.resource = resource;
        this.title = resource.getLabel();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
