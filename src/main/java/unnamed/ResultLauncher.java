/*
 * Deferred action that registers an activity-result launcher for a fragment when launch runs, then
 * publishes it through a shared AtomicReference. It generates the fragment's result key, gets a
 * registry from the provider, and registers the contract and callback under that key with the
 * fragment as owner.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultLauncher extends PreAttachedAction {
    public final Fragment activity;
    public final RegistryProvider contract;
    public final AtomicReference launcherRef;
    public final IntentContract callback;
    public final ResultCallback options;

    public ResultLauncher(Fragment fragment, RegistryProvider registryProvider, AtomicReference atomicReference, IntentContract intentContract, ResultCallback resultCallback) {
        this.activity = fragment;
        this.contract = registryProvider;
        this.launcherRef = atomicReference;
        this.callback = intentContract;
        this.options = resultCallback;
    }

    @Override
    public final void launch() {
        Fragment fragment = this.activity;
        String strGenerateActivityResultKey = fragment.generateActivityResultKey();
        ResultRegistry registry = (ResultRegistry) this.contract.provide(null);
        IntentContract callback = this.callback;
        ResultCallback resultCallback = this.options;
        ActivityLauncher activityLauncher = registry.register(strGenerateActivityResultKey, fragment, callback, resultCallback);
        // Anyone reading this reference sees no launcher until launch has run.
        this.launcherRef.set(activityLauncher);
    }
}
