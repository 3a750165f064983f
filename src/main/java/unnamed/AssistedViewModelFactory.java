/*
 * Creates view models for a requested class, branching on the kind code: kind 0 builds one fixed
 * view model from an activity's entry point, while any other kind resolves the class by name
 * against two dependency maps. In the second path the owner is a ServiceHub whose session is
 * replaced from the creation extras. A Repositories graph is then assembled from the hub's state,
 * and it supplies a map of plain providers and a map of assisted factories. Exactly one of the two
 * maps must hold the class name, and an assisted factory also needs a creation callback in the
 * extras. Every other combination logs or reports an error and returns null.
 */
package unnamed;

import java.io.Closeable;

public final class AssistedViewModelFactory implements ViewModelCreator {
    public final int kind;
    public final Object owner;

    /**
     * The owner's expected type depends on kind: a BaseActivity for kind 0 and a ServiceHub
     * otherwise. A mismatch fails at the cast in create.
     */
    public AssistedViewModelFactory(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final BaseViewModel create(Class modelClass, ViewModelFactoryBuilder extras) {
        switch(this.kind) {
            case 0: {
                // The wrapper is built from the same extras passed in, and the activity's entry
                // point is cast to ServiceGraph to supply the retained graph.
                CreationExtrasWrapper wrapper = new CreationExtrasWrapper(extras, 10);
                return new SubscriptionViewModel(new RetainedGraph(((ServiceGraph)(ActivityEntryPoint)LocationPermissionScreen.getHiltEntryPoint((BaseActivity)this.owner, ActivityEntryPoint.class)).self), wrapper);
            }
            default: {
                ClearCallbacks clearCallbacks = new ClearCallbacks();
                // Holds five key/value pairs for the assisted map, with keys at even indices and
                // factories at odd indices 1, 3, 5, 7 and 9.
                Object[] assistedEntries = new Object[10];
                assistedEntries[0] = "";
                ServiceHub hub = (ServiceHub)this.owner;
                // This write mutates the shared hub on every call, so the Repositories built next
                // always sees the session taken from the current extras.
                hub.session = SavedStateFactory.fromExtras(extras);
                Repositories repositories = new Repositories(((ServiceGraph)hub.state), ((RetainedGraph)hub.listeners), new ComponentToken(7), ((SavedStateStore)hub.session));
                Repositories keys = (Repositories)(ViewModelKeysEntryPoint)EntryPointLookup.get(repositories, ViewModelKeysEntryPoint.class);
                keys.getClass();
                // 63 is the expected size of the provider map, matching the 63 puts that follow.
                CollectionChecks.checkNonNegative(0x3F, "expectedSize");
                ItemList providers = new ItemList(0x3F, 8);
                providers.put("", keys.viewModelProvider1);
                providers.put("", keys.viewModelProvider2);
                providers.put("", keys.viewModelProvider3);
                providers.put("", keys.viewModelProvider4);
                providers.put("", keys.viewModelProvider5);
                providers.put("", keys.viewModelProvider6);
                providers.put("", keys.viewModelProvider7);
                providers.put("", keys.viewModelProvider8);
                providers.put("", keys.viewModelProvider9);
                providers.put("", keys.viewModelProvider10);
                providers.put("", keys.viewModelProvider11);
                providers.put("", keys.viewModelProvider12);
                providers.put("", keys.viewModelProvider13);
                providers.put("", keys.viewModelProvider14);
                providers.put("", keys.viewModelProvider15);
                providers.put("", keys.viewModelProvider16);
                providers.put("net.daum.android.daum.features.community.editor.n", keys.viewModelProvider17);
                providers.put("", keys.viewModelProvider18);
                providers.put("", keys.viewModelProvider19);
                providers.put("", keys.viewModelProvider20);
                providers.put("", keys.viewModelProvider21);
                providers.put("", keys.viewModelProvider22);
                providers.put("", keys.viewModelProvider23);
                providers.put("", keys.viewModelProvider24);
                providers.put("", keys.viewModelProvider25);
                providers.put("", keys.viewModelProvider26);
                providers.put("", keys.viewModelProvider27);
                providers.put("", keys.viewModelProvider28);
                providers.put("", keys.viewModelProvider29);
                providers.put("", keys.viewModelProvider30);
                providers.put("", keys.viewModelProvider31);
                providers.put("", keys.viewModelProvider32);
                providers.put("", keys.viewModelProvider33);
                providers.put("rpc", keys.viewModelProvider34);
                providers.put("", keys.viewModelProvider35);
                providers.put("", keys.viewModelProvider36);
                providers.put("", keys.viewModelProvider37);
                providers.put("", keys.viewModelProvider38);
                providers.put("", keys.viewModelProvider39);
                providers.put("", keys.viewModelProvider40);
                providers.put("", keys.viewModelProvider41);
                providers.put("", keys.viewModelProvider42);
                providers.put("", keys.viewModelProvider43);
                providers.put("eof", keys.viewModelProvider44);
                providers.put("", keys.viewModelProvider45);
                providers.put("", keys.viewModelProvider46);
                providers.put("", keys.viewModelProvider47);
                providers.put("", keys.viewModelProvider48);
                providers.put("", keys.viewModelProvider49);
                providers.put("", keys.viewModelProvider50);
                providers.put("", keys.viewModelProvider51);
                providers.put("", keys.viewModelProvider52);
                providers.put("", keys.viewModelProvider53);
                providers.put("", keys.viewModelProvider54);
                providers.put("", keys.viewModelProvider55);
                providers.put("", keys.viewModelProvider56);
                providers.put("", keys.viewModelProvider57);
                providers.put("", keys.viewModelProvider58);
                providers.put("", keys.viewModelProvider59);
                providers.put("", keys.viewModelProvider60);
                providers.put("", keys.viewModelProvider61);
                providers.put("", keys.viewModelProvider62);
                providers.put("", keys.viewModelProvider63);
                // Lookup uses modelClass.getName(), so the map's keys must be fully qualified
                // class names for a match. No match gives a null provider.
                CameraSource provider = (CameraSource)providers.build(true).get(modelClass.getName());
                MultiPurposeHandler callbackKey = ViewModelKeys.creationCallbackKey;
                // This is null when the caller put no creation callback in the extras, and the
                // branches below depend on whether it is present.
                UnaryFunction callback = (UnaryFunction)extras.values.get(callbackKey);
                // The entry point is looked up a second time from the same repositories to read
                // the five assisted factory providers.
                Repositories assisted = (Repositories)(ViewModelKeysEntryPoint)EntryPointLookup.get(repositories, ViewModelKeysEntryPoint.class);
                assisted.getClass();
                assistedEntries[1] = assisted.assistedFactoryProvider1.get();
                assistedEntries[2] = "";
                assistedEntries[3] = assisted.assistedFactoryProvider2.get();
                assistedEntries[4] = "";
                assistedEntries[5] = assisted.assistedFactoryProvider3.get();
                assistedEntries[6] = "";
                assistedEntries[7] = assisted.assistedFactoryProvider4.get();
                assistedEntries[8] = "";
                assistedEntries[9] = assisted.assistedFactoryProvider5.get();
                // All five factories are resolved and checked even when the requested class uses a
                // plain provider.
                CollectionChecks.checkEntryNotNull("", assistedEntries[1]);
                CollectionChecks.checkEntryNotNull("", assistedEntries[3]);
                CollectionChecks.checkEntryNotNull("", assistedEntries[5]);
                CollectionChecks.checkEntryNotNull("", assistedEntries[7]);
                CollectionChecks.checkEntryNotNull("", assistedEntries[9]);
                BaseViewModel viewModel;
                // Plain bindings and assisted factories must not both match the requested class.
                Object factory = ArrayBackedMap.create(5, assistedEntries, null).get(modelClass.getName());
                // Example: a class found only among the plain providers, with no callback, gets
                // provider.get(). The same class with a callback present returns null, because a
                // callback is only accepted together with an assisted factory.
                if(factory == null) {
                    if(callback != null) {
                        Logger3.error("Found creation callback but class ", modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                        return null;
                    }
                    if(provider == null) {
                        Logger3.error("Expected the @HiltViewModel-annotated class ", modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return null;
                    }
                    viewModel = (BaseViewModel)provider.get();
                }
                else {
                    // An assisted factory matched here, so a plain provider for the same name is a
                    // conflict; it is reported through ErrorReporter instead of Logger3.
                    if(provider != null) {
                        ErrorReporter.report("Found the @HiltViewModel-annotated class ", modelClass.getName(), " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        return null;
                    }
                    if(callback != null) {
                        // The callback receives the assisted factory and must return the built
                        // view model, which is then cast to BaseViewModel.
                        viewModel = (BaseViewModel)callback.invoke(factory);
                    }
                    else {
                        Logger3.error("Found @HiltViewModel-annotated class ", modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return null;
                    }
                }
                // Registers a closeable so that clearing the view model dispatches the
                // ClearCallbacks created at the start of this call.
                viewModel.addCloseable(((Closeable)clearCallbacks::dispatchCleared));
                return viewModel;
            }
        }
    }
}
