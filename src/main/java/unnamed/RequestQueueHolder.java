/*
 * Pairs a bze source with its own SettingsHolder, created for each instance from ie(7) and
 * UpdateStatementHelper(8).
 */
package unnamed;

public final class RequestQueueHolder {

    public final bze source;
    public final SettingsHolder settingsHolder;

    public RequestQueueHolder(bze source) {
        this.source = source;
        this.settingsHolder = new SettingsHolder(new ie(7), new UpdateStatementHelper(8));
    }
}
