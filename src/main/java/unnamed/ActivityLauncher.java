/*
 * Launches an activity-result request for one key held in a c8 registry. Method a looks up the
 * request code stored under key in registry.b, records the key in registry.d, then calls
 * registry.b with that code, contract and input. Method b hands the key to registry.f. The kind
 * field chooses a switch branch, but both branches run the same steps, so kind does not change
 * what a does.
 */
package unnamed;

import java.util.ArrayList;

public final class ActivityLauncher extends v7 {
    public final int kind;
    public final c8 registry;
    public final String key;
    public final o7 contract;

    public ActivityLauncher(c8 registry, String key, o7 contract, int i) {
        this.kind = i;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void a(Object input) {
        int kind = this.kind;
        o7 contract = this.contract;
        String key = this.key;
        c8 registry = this.registry;
        switch (kind) {
            case 0: {
                ArrayList launchedKeys = registry.d;
                Object requestCode = registry.b.get(key);
                if (requestCode != null) {
                    int intValue = ((Number) requestCode).intValue();
                    launchedKeys.add(key);
                    // If registry.b throws, one copy of the key is removed from registry.d again
                    // before the exception is rethrown, so a failed launch does not leave its own
                    // entry behind.
                    try {
                        registry.b(intValue, contract, input);
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                } else {
                    // A key with no stored request code is passed to cnb.l with a message naming
                    // the contract and input, and registry.d is not touched.
                    cnb.l(contract, "Attempting to launch an unregistered ActivityResultLauncher with contract ",
                            " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
            default: {
                ArrayList launchedKeys = registry.d;
                Object requestCode = registry.b.get(key);
                if (requestCode != null) {
                    int intValue = ((Number) requestCode).intValue();
                    launchedKeys.add(key);
                    try {
                        registry.b(intValue, contract, input);
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                } else {
                    cnb.l(contract, "Attempting to launch an unregistered ActivityResultLauncher with contract ",
                            " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
        }
    }

    public void b() {
        this.registry.f(this.key);
    }
}
