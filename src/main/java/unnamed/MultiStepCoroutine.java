/*
 * One SuspendLambda carries four coroutine bodies, picked by production. Kind 0 answers a WebView
 * client-certificate request from the KeyChain, kind 1 launches two editor coroutines, kind 3
 * routes an action event to callbacks, and any other kind (4 from the draft constructor) deletes
 * drafts and trims a map. create copies the captured fields into a fresh instance of the same
 * kind, and invoke runs that copy's invokeSuspend with Unit. Each body rethrows a failed resume
 * result, then casts its captures back from the four generic fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.security.KeyChain;
import android.security.KeyChainException;
import android.webkit.ClientCertRequest;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import androidx.navigation.NavHostController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;


import net.daum.android.daum.R;

/**
 * Body shared by several suspend lambdas; {@code production} selects which one runs.
 */
public final class MultiStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0, 1 and 3 pick the certificate, editor launch and action event bodies. Any other value
     * picks draft cleanup. (Kind 2, the community screen's event body, is CommunitySideEffectCoroutine.)
     */
    public final int production;
    public final Object singleton;
    public final Object imageLoader;
    public final Object manager;
    public final Object extra;
    /**
     * For kinds 0, 1 and 3, this holds the value passed to create. For the draft kind, it holds the
     * screen given to the constructor.
     */
    public Object producer;

    /**
     * Draft-cleanup constructor. It fixes production at 4 and puts the screen in producer, which
     * create never overwrites for this kind.
     */
    public MultiStepCoroutine(ScreenRouteModel screen, NavHostController sessionState, Map map, DraftListState drafts, DraftRepository repository, Continuation continuation) {
        super(2, continuation);
        production = 4;
        producer = screen;
        singleton = sessionState;
        imageLoader = map;
        manager = drafts;
        extra = repository;
    }

    /**
     * Used for kinds 0, 1 and 3. producer stays unset until create assigns the incoming value.
     */
    public MultiStepCoroutine(Object first, Object second, Object third, Object fourth, Continuation continuation, int kind) {
        super(2, continuation);
        production = kind;
        singleton = first;
        imageLoader = second;
        manager = third;
        extra = fourth;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each case casts the generic fields to the types its body expects, so a field of the
        // wrong type fails here with ClassCastException. The draft kind ignores value because
        // producer already holds its screen.
        switch (production) {
            case 0: {
                MultiStepCoroutine coroutine = new MultiStepCoroutine((Activity) singleton, (String) imageLoader, (BrowserWebViewClient) manager, (ClientCertRequest) extra, continuation, 0);
                coroutine.producer = value;
                return coroutine;
            }
            case 1: {
                MultiStepCoroutine coroutine = new MultiStepCoroutine((EditorDataSource) singleton, (EditorSession) imageLoader, (ViewModelFactory4) manager, (EditorAction) extra, continuation, 1);
                coroutine.producer = value;
                return coroutine;
            }
            case 3: {
                MultiStepCoroutine coroutine = new MultiStepCoroutine((LifecycleHolder) singleton, (ArgCallback) imageLoader, (SimpleCallback) manager, (EditorEventListener) extra, continuation, 3);
                coroutine.producer = value;
                return coroutine;
            }
            default:
                return new MultiStepCoroutine((ScreenRouteModel) producer, (NavHostController) singleton, (Map) imageLoader, (DraftListState) manager, (DraftRepository) extra, continuation);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // Only kind 1 returns what its body produced, the Job of its second launch. The other
        // kinds run their body and return Unit.
        switch (production) {
            case 0:
                ((MultiStepCoroutine) create(value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((MultiStepCoroutine) create(value, (Continuation) continuation)).invokeSuspend(unit);
            case 3:
                ((MultiStepCoroutine) create(value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((MultiStepCoroutine) create(value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (production) {
            case 0: {
                // Answers the WebView's client certificate request with the key stored under the alias.
                CoroutineScope scope = (CoroutineScope) producer;
                // A failed resume result is rethrown before any KeyChain access.
                ResultKt.throwOnFailure(result);
                Context context = (Activity) singleton;
                String alias = (String) imageLoader;
                BrowserWebViewClient client = (BrowserWebViewClient) manager;
                ClientCertRequest request = (ClientCertRequest) extra;
                Object outcome;
                try {
                    Context applicationContext = context.getApplicationContext();
                    // The key and chain are looked up through the application context rather than
                    // the activity. KeyChain lookups block and must not run on the main thread.
                    PrivateKey privateKey = KeyChain.getPrivateKey(applicationContext, alias);
                    // After each blocking lookup, the body checks that the coroutine is still
                    // active and the WebView not destroyed, and turns either failure into a
                    // CancellationException. This way proceed is sent only while both still hold.
                    CoroutineScopeKt.ensureActive(scope);
                    if (client.destroyed) {
                        throw new CancellationException("WebView is destroyed");
                    }
                    X509Certificate[] certificateChain = KeyChain.getCertificateChain(applicationContext, alias);
                    CoroutineScopeKt.ensureActive(scope);
                    if (client.destroyed) {
                        throw new CancellationException("WebView is destroyed");
                    }
                    // This is the only path that answers proceed, and it hands over the private
                    // key and certificate chain.
                    client.handleCertRequest(request, "proceed", new LambdaDispatcher2(11, privateKey, certificateChain));
                    outcome = unit;
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
                Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                if (error != null) {
                    // Cancellation still answers the request with ignore, then rethrows so the
                    // coroutine ends as cancelled.
                    if (error instanceof CancellationException) {
                        DispatchFunction2 ignore = new DispatchFunction2(14);
                        client.handleCertRequest(request, "ignore", ignore);
                        throw (CancellationException) error;
                    }
                    // A KeyChainException and any other error both answer ignore and differ only
                    // in the handler passed. Neither is rethrown, so the coroutine completes
                    // normally.
                    if (error instanceof KeyChainException) {
                        DispatchFunction2 ignore = new DispatchFunction2(15);
                        client.handleCertRequest(request, "ignore", ignore);
                    } else {
                        ErrorResponseHandler ignore = new ErrorResponseHandler(error, 0);
                        client.handleCertRequest(request, "ignore", ignore);
                    }
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) producer;
                EditorDataSource dataSource = (EditorDataSource) singleton;
                EditorSession session = (EditorSession) imageLoader;
                ViewModelFactory4 factory = (ViewModelFactory4) manager;
                // Starts two independent child coroutines in the given scope, one with the data
                // source, session and factory and one with the data source and action. Neither
                // waits for the other.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineLambda(dataSource, session, factory, null, 21));
                EditorAction action = (EditorAction) extra;
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTaskLambda(dataSource, action, null, 3));
            }
            case 3: {
                LifecycleHolder holder = (LifecycleHolder) singleton;
                ActionEvent event = (ActionEvent) producer;
                ResultKt.throwOnFailure(result);
                // ActionValue passes its value to the ArgCallback, ActionSimple calls the
                // SimpleCallback, and ActionItem passes its value to the listener's onFailure. The
                // first two release the holder's resources first, but only when a holder is
                // present, and the holder must also be a ResourceHolder.
                if (event instanceof ActionValue) {
                    if (holder != null) {
                        ((ResourceHolder) holder).releaseResources();
                    }

                    ((ArgCallback) imageLoader).invoke(((ActionValue) event).value);
                } else if (event instanceof ActionSimple) {
                    if (holder != null) {
                        ((ResourceHolder) holder).releaseResources();
                    }

                    ((SimpleCallback) manager).invoke();
                } else if (event instanceof ActionItem) {
                    ((EditorEventListener) extra).onFailure(((ActionItem) event).value);
                } else {
                    // Any other ActionEvent subtype ends the body with
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }

                return unit;
            }
            default: {
                // Deletes the listed drafts and drops map entries other than the selected draft.
                Map map = (Map) imageLoader;
                NavHostController sessionState = (NavHostController) singleton;
                ResultKt.throwOnFailure(result);
                ScreenRouteModel screen = (ScreenRouteModel) producer;
                // Cleanup runs only when the store's current key equals the selected value and
                // either no session id is set or the selection equals it. In every other case
                // nothing changes.
                Object currentKey = screen.store.currentKey();
                Object selection = screen.selection;
                if (Intrinsics.areEqual(currentKey, ((ValueSlotState) selection).getValue())
                        && (sessionState.getSessionId() == null || Intrinsics.areEqual(((ValueSlotState) selection).getValue(), sessionState.getSessionId()))) {
                    // Every draft in the list is deleted from the repository's store, whether or
                    // not it is the selected one.
                    List drafts = (List) ((DraftListState) manager).getValue();
                    DraftRepository repository = (DraftRepository) extra;
                    for (EditorDraft draft : (Iterable<EditorDraft>) drafts) {
                        repository.getStore().delete(draft);
                    }

                    // Keys to drop are gathered in a separate map and removed afterwards, because
                    // removing from map while iterating its own entry set breaks the usual
                    // fail-fast maps. For example, with keys a, b and c and a selected draft id of
                    // b, a and c are removed and only b stays.
                    LinkedHashMap others = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // The selection's value is cast to EditorDraft, so it must hold one at
                        // this point.
                        if (!Intrinsics.areEqual(entry.getKey(), ((EditorDraft) ((ValueSlotState) selection).getValue()).draftId)) {
                            others.put(entry.getKey(), entry.getValue());
                        }
                    }

                    for (Map.Entry entry : (Set<Map.Entry>) others.entrySet()) {
                        map.remove(entry.getKey());
                    }
                }

                return unit;
            }
        }
    }
}
