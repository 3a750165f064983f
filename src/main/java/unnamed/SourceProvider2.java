/*
 * Abstract type whose subclasses supply a source descriptor through getSource.
 */
package unnamed;

public abstract class SourceProvider2 {
    public abstract SourceDescriptor getSource();
}
