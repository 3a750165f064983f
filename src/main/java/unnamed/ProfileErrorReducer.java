package unnamed;

import java.net.UnknownHostException;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.IntentContext;

/**
 * ProfileViewModel's reducer for a failed profile load: the profile's contentState becomes the
 * error. Moved out of ErrorResponseHandler, where R8 had merged it as the default branch (kind 2);
 * the body is that branch's, the state read through orbit's IntentContext.
 */
public final class ProfileErrorReducer implements Function1<IntentContext<ChipStyle>, ChipStyle> {
    public final Throwable error;

    public ProfileErrorReducer(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    public final ChipStyle invoke(IntentContext<ChipStyle> stateHolder4) {
        String detail = null;
        CommunityErrorModel communityErrorModel = null;
        // getClass() throws on a null holder before its state is read.
        stateHolder4.getClass();

        ChipStyle chipStyle = stateHolder4.getState();

        ChipState label;
        // An unknown host gives the offline label. Otherwise the label carries the error
        // model's detail, which is null when the error is not an ErrorWrapperException or
        // has no model.
        if (this.error instanceof UnknownHostException) {
            label = ChipNetworkError.INSTANCE;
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
                communityErrorModel = networkE.model;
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
