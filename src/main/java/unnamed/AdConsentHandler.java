/*
 * Records a non-personalized-ads decision and its timestamp into the shared ConsentStore, unless a
 * registry flag says to skip it. Decisions older than the stored timestamp are dropped. When the
 * apply flag is off, the decision is stored as -1 while the timestamp still advances.
 */
package unnamed;

/**
 * Handler for consent updates
 */
public final class AdConsentHandler {
    public final ConsentStore consentStore;

    public AdConsentHandler(ConsentStore store) {
        consentStore = store;
    }

    public final void updateNpaDecision(int npaDecision, long timestamp) {
        FlagKey flagKey = FlagKeys.skipNpaDecision;
        FlagRegistry flagRegistry = FlagRegistry.instance;
        if ((Boolean) flagRegistry.values.get(flagKey)) {
            return;
        }

        consentStore.ensureInitialized();

        long lastTimestamp;
        synchronized (consentStore.lock) {
            lastTimestamp = consentStore.npaTimestamp;
        }
        long timeDiff = timestamp - lastTimestamp;
        // A timestamp equal to the stored one (difference 0) is still accepted; only strictly
        // older ones are dropped.
        if (timeDiff < 0L) {
            AdLogger.log("Receiving npa decision in the past, ignoring.");
            return;
        }

        FlagKey nativeConsentFlag = FlagKeys.applyNpaDecision;
        if (!(Boolean) flagRegistry.values.get(nativeConsentFlag)) {
            consentStore.setNpaDecision(-1);
            consentStore.setNpaTimestamp(timestamp);
        } else {
            consentStore.setNpaDecision(npaDecision);
            consentStore.setNpaTimestamp(timestamp);
        }
    }
}
