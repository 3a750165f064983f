/*
 * Builds a ProviderHolder from a context and options, failing with PlayerCreationException.
 */
package unnamed;

import android.content.Context;

public interface PlayerFactory {
  ProviderHolder createPlayer(Context context, Check2 check, Viewability viewability, boolean enabled, PlayerOptions options) throws PlayerCreationException;
}
