package unnamed;

import android.webkit.ClientCertRequest;

import java.net.UnknownHostException;

/**
 * One function type serves three error paths chosen by kind. error is the Throwable captured at
 * construction and is read by every branch.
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
                final String message = StringConcat.join("an exception that should not occur at this point has been thrown: ", this.error.getMessage());
                final DebugLogger instance = LogHolder.logger;
                // Logs under the tag "DU_ClientCertRequest" and then calls ignore(), so the
                // request is not left unanswered.
                final String tagWithPrefix = "DU_".concat("ClientCertRequest");
                instance.setTag(tagWithPrefix);
                instance.log(null, message);
                request.ignore();
                return KotlinUnit.INSTANCE;
            case 1:
                final StateHolder2 stateHolder2 = (StateHolder2) obj;
                if (this.error instanceof ErrorWrapperException) {
                    final String errorMessage = ((ErrorWrapperException) this.error).getMessage();
                    // A null or blank message becomes null, so ErrorStatus gets no text instead of
                    // whitespace.
                    final String statusText = errorMessage != null && !TextChecks.isBlank(errorMessage) ? errorMessage : null;
                    return Item.copy(
                            (Item) stateHolder2.state,
                            false,
                            new ErrorStatus(statusText),
                            false,
                            23);
                }
                // Unknown-host errors map to NetworkErrorStatus; anything else gets an ErrorStatus
                // without text. All three copies pass the same 23 mask.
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
            default:
                final StateHolder2 stateHolder4 = (StateHolder2) obj;
                String detail = null;
                CommunityErrorModel communityErrorModel = null;
                // getClass() throws on a null holder before its state is read.
                stateHolder4.getClass();

                ChipStyle chipStyle = (ChipStyle) stateHolder4.state;

                ChipLabel label;
                // An unknown host gives the offline label. Otherwise the label carries the error
                // model's detail, which is null when the error is not an ErrorWrapperException or
                // has no model.
                if (this.error instanceof UnknownHostException) {
                    label = OfflineChipLabel.INSTANCE;
                }
                else {
                    ErrorWrapperException networkE;
                    if (this.error instanceof ErrorWrapperException) {
                        networkE = (ErrorWrapperException) this.error;
                    }
                    else {
                        networkE = null;
                    }
                    if (networkE != null) {
                        communityErrorModel = networkE.errorModel;
                    }
                    if (communityErrorModel != null) {
                        detail = communityErrorModel.detail;
                    }
                    label = new ChipContent(detail);
                }

                final ChipStyle inserted = ChipStyle.copy(chipStyle, false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, label, null, null, null, false, 126975);
                return inserted;
        }
    }
}
