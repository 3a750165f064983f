/*
 * Returns the shared AnalysisSerializer instance as the serializer for analysis values.
 */
package unnamed;

public final class AnalysisSerializerProvider {

    public final KSerializer serializer() {
        return AnalysisSerializer.INSTANCE;
    }
}
