/*
 * Mutable holder whose title, progress and state stay null until assigned.
 */
package unnamed;

public final class OptionalMetadata {
    public String title;

    public Float progress;

    public SelectedState state;
}
