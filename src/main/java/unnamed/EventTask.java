/*
 * Runs one deferred measurement request against the host client's service, with taskType choosing
 * the operation: 0 clears a conditional user property and any other value logs an event. Each path
 * first passes the service through SelectionHelper.checkNotNull.
 */
package unnamed;

import android.os.Bundle;

public final class EventTask extends MeasurementTask {
    public final int taskType;
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final MeasurementClient host;

    public EventTask(MeasurementClient client, String str, String str2, Bundle bundle, int i) {
        super(client, true);
        this.taskType = i;
        this.eventName = str;
        this.origin = str2;
        this.params = bundle;
        this.host = client;
    }

    @Override
    public final void execute() {
        switch (this.taskType) {
            case 0: {
                MeasurementService service = this.host.service;
                SelectionHelper.checkNotNull(service);
                service.clearConditionalUserProperty(this.eventName, this.origin, this.params);
                return;
            }
            default: {
                // Only this path uses the inherited timestamp; the event name, origin and params
                // are passed on unchanged, with both flags fixed to true.
                long j = this.timestamp;
                MeasurementService service2 = this.host.service;
                SelectionHelper.checkNotNull(service2);
                service2.logEvent(this.eventName, this.origin, this.params, true, true, j);
                return;
            }
        }
    }
}
