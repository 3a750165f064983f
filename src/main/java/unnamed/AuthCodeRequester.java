/*
 * Exchanges an authorization code for an access token by handing it, with the redirect URI, to the
 * API held by the shared AuthTokenRefresher. The constructor resolves its collaborators from their
 * lazy instances. The completion callback is wrapped in a TokenIssueCallback together with that
 * refresher.
 */
package unnamed;

public final class AuthCodeRequester {
    public static final LazyValue instance;

    public final ClientConfig clientConfig;
    public final AuthTokenRefresher authStore;

    public AuthCodeRequester() {
        AuthTokenRefresher authStore = (AuthTokenRefresher) AuthTokenRefresher.instance.getValue();
        ClientConfig clientConfig = (ClientConfig) ClientConfig.instance.getValue();
        this.authStore = authStore;
        this.clientConfig = clientConfig;
    }

    public final void requestAccessToken(String authorizationCode, String redirectUri, Function2 onCompletion) {
        AuthTokenRefresher authStore = this.authStore;
        // The last argument fixes the grant type to "authorization_code".
        authStore.authApi.issueAccessToken(authStore.applicationInfo.e(), authStore.contextInfo.b(), authorizationCode, authStore.applicationInfo.a(), redirectUri, authStore.approvalType.a(), "authorization_code").t0(new TokenIssueCallback(onCompletion, authStore));
    }

    static {
        AuthModules defaultModule = AuthModules.DEFAULT;
        instance = new LazyValue(defaultModule);
    }
}
