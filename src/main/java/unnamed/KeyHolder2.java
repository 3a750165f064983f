/*
 * Contract for any object that exposes a bot analysis key.
 */
package unnamed;

public interface KeyHolder2 {
    BotAnalysisKey getKey();
}
