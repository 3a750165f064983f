/*
 * Adds an Authorization header to each outgoing HTTP request when a token is available, and
 * otherwise passes the request through unchanged. The token comes from blocking the calling thread
 * on a suspend block built from this interceptor.
 */
package unnamed;

public final class AuthorizationInterceptor implements HttpInterceptor {
    public final LoginStateHolder tokenSource;
    public AuthorizationInterceptor(LoginStateHolder loginStateHolder) {
        // A null holder throws NullPointerException here, so the interceptor is never built
        // without a token source.
        loginStateHolder.getClass();
        this.tokenSource = loginStateHolder;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        SuspendBlockLambda tokenBlock = new SuspendBlockLambda(this, null, 6);
        // The network thread waits until the token block finishes. A blank result means the
        // original request is sent with no header.
        String token = (String) CoroutineBridge.runBlocking(IdleContext.INSTANCE, tokenBlock);
        HttpRequest request;
        if (StringExtensions.isBlank(token)) {
            request = ((DefaultInterceptorChain) chain).request;
        } else {
            // The new request is built from a copy of the chain's request, so the original is not
            // changed.
            RequestBuilder builder = ((DefaultInterceptorChain) chain).request.newBuilder();
            builder.header("Authorization", "Bear ".concat(token));
            request = new HttpRequest(builder);
        }

        return ((DefaultInterceptorChain) chain).proceed(request);
    }
}
