/*
 * Immutable value that holds an adapter class name with its requested, loaded and error log
 * entries, with equality and hashing done field by field.
 */
package unnamed;

public final class AdapterGroup {
    public final String adapterClass;
    public final LogEntry requestedEvent;
    public final LogEntry loadedEvent;
    public final LogEntry errorEvent;

    public AdapterGroup(String adapterClass, LogEntry requestedEvent, LogEntry loadedEvent, LogEntry errorEvent) {
        super();
        this.adapterClass = adapterClass;
        this.requestedEvent = requestedEvent;
        this.loadedEvent = loadedEvent;
        this.errorEvent = errorEvent;
    }

    @Override
    public String toString() {
        return "AdapterGroup(adapterClass=" + this.adapterClass + ", requestedEvent=" + this.requestedEvent + ", loadedEvent=" + this.loadedEvent + ", errorEvent=" + this.errorEvent + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the four fields in order; a null entry counts as 0,
        // while adapterClass is dereferenced and so must be non-null.
        return ((this.adapterClass.hashCode() * 0x1F + (this.requestedEvent == null ? 0 : this.requestedEvent.hashCode())) * 0x1F + (this.loadedEvent == null ? 0 : this.loadedEvent.hashCode())) * 0x1F + (this.errorEvent == null ? 0 : this.errorEvent.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AdapterGroup)) {
            return false;
        }

        AdapterGroup group = (AdapterGroup)other;
        // adapterClass is compared with equals directly, so it must be non-null here too; the
        // three entries go through Equality.areEqual.
        if(!this.adapterClass.equals(group.adapterClass)) {
            return false;
        }

        if(!Equality.areEqual(this.requestedEvent, group.requestedEvent)) {
            return false;
        }

        if(!Equality.areEqual(this.loadedEvent, group.loadedEvent)) {
            return false;
        }

        if(!Equality.areEqual(this.errorEvent, group.errorEvent)) {
            return false;
        }

        return true;
    }
}
