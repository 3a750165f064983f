/*
 * Returns the single shared BotAnalysisMessageApiModelSerializer instance as a Serializer.
 */
package unnamed;

public final class BotAnalysisMessageApiModelCompanion {
    public final Serializer serializer() {
        return BotAnalysisMessageApiModelSerializer.INSTANCE;
    }
}
