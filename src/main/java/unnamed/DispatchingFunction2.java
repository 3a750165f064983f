/*
 * Packs many small no-argument actions into one p97: the constructor stores a target and a kind
 * number, and invoke casts the target to the type that kind expects and runs the matching action.
 * The actions include reading view-model or fragment state, firing UI events, closing resources,
 * cancelling a job, waking a frame awaiter and scanning the class path. Results are returned
 * directly, with KotlinUnit.INSTANCE for actions that produce nothing, and any throwable escapes
 * unwrapped.
 */
package unnamed;

import android.os.Bundle;

import java.io.Closeable;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import net.daum.android.daum.core.database.region.RegionDatabase_Impl;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;

public final class DispatchingFunction2 implements p97 {
    /**
     * Chooses the branch in invoke; target must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    public DispatchingFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    // Yields null when the target's Z value is not a JavaDeclarationProvider,
                    // instead of failing a cast.
                    Object container = ((mia) this.target).Z;
                    JavaDeclarationProvider provider;
                    if (container instanceof JavaDeclarationProvider) {
                        provider = (JavaDeclarationProvider) container;
                    } else {
                        provider = null;
                    }

                    return provider != null ? provider.findJavaDeclaration() : null;
                }
                case 1:
                    ((SearchViewModel3) this.target).onEvent(SearchAction.INSTANCE);
                    return KotlinUnit.INSTANCE;
                case 2:
                    return ((OrderedList) this.target).snapshot();
                case 3: {
                    StateCell state = ((MainViewModel6) this.target).bottomSheetState;
                    Object value;
                    // Compare-and-set loop: if another writer changes the state between the read
                    // and the swap, the copy is rebuilt from the fresh value and tried again.
                    do {
                        value = state.getValue();
                    } while (!state.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, 13)));

                    return KotlinUnit.INSTANCE;
                }
                case 4:
                    return new oic(0.0F, 0.0F, (SwipeScope) this.target);
                case 5:
                    // Reads through the holder's delegate and casts what it returns to OwnedValue.
                    return (OwnedValue) ((ValueOwner) this.target).holder.delegate.getValue();
                case 6: {
                    Bundle arguments = ((MainTabFragment) this.target).getArguments();
                    MainTabKeyUiModel model = null;
                    if (arguments != null) {
                        // Missing arguments and a missing "main_tab_key" entry both leave model
                        // null.
                        model = (MainTabKeyUiModel) CommentEditorUi.getParcelableCompat(arguments, "main_tab_key", MainTabKeyUiModel.class);
                    }

                    // A null model is logged as an error but still returned, so callers must
                    // handle null.
                    if (model == null) {
                        Logger3.error("Required value was null.");
                    }

                    return model;
                }
                case 7: {
                    NoticeWebViewModel viewModel = ((NoticeWebTabFragment) this.target).getViewModel();
                    // Queues a load of the view model's current webUrl as an effect.
                    viewModel.addEffect(new LoadRequest(viewModel.webUrl));

                    return KotlinUnit.INSTANCE;
                }
                case 8:
                    // Resolves the holder's key through its session source on each call; nothing
                    // is cached here.
                    return ((LazyResourceHolder) this.target).sessionSource.resolve(((LazyResourceHolder) this.target).key);
                case 9: {
                    BuilderConfig config = ((BuilderSource) this.target).config;
                    EmptyBuilder builder = new EmptyBuilder();
                    String name = config.settings.name;
                    return builder;
                }
                case 10:
                    // Builds an open polymorphic descriptor with no element descriptors for the
                    // base class and pairs it with that class in a ContextualDescriptor.
                    return new ContextualDescriptor(SerialDescriptors.buildStructureDescriptor("kotlinx.serialization.Polymorphic", DescriptorKinds.OPEN, new jhf[0], new SwitchFunction(((BaseClassSerializer) this.target), 14)), ((BaseClassSerializer) this.target).baseClass);
                case 11:
                    return ((ListStateHolder) this.target).currentState();
                case 12:
                    // Treats the target as a percentage, so 250 becomes 2.5F.
                    return ((Integer) this.target).intValue() / 100.0F;
                // Only checks that the scope is non-null; getClass throws NullPointerException
                // otherwise.
                case 13:
                    ((EventLoopController) this.target).config.scope.getClass();

                    return KotlinUnit.INSTANCE;
                case 14:
                    CloseUtils.closeQuietly((ClosableResource) this.target);

                    return KotlinUnit.INSTANCE;
                case 15:
                    // The boxed value must be a Closeable or the cast fails before closing.
                    CloseUtils.closeQuietly((Closeable) ((SerializableBox) this.target).value);

                    return KotlinUnit.INSTANCE;
                case 16: {
                    CancellableJob job = ((JobOwner) this.target).job;
                    // A null job fails here with NullPointerException before cancel is reached.
                    job.getClass();
                    job.cancel();

                    return KotlinUnit.INSTANCE;
                }
                case 17: {
                    ComposeScheduler scheduler = (ComposeScheduler) this.target;

                    FrameAwaiter awaiter;
                    // The awaiter is taken and the state checked while holding stateLock; the
                    // awaiter is resumed only after the lock is released.
                    synchronized (scheduler.stateLock) {
                        awaiter = scheduler.takeFrameAwaiter();
                        // At or below ShuttingDown the call throws a CancellationException with
                        // closeCause as its cause, and the taken awaiter is not resumed.
                        if (((SchedulerState) scheduler.state.getValue()).compareTo(SchedulerState.ShuttingDown) <= 0) {
                            Throwable e = scheduler.closeCause;

                            CancellationException cancellationException = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                            cancellationException.initCause(e);
                            throw cancellationException;
                        }
                    }

                    if (awaiter != null) {
                        ((FrameAwaiterImpl) awaiter).resumeWith(KotlinUnit.INSTANCE);
                    }

                    return KotlinUnit.INSTANCE;
                }
                case 18:
                    return new TaskScheduler((RegionDatabase_Impl) this.target);
                case 20: {
                    ClasspathFileSystem fileSystem = (ClasspathFileSystem) this.target;

                    ClassLoader classLoader = fileSystem.classLoader;
                    VirtualFileSystem systemFileSystem = fileSystem.systemFileSystem;
                    // Each class-path root given as a file: URL becomes a pair of the system file
                    // system and its path; other protocols are dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    ArrayList<URL> list = Collections.list(resources);
                    ArrayList<Pair2> collection = new ArrayList<>();
                    for (URL url : list) {
                        url.getClass();

                        Pair2 pair;
                        if (!UiComposablesKt.areEqual(url.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            pair = new Pair2(systemFileSystem, PathFactory.fromFile(new File(url.toURI())));
                        }

                        if (pair != null) {
                            collection.add(pair);
                        }
                    }

                    // Each JAR on the class path is found through its manifest and opened as a zip
                    // file system, paired with ClasspathFileSystem.ROOT.
                    Enumeration<URL> resources1 = classLoader.getResources("META-INF/MANIFEST.MF");
                    resources1.getClass();
                    ArrayList<URL> list2 = Collections.list(resources1);
                    ArrayList<Pair2> collection2 = new ArrayList<>();
                    for (URL url : list2) {
                        url.getClass();
                        String str = url.toString();

                        int separatorIndex;
                        Pair2 pair;
                        // "jar:file:/path/app.jar!/META-INF/MANIFEST.MF" -> archive at "file:/path/app.jar"
                        if (NumberUtils.startsWith(str, "jar:file:", false) && (separatorIndex = StringUtils2.indexOf(0, 6, str, "!")) != -1) {
                            // substring(4, ...) drops the "jar:" prefix; URLs that are not
                            // jar:file: or lack "!" are skipped.
                            pair = new Pair2(ZipOpener.open(PathFactory.fromFile(new File(URI.create(str.substring(4, separatorIndex)))), systemFileSystem, new EntryFilter(15)), ClasspathFileSystem.ROOT);
                        } else {
                            pair = null;
                        }

                        if (pair != null) {
                            collection2.add(pair);
                        }
                    }

                    // Plain-file roots come first in the result, followed by the opened archives.
                    return ListUtils.plus(collection, collection2);
                }
                case 21:
                    ((Runnable) this.target).run();

                    return KotlinUnit.INSTANCE;
                case 22:
                    // A checked exception from call is not wrapped; the catch below rethrows it as
                    // is.
                    return ((Callable) this.target).call();
                case 23: {
                    ListBuilderHolder holder = (ListBuilderHolder) this.target;

                    Object obj2 = holder.value;
                    if (obj2 != null) {
                        // Builds from the holder itself and its value; an uninitialized value is
                        // logged and yields null.
                        return holder.builder.build(holder, obj2);
                    }

                    Logger3.error("Value should be initialized");
                    return null;
                }
                case 24: {
                    PersisterHolder holder = (PersisterHolder) this.target;
                    // Saves into a fresh empty bundle and returns null rather than an empty bundle
                    // when the persister wrote nothing.
                    Bundle bundle = SideSheetOffsets.pairsToBundle(Arrays.copyOf(new Pair2[0], 0));
                    holder.persister.saveTo(bundle);

                    return !bundle.isEmpty() ? bundle : null;
                }
                case 25:
                    return StateHandles.obtain((l3i) this.target);
                case 26: {
                    RegistryOwner owner = (RegistryOwner) this.target;
                    // Registers a LifecycleObserverAdapter for the owner on the owner's own
                    // lifecycle.
                    owner.getLifecycle().a(new LifecycleObserverAdapter(owner, 0));

                    return KotlinUnit.INSTANCE;
                }
                case 27:
                    return ((DelegateTarget) ((DelegateHolder) this.target).delegate).produce();
                case 28:
                    ((SearchViewModel5) this.target).updateSuggestionState(SuggestionState.INSTANCE);

                    return KotlinUnit.INSTANCE;
                // Any kind without its own case returns the target unchanged.
                default:
                    return this.target;
            }

        } catch (Throwable th) {
            // Every throwable, including checked ones such as the IOException from getResources or
            // the URISyntaxException from toURI, leaves invoke unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
