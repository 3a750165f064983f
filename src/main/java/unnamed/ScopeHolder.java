/*
 * Keeps one WorkGenerationalId, set once at construction, in a final field.
 */
package unnamed;

public final class ScopeHolder {

    public final WorkGenerationalId scope;

    public ScopeHolder(WorkGenerationalId scope) {
        super();
        this.scope = scope;
    }
}
