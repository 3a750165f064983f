/*
 * Hosts the bot screen. Its dependencies are filled once from the component graph, and onCreate
 * sets the Compose content and starts a coroutine in the lifecycle's scope. onDestroy then closes
 * the view model's closable config handle, sets the scenario state to the empty state and resets
 * the ad coordinator. The view model is built lazily, on the first getValue of its delegate.
 */
package net.daum.android.daum.features.bot;

import android.os.Bundle;

import unnamed.ActivityInjector;
import unnamed.AdLoadCoordinator;
import unnamed.AppConfig;
import unnamed.AtomicStateHolder;
import unnamed.BaseComposeActivity;
import unnamed.BotDataSource;
import unnamed.BotEmptyState;
import unnamed.BotScenarioState;
import unnamed.BotScenarioViewModel;
import unnamed.BotUiState;
import unnamed.ClosableConfig;
import unnamed.ComponentHolder;
import unnamed.ComposableLambda2;
import unnamed.ComposeSetup;
import unnamed.ConfigHolder;
import unnamed.ContentLambda;
import unnamed.CoroutineLauncher;
import unnamed.FeatureRegistry;
import unnamed.KotlinClassFactory;
import unnamed.LateinitChecks;
import unnamed.LazyViewModel;
import unnamed.LifecycleScopes;
import unnamed.MultiStateSuspendLambda2;
import unnamed.ViewModelLambda;
import unnamed.WindowSetup;

public final class BotActivity extends BaseComposeActivity {
    public static final int STABILITY = 0;
    public final LazyViewModel viewModel$delegate;
    public boolean injected = false;
    public BotDataSource botDataSource;
    public AdLoadCoordinator adSlotManager;
    public AppConfig tracker;

    public BotActivity() {
        // Registers the injector to run once the activity's context is available, which AndroidX's
        // ComponentActivity does during super.onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 9));
        this.viewModel$delegate = new LazyViewModel(KotlinClassFactory.INSTANCE.getKotlinClass(BotScenarioViewModel.class), new ViewModelLambda(this, 1), new ViewModelLambda(this, 0), new ViewModelLambda(this, 2));
    }

    @Override
    public final void ensureInjected() {
        // The flag is set before the providers are read. If one of them throws, the remaining
        // fields stay null and later calls will not retry.
        if (!this.injected) {
            this.injected = true;
            FeatureRegistry featureRegistry = (FeatureRegistry) ((ComponentHolder) getComponent());
            this.botDataSource = (BotDataSource) featureRegistry.component.botDataSourceProvider.get();
            this.adSlotManager = featureRegistry.createAccountProviders();
            this.tracker = (AppConfig) featureRegistry.component.appConfigProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        WindowSetup.configure(this, null, 3);
        super.onCreate(bundle);
        ComposeSetup.setContent(this, new ComposableLambda2(1255049026, new ContentLambda(this, 0), true));
        // The coroutine is tied to the activity's lifecycle scope rather than to a view, so it
        // ends with the lifecycle instead of the composition.
        CoroutineLauncher.launch(LifecycleScopes.getCoroutineScope(getLifecycle()), null, null, new MultiStateSuspendLambda2(this, null, 26), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Reading the lazy delegate here builds the view model if nothing touched it earlier.
        BotScenarioViewModel viewModel = (BotScenarioViewModel) this.viewModel$delegate.getValue();
        ConfigHolder holder = viewModel.getCurrentConfig().holder;
        if (holder instanceof ClosableConfig) {
            ((ClosableConfig) holder).handle.close();
        }
        // Atomically reset the scenario state to the empty state
        AtomicStateHolder mutableStateFlow = viewModel.uiStateFlow;
        Object value;
        BotUiState botUiState;
        // Compare-and-set loop: if another writer changes the value between the read and
        // compareAndSet, it re-reads and retries, so their update is not overwritten. The new
        // value copies the current one and swaps in a scenario state that carries
        // BotEmptyState.INSTANCE.
        do {
            value = mutableStateFlow.getValue();
            botUiState = (BotUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, BotUiState.copy$default(botUiState, BotScenarioState.copy$default(botUiState.scenarioState, false, false, null, null, null, null, false, BotEmptyState.INSTANCE, 127), null, 6)));
        AdLoadCoordinator adLoadCoordinator = this.adSlotManager;
        // adSlotManager is null only if ensureInjected never ran. throwUninitialized throws, so
        // the throw null after it is never reached.
        if (adLoadCoordinator == null) {
            LateinitChecks.throwUninitialized("adSlotManager");
            throw null;
        }
        adLoadCoordinator.reset(null);
    }

}
