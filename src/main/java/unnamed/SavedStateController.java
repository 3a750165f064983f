/*
 * Restores and saves a StateRegistry's contents in an Android Bundle under one fixed key.
 * performRestore attaches the registry when needed, then records the nested bundle. It does so
 * only while the owner's lifecycle is before STARTED, and only once. performSave begins from the
 * restored bundle, if any, and adds each registered provider's fresh output under its key. It
 * writes the result only when that result is non-empty.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateController {
    public final StateRegistry registry;
    public final RegistryStateProvider savedStateProvider;

    public SavedStateController(StateRegistry registry) {
        this.registry = registry;
        this.savedStateProvider = new RegistryStateProvider(registry);
    }

    public final void performRestore(Bundle savedState) {
        StateRegistry registry = this.registry;
        StateOwner owner = registry.owner;
        if (!registry.attached) {
            registry.performAttach();
        }
        // A lifecycle state ordered before STARTED passes; STARTED or later reaches the
        // illegal-state error below.
        if (((OwnerLifecycle) owner.getLifecycle()).currentState.compareTo(LifecycleState.STARTED) < 0) {
            if (!registry.restored) {
                // A null bundle or a missing key leaves restoredState null, but restored is still
                // set, so a second call fails.
                registry.restoredState = savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ? MiscUtils3.getRequiredBundle(savedState, "androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
                registry.restored = true;
                return;
            }
            // A second restore is rejected rather than replacing the earlier state.
            Dispatcher4.throwIllegalState("SavedStateRegistry was already restored.");
            return;
        }
        Loader.illegalState("performRestore cannot be called when owner is ", ((OwnerLifecycle) owner.getLifecycle()).currentState);
    }

    public final void performSave(Bundle outBundle) {
        StateRegistry registry = this.registry;
        Bundle bundle = SideSheetOffsets.pairsToBundle(Arrays.copyOf(new Pair2[0], 0));
        Bundle bundle2 = registry.restoredState;
        if (bundle2 != null) {
            // Restored entries come first; putBundle then replaces any entry whose key a provider
            // also saves.
            bundle.putAll(bundle2);
        }
        // registry.lock is held while every provider is asked to save, so providers are called
        // under that lock.
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
                String key = (String) entry.getKey();
                StateProvider value = (StateProvider) entry.getValue();
                Bundle saved = value.saveState();
                key.getClass();
                bundle.putBundle(key, saved);
            }
        }
        // When nothing was restored and no provider is registered, outBundle is left untouched.
        if (!bundle.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }
}
