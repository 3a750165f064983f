/*
 * One suspend-lambda class serves three HTTP verbs on a captured request, chosen by methodIndex: 0
 * issues DELETE, 1 issues GET, and any other value issues POST. invoke builds a fresh copy through
 * create with the same index and runs its body at once, so each call gets its own continuation
 * while sharing the HttpRequest.
 */
package unnamed;

import com.tellador.flux.network.HttpRequest;

import kotlin.coroutines.Continuation;

public final class HttpMethodRequestCoroutine extends SuspendLambdaBase implements BinaryInvoker {
    public final int methodIndex;
    public final HttpRequest httpRequest;

    public HttpMethodRequestCoroutine(HttpRequest httpRequest, Continuation continuation, int index) {
        this.httpRequest = httpRequest;
        this.methodIndex = index;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int methodIndex = this.methodIndex;
        HttpRequest httpRequest = this.httpRequest;
        // create keeps 0 and 1 exactly and turns any other index into 2, which still maps to POST.
        switch (methodIndex) {
            case 0: {
                return new HttpMethodRequestCoroutine(httpRequest, continuation, 0);
            }
            case 1: {
                return new HttpMethodRequestCoroutine(httpRequest, continuation, 1);
            }
            default:
                return new HttpMethodRequestCoroutine(httpRequest, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int methodIndex = this.methodIndex;
        // Unit is passed as the starting result, so throwOnFailure in invokeSuspend passes on the
        // first run.
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (methodIndex) {
            case 0: {
                return ((HttpMethodRequestCoroutine) this.create((TaskScope) object, (Continuation) object2)).invokeSuspend(kotlinUnit);
            }
            case 1: {
                return ((HttpMethodRequestCoroutine) this.create((TaskScope) object, (Continuation) object2)).invokeSuspend(kotlinUnit);
            }
            default:
                return ((HttpMethodRequestCoroutine) this.create((TaskScope) object, (Continuation) object2)).invokeSuspend(kotlinUnit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int methodIndex = this.methodIndex;
        HttpRequest httpRequest = this.httpRequest;
        switch (methodIndex) {
            case 0: {
                // throwOnFailure rethrows when the resumed value is a failure, before any request
                // is sent.
                ResultUtils.throwOnFailure(obj);
                return httpRequest.request("DELETE");
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                return httpRequest.request("GET");
            }
            default:
                ResultUtils.throwOnFailure(obj);
                return httpRequest.request("POST");
        }
    }
}
