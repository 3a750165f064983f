/*
 * Pairs a coroutine dispatcher with a SettingsHolder created per instance from an insert adapter
 * and an update helper, both constructed with argument 2.
 */
package unnamed;

public final class SourceHolder {
    public final SettingsHolder store;
    public final CoroutineDispatcher source;

    public SourceHolder(CoroutineDispatcher source) {
        this.source = source;
        this.store = new SettingsHolder(new EntityInsertAdapter(2), new UpdateStatementHelper(2));
    }
}
