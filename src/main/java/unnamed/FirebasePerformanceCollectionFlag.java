/*
 * Names the isEnabled property and the Firebase key for the performance-collection flag; instance
 * is a static slot that nothing here assigns.
 */
package unnamed;

public final class FirebasePerformanceCollectionFlag extends TraceMetric {
    public static FirebasePerformanceCollectionFlag instance;

    @Override
    public final String getPropertyName() {
        return "isEnabled";
    }

    @Override
    public final String getFirebaseKey() {
        return "firebase_performance_collection_enabled";
    }
}
