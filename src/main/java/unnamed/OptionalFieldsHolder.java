/*
 * Snapshot of eleven optional values taken from an AdLogger, each cast to its declared type. The
 * boxed Boolean and Integer fields allow null as a value.
 */
package unnamed;

public final class OptionalFieldsHolder {
    public final String title;
    public final String url;
    public final String subtitle;
    public final String imageUrl;
    public final ItemType type;
    public final String label;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean tracked;
    public final Integer count;
    public final Integer position;

    public OptionalFieldsHolder(AdLogger adLogger) {
        // Each cast throws ClassCastException if the logger field holds another type. Values are
        // read once here, so later reassignments on the logger are not seen.
        this.title = (String) adLogger.title;
        this.url = (String) adLogger.url;
        this.subtitle = (String) adLogger.subtitle;
        this.imageUrl = (String) adLogger.imageUrl;
        this.type = (ItemType) adLogger.type;
        this.label = (String) adLogger.label;
        this.enabled = (Boolean) adLogger.enabled;
        this.visible = (Boolean) adLogger.visible;
        this.tracked = (Boolean) adLogger.tracked;
        this.count = (Integer) adLogger.count;
        this.position = (Integer) adLogger.position;
    }

}
