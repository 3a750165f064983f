package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The source of the experiment model (TiaraAbModel) that TrackingEvent attaches to the home tab's logs when an event carries none
 * of its own. No file of the first commit sets it, so it stays null and those logs go without one until a setter does.
 */
public final class TiaraExperimentHolder {
    public static Function0<TiaraAbModel> factory;

    private TiaraExperimentHolder() {
    }
}
