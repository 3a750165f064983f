/*
 * Abstract pair made of a name string and a SectionType2 value.
 */
package unnamed;

public abstract class NamedEntry {
    public abstract String getName();

    public abstract SectionType2 getValue();
}
