/*
 * Runnable that runs collect on an AbtSimulatorDataCollector when mode is 0; for any other mode it
 * calls flush only when the SIMULATOR_COLLECTION flag is true and
 * DetailComposables.defaultPadding.enabled is set.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final int mode;
    public final AbtSimulatorDataCollector target;

    @Override
    public final void run() {
        int i = this.mode;
        AbtSimulatorDataCollector abtSimulatorDataCollector = this.target;
        switch (i) {
            case 0:
                abtSimulatorDataCollector.collect();
                return;
            default:
                FlagKey flagKey = FlagKeys.SIMULATOR_COLLECTION;
                // The registry value is unboxed, so a missing entry throws NullPointerException.
                if ((Boolean) FlagRegistry.instance.flags.get(flagKey) && DetailComposables.defaultPadding.enabled) {
                    abtSimulatorDataCollector.flush();
                    return;
                }
                return;
        }
    }

    public TaskRunnable3(AbtSimulatorDataCollector abtSimulatorDataCollector, int i) {
        this.mode = i;
        this.target = abtSimulatorDataCollector;
    }
}
