/*
 * Function that reacts to a stored Throwable in one of two ways chosen by kind. Kind 0 treats its
 * argument as a WebView ClientCertRequest: it logs the error and ignores the request. Any other
 * kind treats its argument as a StateHolder2 and returns a copy of its Item whose status reflects
 * the error type.
 */
package unnamed;

import android.webkit.ClientCertRequest;

import java.net.UnknownHostException;

/**
 * One function type serves two error paths chosen by kind. error is the Throwable captured at
 * construction and is read by every branch. The profile's error reducer, once the default branch
 * (kind 2), is ProfileErrorReducer.
 */
public final class ErrorResponseHandler implements UnaryFunction {
    public final int kind;
    public final Throwable error;

    public ErrorResponseHandler(Throwable throwable, int i) {
        this.kind = i;
        this.error = throwable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                final ClientCertRequest request = (ClientCertRequest) obj;
                // Only getMessage of the stored error is logged, under the tag
                // "DU_ClientCertRequest". The request is then ignored, and Unit is returned.
                final String message = StringConcat.join("an exception that should not occur at this point has been thrown: ", this.error.getMessage());
                final DebugLogger instance = LogHolder.logger;
                final String tagWithPrefix = "DU_".concat("ClientCertRequest");
                instance.setTag(tagWithPrefix);
                instance.log(null, message);
                request.ignore();
                return KotlinUnit.INSTANCE;
            default:
                // Every kind other than 0 lands here, so kind 2 and any unexpected value behave
                // the same.
                final StateHolder2 stateHolder2 = (StateHolder2) obj;
                if (this.error instanceof ErrorWrapperException) {
                    final String errorMessage = ((ErrorWrapperException) this.error).getMessage();
                    // A null or blank message becomes null. For example, "  " yields
                    // ErrorStatus(null), the same status as an unrecognised error.
                    final String statusText = errorMessage != null && !TextChecks.isBlank(errorMessage) ? errorMessage : null;
                    return Item.copy(
                            (Item) stateHolder2.state,
                            false,
                            new ErrorStatus(statusText),
                            false,
                            23);
                }
                // UnknownHostException maps to NetworkErrorStatus. Any other non-wrapper error
                // gets a generic ErrorStatus with no text. All three copies pass the same false,
                // false and 23.
                return (this.error instanceof UnknownHostException) ? Item.copy(
                        (Item) stateHolder2.state,
                        false,
                        NetworkErrorStatus.INSTANCE,
                        false,
                        23) :
                        (Item.copy(
                                (Item) stateHolder2.state,
                                false,
                                new ErrorStatus(null),
                                false,
                                23));
        }
    }
}
