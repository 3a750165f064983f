package net.daum.android.daum.push.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.AppScopes;
import unnamed.AppSettingsStore;
import unnamed.ChunkNode;
import unnamed.CoroutineLauncher;
import unnamed.DaumFirebaseMessagingServiceInjector;
import unnamed.FcmServiceComponentProvider;
import unnamed.GeneratedComponentHolder;
import unnamed.HookHandler;
import unnamed.LoginStateHolder;
import unnamed.NotificationRepository;
import unnamed.PermissionLaunchers;
import unnamed.PrivacyAdapter;
import unnamed.PushMessageDispatcher;
import unnamed.PushMessageHandler;
import unnamed.PushRepository;
import unnamed.ServiceComponentImpl;
import unnamed.SingletonComponentImpl;
import unnamed.SuspendLambdaBranch;
import unnamed.TrackingCoroutine;
import unnamed.UiComposablesKt;

public final class DaumFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentHolder {
    public volatile FcmServiceComponentProvider hiltComponentManager;
    public PushMessageHandler pushViewModel;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * FirebaseMessagingService calls this on a background thread, so blocking until the handling
     * work ends does not stall the UI.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        CoroutineLauncher.runBlocking(
                new SuspendLambdaBranch(remoteMessage, this, null, 12));
    }

    /**
     * Requires onCreate to have run first; otherwise pushViewModel is unset and the check below
     * throws. The token is handed off without waiting.
     */
    @Override
    public final void onNewToken(String str) {
        str.getClass();
        PushMessageHandler pushMessageHandler = this.pushViewModel;
        if (pushMessageHandler == null) {
            UiComposablesKt.throwUninitializedProperty("pushViewModel");
            throw null;
        }
        CoroutineLauncher.launch(AppScopes.createDefaultScope(), null, null, new TrackingCoroutine(pushMessageHandler, str, null, 27), 3);
    }

    /**
     * Double-checked lazy init: volatile makes a provider built on one thread fully visible to
     * others, and the lock ensures only one is built.
     */
    @Override
    public final Object generatedComponent() {
        if (this.hiltComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new FcmServiceComponentProvider(this);
                }
            }
        }
        return this.hiltComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Dependencies are set before super.onCreate so they are ready for any callback; the flag
        // stops a repeated onCreate from rebuilding the handler.
        if (!this.injected) {
            this.injected = true;
            ServiceComponentImpl component = (ServiceComponentImpl) ((DaumFirebaseMessagingServiceInjector) generatedComponent());
            SingletonComponentImpl singleton = component.singletonComponent;
            this.pushViewModel = new PushMessageHandler((PushRepository) singleton.pushRepositoryProvider.get(), new ChunkNode((LoginStateHolder) singleton.loginStateHolderProvider.get(), new PermissionLaunchers((AppSettingsStore) singleton.appSettingsStoreProvider.get())), new PrivacyAdapter((NotificationRepository) singleton.notificationRepositoryProvider.get()), new HookHandler((NotificationRepository) singleton.notificationRepositoryProvider.get()), (PushMessageDispatcher) singleton.pushMessageDispatcherProvider.get(), singleton.createAnalytics());
        }
        super.onCreate();
    }
}
