/*
 * Refreshes an OAuth token through the Kakao auth API and stores the new token. The constructor
 * builds the AuthApi service from the shared service factory, takes the shared TokenStore, and
 * reads application, context and approval settings from SdkConfig. It throws if no approval type
 * has been configured. refreshToken sends these settings with a value from the old token and the
 * grant type "refresh_token", builds the new OAuthToken from the response and the old token, saves
 * it and returns it. One shared refresher is created lazily through instance.
 */
package unnamed;

import com.kakao.sdk.auth.AuthApi;
import com.kakao.sdk.auth.model.AccessTokenResponse;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ApplicationContextInfo;
import com.kakao.sdk.common.model.ApplicationInfo;
import com.kakao.sdk.common.model.ApprovalType;
import com.kakao.sdk.common.model.ContextInfo;

/**
 * 토큰 갱신을 담당하는 클래스
 */
public final class AuthTokenRefresher {
    public final AuthApi authApi;
    public final TokenStore tokenStore;
    public final ApplicationInfo applicationInfo;
    public final ContextInfo contextInfo;
    public final ApprovalType approvalType;

    /**
     * Created on first use by SharedLambda.refresherInitializer, so construction and its SdkConfig
     * checks happen then, not at class load.
     */
    public static final LazyValue instance = new LazyValue(SharedLambda.refresherInitializer);

    public AuthTokenRefresher() {
        LazyValue client = ApiHolder.lazyClient;
        Object service = ((ServiceFactory) AuthApiHolder.lazyServiceFactory.getValue()).create(AuthApi.class);
        service.getClass();
        AuthApi api = (AuthApi) service;
        TokenStore store = (TokenStore) TokenStore.instance.getValue();
        // SdkConfig.parse() is called twice; the first result fills applicationInfo and the second
        // fills contextInfo.
        ApplicationContextInfo appInfo = SdkConfig.parse();
        ApplicationContextInfo appContextInfo = SdkConfig.parse();
        ApprovalType type = SdkConfig.approvalType;
        // The approval type must be set in SdkConfig before a refresher is built; otherwise
        // construction stops here with an uninitialized-property error.
        if (type == null) {
            UiComposablesKt.throwUninitialized("approvalType");
            throw null;
        }
        store.getClass();
        this.authApi = api;
        this.tokenStore = store;
        this.applicationInfo = appInfo;
        this.contextInfo = appContextInfo;
        this.approvalType = type;
    }

    public final OAuthToken refreshToken(OAuthToken oldToken) throws Throwable {
        oldToken.getClass();
        // 새로운 토큰 요청
        ApiResponse apiResponse = this.authApi.refreshToken(
                this.applicationInfo.e(),
                this.contextInfo.b(),
                oldToken.d(),
                this.approvalType.a(),
                "refresh_token"
        ).J();

        // A null body means no token came back. The whole response is wrapped in ApiCallException
        // and thrown, so nothing is saved.
        AccessTokenResponse accessTokenResponse = (AccessTokenResponse) apiResponse.body;
        if (accessTokenResponse == null) {
            throw LazyFactory.asThrowable(new ApiCallException(apiResponse));  // 실패 시 예외 발생
        }
        // 새로운 OAuthToken 객체 생성
        OAuthToken.Companion.getClass();
        // The new token is built from both the response and the old token, then saved in the store
        // before it is returned to the caller.
        OAuthToken newToken = OAuthToken.Companion.a(accessTokenResponse, oldToken);
        // 새로운 토큰 저장
        this.tokenStore.storage.save(newToken);
        // 새로운 토큰 반환
        return newToken;
    }
}
