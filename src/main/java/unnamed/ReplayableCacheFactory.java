/*
 * Builds the actual player factory reflectively: the class supplied lazily by FACTORY_CLASS is
 * instantiated with its no-argument constructor, setEnableReplayableCache(false) is called on it,
 * build() yields a PlayerFactory, and createPlayer is forwarded to that. Any Exception thrown
 * along the way, reflective or from the delegate, is rethrown wrapped in PlayerCreationException.
 */
package unnamed;

import android.content.Context;

public final class ReplayableCacheFactory implements PlayerFactory {
    public static final ValueProvider4 FACTORY_CLASS = ProviderUtils.lazy(new ClassSupplier(3));

    @Override
    public final ProviderHolder createPlayer(Context context, Logger3 audioAttributes, Viewability handleAudioFocus, boolean deviceIsTV, ExtensionSet mediaMetricsListener) throws PlayerCreationException {
        try {
            Class cls = (Class) FACTORY_CLASS.get();
            Object newInstance = cls.getConstructor((Class[]) null).newInstance(new Object[0]);
            cls.getMethod("setEnableReplayableCache", new Class[]{Boolean.TYPE}).invoke(newInstance, new Object[]{Boolean.FALSE});
            Object invoke = cls.getMethod("build", (Class[]) null).invoke(newInstance, new Object[0]);
            invoke.getClass();
            return ((PlayerFactory) invoke).createPlayer(context, audioAttributes, handleAudioFocus, deviceIsTV, mediaMetricsListener);
        } catch (Exception e) {
            throw new PlayerCreationException(e);
        }
    }
}
